/*
 * Watches a grid RecyclerView's scrolling and asks the subclass for the next page once the
 * viewport nears the end of the loaded items. Subclasses supply isLoading and isLastPage, and
 * loadMoreItems is skipped while either is true. Otherwise each scroll event near the end calls it
 * again.
 */
package com.ca.invitation.utils

import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Listener class for providing pagination
 */
abstract class PaginationListener(
    val paginationInterval: Int,
    private val layoutManager: GridLayoutManager
) : RecyclerView.OnScrollListener() {


    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (!isLoading && !isLastPage) {
            Log.d("PaginationCheck","$visibleItemCount + $firstVisibleItemPosition >= $totalItemCount - ${paginationInterval / 2}" +
                    " && $firstVisibleItemPosition>= 0 && $totalItemCount >= 0")
            // Loads when the visible range reaches within half an interval of the end. With
            // interval 20, 40 items, first visible 25 and 6 visible, 31 >= 30 triggers a load.
            if (visibleItemCount + firstVisibleItemPosition >= (totalItemCount - (paginationInterval / 2))
                && firstVisibleItemPosition >= 0 && totalItemCount >= 0
            ) {
                Log.d("PaginationCheck","true")
                loadMoreItems()
            }
            else
                Log.d("PaginationCheck","false")
        }
    }

    protected abstract val isLastPage: Boolean
    protected abstract val isLoading: Boolean
    protected abstract fun loadMoreItems()

    companion object {
        const val PAGE_START = 1
        private const val PAGE_SIZE = 0
    }
}
