/*
 * Shows the tags of the active search as removable chips and keeps the icon results in step with
 * them. Removing a chip clears its flag and deselects it in the other lists through CallBackClear.
 * The icon groups whose key matches a remaining tag are rebuilt and passed to
 * ChangeSearchBehaviour.SearchUpdating. Removing the last chip also clears the search text, swaps
 * the result area for the search area and calls RemoveView. arrayLists is the caller's own list
 * object, so removals change it as well.
 */
package com.ca.invitation.searchModule

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ca.invitation.databinding.ItemTagsBinding
import com.ca.invitation.templates.CustomTags

/**
 * arraylist holds every icon group; a group is kept when its key equals a remaining tag, ignoring
 * case.
 */
class TagsAdapter (var context:Context,var nested_search_area:RelativeLayout,var search_area:RelativeLayout,
                   var arrayLists:ArrayList<CustomTags>,var callback:ChangeSearchBehaviour,var arraylist:ArrayList<IconModels>,
                   var callback_remove_view:CallBackClear
):RecyclerView.Adapter<TagsAdapter.ViewHolder>()
{

    class ViewHolder(itemView:ItemTagsBinding):RecyclerView.ViewHolder(itemView.root) {
        var text_tags: TextView=itemView.textTags
        var cancel_tags: ImageView=itemView.cancelTags
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTagsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
       if (arrayLists.size>0){
       holder.text_tags.text=arrayLists[pos].tag
           if (arrayLists.size==0){
               nested_search_area.visibility= View.GONE
               search_area.visibility=View.VISIBLE
               callback_remove_view.RemoveView()
           }
       // The flag is cleared and the other lists are told before removeAt, since afterwards the
       // index refers to another tag.
       holder.cancel_tags.setOnClickListener { 
           if (arrayLists.size >0){
               arrayLists[pos].isSelected=false
               callback_remove_view.clearTrendingtags(arrayLists[pos].tag)
               arrayLists.removeAt(pos)
               callback_remove_view.removeSingleTag(pos)
               val getArraylist = java.util.ArrayList<IconModels>()

               // Collect the icon groups whose key matches one of the remaining tags
               for (j in 0 until arrayLists.size){
                   for (i in 0 until arraylist.size) {
                       if (arraylist[i].key.equals(arrayLists[j].tag, ignoreCase = true)) {
                           Log.e("error","bc $j  $i")
                           getArraylist.add(
                               IconModels(
                                   arraylist[i].key, (arraylist[i].name),
                                   arraylist[i].arrayList
                               )
                           )
                       }
                   }
               }

               // Each string in a group's list becomes one icon item. Example: groups holding 3
               // and 2 strings give 5 items.
               val arrayList: java.util.ArrayList<AdapterModelSearchIcon> = java.util.ArrayList<AdapterModelSearchIcon>()
               for (i in 0 until getArraylist.size) {
                   for (j in 0 until getArraylist[i].arrayList.size) {
                       arrayList.add(
                           AdapterModelSearchIcon(
                               getArraylist[i].key,
                               getArraylist[i].name,
                               20,
                               getArraylist[i].arrayList[j],0,
                               null
                           )
                       )
                   }
               }
               callback.SearchUpdating(arrayList)
           }
           if (arrayLists.size==0){
               callback_remove_view.clearSearchText()
               nested_search_area.visibility= View.GONE
               search_area.visibility=View.VISIBLE
               callback_remove_view.RemoveView()
           }
            // A full redraw is needed because every chip after the removed one shifts down by one
            // position.
            notifyDataSetChanged()
        }
       }
    }

    override fun getItemCount(): Int {
        return arrayLists.size
    }

    interface CallBackClear{
        fun RemoveView()
        fun clearSearchText()
        fun clearTrendingtags(tag:String)
        fun removeSingleTag(pos:Int)
    }
}
