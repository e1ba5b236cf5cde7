/*
 * Lists the canvas layers of the editing screen as RecyclerView rows, showing a text preview or a
 * bitmap of each view along with eye and lock toggles. Binding reads each row's view from
 * viewsArray and uses the order list to find the matching child in the EditingActivity container.
 * Drag-and-drop reorders rows through ItemMoveCallback: onRowMoved swaps the views and the order
 * together, and onRowClear asks the activity to refresh. The adapter assumes its Context is an
 * EditingActivity and casts it directly.
 */
package com.ca.invitation.editingactivity

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.R
import com.ca.invitation.common.ItemMoveCallback
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.templates.models.LayerModel
import java.util.ArrayList
import java.util.Collections

/**
 * Takes the layer views, their models and an index order from the activity, and writes the order
 * list back to the activity so both sides see the same list.
 */
class LayersAdapter(
    layerArray: ArrayList<LayerModel>,
    viewsArray: ArrayList<*>,
    context: Context,
    count: Int,
    newOrder: List<Int>
) :
    RecyclerView.Adapter<LayersAdapter.MyViewHolder>(), ItemMoveCallback.ItemTouchHelperContract {
    var layerArray: ArrayList<LayerModel>
    var context: Context
    var layerscallbacks: LayersCallbacks? = null
    private var ivTemp: View? = null

    var count: Int
    /**
     * Holds the last holder bound, which setSelection passes to highlight.
     */
    lateinit var holder: MyViewHolder
    fun callback(layersCallback: LayersCallbacks) {
        layerscallbacks = layersCallback
    }

    var viewsArray: ArrayList<View>
    var oldOrder: List<Int>
    var newOrder: List<Int>
    /**
     * Holds the adapter position of the highlighted row, or -1 when no row is highlighted.
     */
    var selectionN = -1

    init {
        this.viewsArray = viewsArray as ArrayList<View>
        this.layerArray = layerArray
        this.context = context
        // This value of 3 is replaced two lines later by the constructor's count.
        this.count = 3
        oldOrder = mutableListOf()

        selectionN = -1
        this.count = count
        // old and new order share the same list instance
        this.newOrder = newOrder
        oldOrder = newOrder
        (context as EditingActivity).newOrderChosenAdapter = this.newOrder
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LayersAdapter.MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layers_item, parent, false)


        return MyViewHolder(itemView)

    }

    /**
     * Each row mirrors the current look of its layer view: its text, typeface, color and shadow,
     * or its drawable turned into a bitmap.
     */
    override fun onBindViewHolder(holder: LayersAdapter.MyViewHolder, position: Int) {
        this.holder = holder
        val item: View = viewsArray.get(position)


        if (item is TextView) {
            holder.txt.visibility = View.VISIBLE
            holder.img.visibility = View.GONE
            holder.txt.setText(item.text)
            holder.txt.setTypeface(item.typeface);
            var textView = holder.txt
            (textView as TextView).setTextColor(item.currentTextColor)

            textView.setShadowLayer(
                item.shadowRadius,
                item.shadowDx,
                item.shadowDy,
                item.shadowColor
            )

        } else if (item is ImageView) {
            holder.txt.visibility = View.GONE
            holder.img.visibility = View.VISIBLE
            try {


                // A missing drawable or failed conversion is logged, and the row's image is
                // cleared.
                holder.img.setImageBitmap((item as ImageView).drawable.toBitmap())

            } catch (e: Exception) {
                Log.e("LayersAdapter", "Layer image could not be shown", e)
                holder.img.setImageDrawable(null)
            }
        }

        // The eye state reads the live visibility of the container child at the index that
        // oldOrder holds for this row, so it always matches the canvas.
        holder.item_eye.isSelected =
            (context as EditingActivity).editingContainer.getChildAt(oldOrder.get(position)).visibility == View.VISIBLE
        holder.item_lock.isSelected = layerArray.get(position).isLock

        highlight(holder, position)

        holder.itemView.setOnClickListener {
            setEnable(holder.layer, holder.icon_layout)
            (context as EditingActivity).highLightViewFromLayers(((context as EditingActivity).oldOrderChosenInActivity[position]))
        }

        holder.item_del.setOnClickListener {
        }


        holder.item_eye.setOnClickListener {
            // Passes the row's mirrored index; setSelection undoes the mirroring, so for 5 rows
            // and position 1 it passes 3 and selectionN becomes 5 - 3 - 1 = 1.
            setSelection(
                oldOrder.size - position - 1
            )

            (context as EditingActivity).changeVisibilityChildFromLayout((context as EditingActivity).oldOrderChosenInActivity[position],
                holder.item_eye)
            (context as EditingActivity).doneEditingTickClick(it)

        }
        holder.item_lock.setOnClickListener {

            setSelection(
                oldOrder.size - position - 1
            )

            (context as EditingActivity).lockView(position, holder.item_lock)
            (context as EditingActivity).doneEditingTickClick(it)

        }

    }

    /**
     * Only the row at selectionN goes through setEnable; every other row has its layer background
     * unselected when it is rebound.
     */
    private fun highlight(holder: MyViewHolder, position: Int) {
        if (position == selectionN)
            setEnable(holder.layer, holder.icon_layout)
        else {
            holder.layer.setSelected(false)
        }
    }

    override fun getItemCount(): Int {
        return oldOrder.size
    }

    /**
     * Runs repeatedly during a drag for each step, so the backing lists stay in line with what the
     * RecyclerView shows.
     */
    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        changeItemIndex(fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onRowSelected(myViewHolder: MyViewHolder?) {
        myViewHolder!!.layer.setSelected(true)
    }

    /**
     * When the drag ends, the activity rebuilds the layers from the new order and clears its
     * selections, and the adapter drops its own highlight.
     */
    override fun onRowClear(myViewHolder: MyViewHolder?) {
        myViewHolder!!.layer.setSelected(false)
        (context as EditingActivity).refreshLayers()
        (context as EditingActivity).hideToolTips()
        (context as EditingActivity).turnOffSelections()
        selectionN = -1
    }

    /**
     * Moves one entry by swapping neighbours one at a time. For example, moving from 1 to 3 swaps
     * (1,2) and then (2,3), so the entry ends at 3 and the two between shift down by one.
     * viewsArray and newOrder are swapped in step with each other, so they must have the same
     * length.
     */
    fun changeItemIndex(fromPosition: Int, toPosition: Int) {

        // undo moves the row back and reapplies the order on the canvas
        (context as EditingActivity).undoManager.registerEvent {

            changeItemIndex(
                toPosition,
                fromPosition
            )
            notifyItemMoved(toPosition, fromPosition)
            (context as EditingActivity).backFromLayers()
            (context as EditingActivity).layersMethod(true)

        }


        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(viewsArray, i, i + 1)
                Collections.swap(newOrder, i, i + 1)
                (context as EditingActivity).newOrderChosenAdapter = newOrder
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(viewsArray, i, i - 1)
                Collections.swap(newOrder, i, i - 1)

                (context as EditingActivity).newOrderChosenAdapter = newOrder
            }
        }


    }

    /**
     * Allows at most one highlighted row view at a time: ivTemp remembers it, and it is unselected
     * before the next one is selected.
     */
    private fun setEnable(view: View?, iv: ConstraintLayout) {
        if (ivTemp != null) {
            ivTemp!!.setSelected(false)
        }
        ivTemp = view
        if (ivTemp != null)
            ivTemp!!.setSelected(true)
    }

    /**
     * Expects the mirrored index that the eye and lock listeners pass in, and turns it back into
     * an adapter position.
     */
    fun setSelection(position: Int) {

        selectionN = viewsArray.size - position - 1
        Log.e("layerIndex", selectionN.toString())

        highlight(holder, selectionN)

        // Rebinding the row runs highlight with the new selectionN, which marks that row's layer
        // as selected.
        notifyItemChanged(selectionN)


    }

    /**
     * The position is 1-based and is shifted to a 0-based index, so a position of 0 or one above
     * the list size throws.
     */
    fun eyeVisibility(position: Int, visible: Boolean = true) {
        layerArray.get(position - 1).visibility = visible

        Log.e("POSITION", (position - 1).toString())
        notifyItemChanged(position - 1)

    }

    /**
     * Uses the same 1-based position as eyeVisibility, and updates only the model's lock flag
     * before redrawing that row.
     */
    fun lockView(position: Int, isLock: Boolean = true) {
        layerArray.get(position - 1).isLock = isLock
        Log.e("POSITION", (position - 1).toString())


        notifyItemChanged(position - 1)

    }


    /**
     * Looks up every child view once when the row is created, so binding reuses these references.
     */
    inner class MyViewHolder(var rowView: View) : RecyclerView.ViewHolder(rowView) {

        var eye: ImageView = itemView.findViewById(R.id.eye)
        var item_eye: ImageView = itemView.findViewById(R.id.item_eye)
        var lock: ImageView = itemView.findViewById(R.id.lock)
        var item_lock: ImageView = itemView.findViewById(R.id.item_lock)

        var item_del: ImageView = itemView.findViewById(R.id.item_del)
        var viewBg: ImageView = itemView.findViewById(R.id.view_bg)
        var layer: ConstraintLayout = itemView.findViewById(R.id.layer)

        var txt: TextView = itemView.findViewById(R.id.txtV)
        var img: ImageView = itemView.findViewById(R.id.imgV)

        var icon_layout: ConstraintLayout = itemView.findViewById(R.id.icon_layout)

    }

    /**
     * Describes delete, lock and eye events for a listener set through callback.
     */
    interface LayersCallbacks {
        fun onDelete(position: Int)
        fun onLock(position: Int, holder: MyViewHolder)
        fun onEye(position: Int, holder: MyViewHolder)
    }

}
