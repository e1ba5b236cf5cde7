/*
 * Lists font files from a folder as rows labelled with the file name minus its .ttf extension,
 * each drawn in its own typeface. Binding loads the typeface from fontsFolder and, if that fails,
 * tries a bundled asset and then a font resource. setSelection picks the row drawn in the
 * highlight color. A tap forwards the row's position and file name to callbackTextFontAdapter,
 * which must be assigned after construction for taps to do anything.
 */
package com.ca.invitation.editingactivity

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ca.invitation.editingwindow.view.TextCallbacks
import com.ca.invitation.utils.Util
import com.intuit.sdp.R

import java.io.File

class FontsAdapter(
    c: Context,
    font_file_names: ArrayList<String>,
    count: Int,
    fromTemp: Boolean,
    fontsFolder: String,
    callbacks: TextCallbacks?
) : RecyclerView.Adapter<FontsAdapter.MyViewHolder>() {
    /**
     * File names relative to fontsFolder. Binding indexes this list by position, so it must hold
     * at least total_images entries.
     */
    var font_file_names: ArrayList<String> = ArrayList()
    var global_position: Int = 0
    private var context: Context
    private var selection = 0
    /**
     * getItemCount reports this value, taken from the count argument rather than from the size of
     * font_file_names.
     */
    var total_images: Int = 50
    var fromTemp = false
    var callbacks: TextCallbacks? = null

    var callbackTextFontAdapter: CallbackTextFontAdapter? = null
    var fontsFolder: String

// view holder class
        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(
            view
        ) {
            var textView: TextView
            var font_item_parent: RelativeLayout

            init {
                        textView =
                    view.findViewById<View>(com.ca.invitation.R.id.font_text) as TextView
                font_item_parent = view.findViewById<RelativeLayout>(com.ca.invitation.R.id.font_item_parent)
            }
        }

    /**
     * Converts the _100sdp dimension to whole pixels by dropping the fraction, e.g. 262.5 becomes
     * 262.
     */
    fun getSize():Int{
        val dimen: Float = context.resources.getDimension(R.dimen._100sdp)
        return dimen.toInt()
    }

    init {
        Log.e("adapterColorRun", "adapterColorRun")
        context = c
        this.fromTemp = fromTemp
        total_images = count
        this.font_file_names = font_file_names
        this.fontsFolder = fontsFolder
        this.callbacks = callbacks
    }

    fun getContext(): Context {
        return context
    }

    fun setContext(context: Context) {
        this.context = context
    }

    /**
     * Every row is redrawn because both the old highlighted row and the new one must change color.
     */
    fun setSelection(position: Int) {
        selection = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
                val itemView: View = LayoutInflater.from(parent.context)
                .inflate(com.ca.invitation.R.layout.item_view_fonts, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Ends up holding the most recently bound position, not the selected one.
        global_position = position

        // highlight the selected font
        if(position == selection){
            holder.textView.setTextColor(ContextCompat.getColor(context, com.ca.invitation.R.color.colorpink))
        }else{
            holder.textView.setTextColor(ContextCompat.getColor(context, com.ca.invitation.R.color.daynight_text_Color))
        }
       // Strips the extension in either case, e.g. Lobster.TTF shows as Lobster.
       var fontName = font_file_names[position].toString().replace(".ttf", "").replace(".TTF","")
        Log.e("fontName",fontName)
        holder.textView.setText("" + fontName)
        // The path joins fontsFolder and the file name, e.g. fonts and Lobster.ttf give
        // fonts/Lobster.ttf. If no such file exists, the text keeps whatever typeface the view
        // already had.
        val font = File("$fontsFolder/" + font_file_names[position])
        if (font.exists()) {
            try {

                holder.textView.typeface = Typeface.createFromFile(font)

            } catch (e: RuntimeException) {
                // A file that fails to load has its label replaced by the not-supported text
                // before a fallback typeface is tried.
                holder.textView.text = context.resources.getString(com.ca.invitation.R.string.not_supported)
                e.printStackTrace()
                try {
                    holder.textView.typeface = Typeface.createFromAsset(
                        context.assets,
                        "AbeatbyKai.ttf"
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()

                    // Resource fonts need API 26, so older devices only get a toast.
                    if (Build.VERSION.SDK_INT >= 26) {
                        holder.textView.typeface = Typeface.create(context.resources.getFont(com.ca.invitation.R.font.archive), 0)
                    } else {
                        Util.showToast(
                            context,
                            context.getString(com.ca.invitation.R.string.not_supported)
                        )
                    }
                }
            }
        }

        // The listener captures the position from this bind and does nothing while
        // callbackTextFontAdapter is null.
        holder.itemView.setOnClickListener{
            if(callbackTextFontAdapter != null){
                callbackTextFontAdapter!!.onFontItemClicked(position, font_file_names[position]);
            }
        }
            }

    override fun getItemCount(): Int {
        Log.e("sizee", "" + total_images)
        Log.e("sizee2", "" + font_file_names.size)
        return total_images
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // interface for call back
    interface CallbackTextFontAdapter{
        fun onFontItemClicked(pos: Int,fontFileName: String);
    }
}
