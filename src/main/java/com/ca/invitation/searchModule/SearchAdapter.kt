/*
 * Drives the list of tag suggestions shown while the user types a search. It keeps the full tag
 * list in arrayList and builds a filtered, ordered view of it in filteredArrayList from the
 * current query, and only that view is bound to rows. Both lists hold the same CustomTags objects,
 * so a selection toggled on a visible row is also seen by returnedList, which scans the full list.
 * The CallbackNothing listener must be set through callback before the first submitQuery, and
 * selecetdTag before the first row tap, because both are dereferenced with !!.
 */
package com.ca.invitation.searchModule

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ca.invitation.R
import com.ca.invitation.databinding.ItemPopSearchBinding
import com.ca.invitation.templates.CustomTags
import com.ca.invitation.utils.EditActivityUtils

import java.util.Locale

class SearchAdapter constructor(var context: Context): RecyclerView.Adapter<SearchAdapter.ViewHolder>() {
    /**
     * Full unfiltered set; only updateAdapter changes its contents.
     */
    var arrayList = ArrayList<CustomTags>()
    private val filteredArrayList = mutableListOf<CustomTags>()
    /**
     * Lowercased, trimmed form of the last submitQuery input; empty until the first call.
     */
    private var query: String = ""
    var selecetdTag:SelectedTag?=null
    var nothing:CallbackNothing?=null
    fun callback(callback:CallbackNothing){
        nothing=callback
    }
    var editActivityUtils=EditActivityUtils(context)

    fun query(): String {
        return query
    }

    interface CallbackNothing{
        fun onShow()
        fun onNothing()
    }

    /**
     * Copies the elements, not the list, so later adds or removes on the caller's list are not
     * seen until the next call; the filter resets to show every tag whatever the current query is.
     */
    fun updateAdapter(arrayLists:ArrayList<CustomTags>){
        arrayList.clear()
        filteredArrayList.clear()
        if (arrayLists.isNotEmpty()){
            arrayList.addAll(arrayLists)
            filteredArrayList.addAll(arrayList)
        }

        notifyDataSetChanged()
    }

    /**
     * Keeps tags that contain every space-separated word of the query and sorts them with
     * letter-initial tags first. Tags whose start or whole text equals the query are then moved to
     * the front. Example with tags "party", "birthday party" and "1st party" and query "party":
     * all three pass. Sorting gives "birthday party", "party", "1st party", and reversing gives
     * "1st party", "party", "birthday party". "party" is moved to the end, and the final reverse
     * yields "party", "birthday party", "1st party".
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitQuery(query: String?):String {
        // A null argument throws here. The normalized text is what gets stored and returned.
        this.query = query!!.lowercase(Locale.getDefault()).trim()
        filteredArrayList.clear()
        // Each word narrows the list left by the previous word. An empty query splits into one
        // empty word, which every tag contains, so all tags are kept.
        arrayList.toList()
            .let { input ->
                this.query.split(" ").fold(input) { list, query ->
                    list.filter { it.tag.lowercase(Locale.getDefault()).contains(query) }
                }
            }
            .let { unsortedResults ->
                filteredArrayList.addAll(
                    unsortedResults.sortedWith { a, b ->
                        val aIsLetter = a.tag[0].isLetter()
                        // The comparator reads the first character of each tag, so every tag
                        // reaching the sort must be non-empty.
                        val bIsLetter = b.tag[0].isLetter()
                        when {
                            // String compareTo orders by character code, so within a group the
                            // order is case-sensitive.
                            !aIsLetter && !bIsLetter || (aIsLetter && bIsLetter) -> a.tag.compareTo(
                                b.tag
                            ) // both letters/non-letters
                            aIsLetter && !bIsLetter -> -1 // letters first
                            else -> 1 // non-letters last
                        }
                    })
            }
        // The two reversals cancel for tags that are not moved, so those keep the sorted order.
        // Moved tags land in front, in sorted order among themselves.
        filteredArrayList.reverse()

        // Tags starting with or equal to the raw query are moved to the end, which becomes the front after reversing
        // A snapshot is walked, so a move does not make the loop skip the tag that slides into its place.
        for (tag in filteredArrayList.toList()) {
            // The loop uses the raw parameter, not the trimmed query, and compares ignoring case.
            if (query.isNotEmpty()){
                if (query.equals(tag.tag.take(query.length),true)) {
                    Log.e("tag", tag.tag.take(query.length))
                    filteredArrayList.remove(tag)
                    filteredArrayList.add(tag)
                }
                // An exact match passes both tests and is moved twice in its turn, which still
                // leaves it at the end.
                if (query.equals(tag.tag,true)){
                    filteredArrayList.remove(tag)
                    filteredArrayList.add(tag)
                }
            }
        }
        filteredArrayList.reverse()
        Log.e("errorzzz",""+filteredArrayList.size)
        notifyDataSetChanged()
        // The listener learns whether the filter left anything, which drives the fragment's
        // no-result view.
        if (filteredArrayList.size==0){
            nothing!!.onNothing()
        }
        else{
            nothing!!.onShow()
        }
        return this.query
    }

    class ViewHolder( itemView: ItemPopSearchBinding) : RecyclerView.ViewHolder(itemView.root) {
        var checkBox: ImageView = itemView.checkBox
        var title: TextView = itemView.title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchAdapter.ViewHolder {
        val binding = ItemPopSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The icon is set on every bind because recycled holders carry the previous row's image.
     */
    override fun onBindViewHolder(holder: SearchAdapter.ViewHolder, position: Int) {
        holder.title.text=filteredArrayList[position].tag
        if (filteredArrayList[position].isSelected){
            holder.checkBox.setImageResource(R.drawable.ic_selected_icon)
        }
        else{
            holder.checkBox.setImageResource(R.drawable.ic_unselected_icon)
        }
        // The tap flips the flag on the shared object and swaps the icon directly, without
        // notifying the adapter.
        holder.itemView.setOnClickListener {
            if (filteredArrayList[position].isSelected==false){
                filteredArrayList[position].isSelected=true
                Log.e("tag_checked",filteredArrayList[position].tag)
                holder.checkBox.setImageResource(R.drawable.ic_selected_icon)
                selecetdTag!!.onSelectionSuggestion(filteredArrayList[position].tag,true)
                // Only selections are logged; deselecting sends no event.
                editActivityUtils.logGeneralEvent(context, "tagSearched", holder.title.text.toString())
            }
            else{
                filteredArrayList[position].isSelected=false
                holder.checkBox.setImageResource(R.drawable.ic_unselected_icon)
                selecetdTag!!.onSelectionSuggestion(filteredArrayList[position].tag,false)
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredArrayList.size
    }

    interface SelectedTag{
        fun onSelectionSuggestion(name:String,status:Boolean)
    }

    /**
     * Scans the full list, so selected tags hidden by the current query are still returned, in
     * full-list order.
     */
    fun returnedList():ArrayList<CustomTags>{
        var list = ArrayList<CustomTags>()
        for (i in 0 until arrayList.size){
            if (arrayList[i].isSelected){
                list.add(arrayList[i])
            }
            Log.e("error",""+arrayList.size)
        }
        return list
    }

}
