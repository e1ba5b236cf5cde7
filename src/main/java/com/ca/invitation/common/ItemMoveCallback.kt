/*
 * ItemTouchHelper asks this callback which moves are allowed and reports drag events to it, and it
 * turns them into calls on the contract: onRowMoved for each step a row passes another,
 * onRowSelected when a drag picks a row up, and onRowClear when the row is let go. The select and
 * clear calls are made only for LayersAdapter.MyViewHolder rows.
 */
package com.ca.invitation.common

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.ca.invitation.editingactivity.LayersAdapter

/**
 * Long-press drag to reorder the layers list. Rows move up and down; there is no swipe.
 */
class ItemMoveCallback(private val mAdapter: ItemTouchHelperContract) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        // Swipe flags are zero, so with swiping disabled onSwiped is not reached.
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Called for each swap during a drag, so a long drag gives several one-step calls; for
        // example, dragging row 0 below row 2 gives (0, 1) then (1, 2). Returning true tells the
        // helper that the adapter moved the row.
        mAdapter.onRowMoved(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // The holder is null when the drag ends; the end is reported through clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is LayersAdapter.MyViewHolder) {
            mAdapter.onRowSelected(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // The base call resets the row's drag translation and elevation before the adapter
        // restyles the row.
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is LayersAdapter.MyViewHolder) {
            mAdapter.onRowClear(viewHolder)
        }
    }

    interface ItemTouchHelperContract {
        fun onRowMoved(fromPosition: Int, toPosition: Int)
        fun onRowSelected(myViewHolder: LayersAdapter.MyViewHolder?)
        fun onRowClear(myViewHolder: LayersAdapter.MyViewHolder?)
    }
}
