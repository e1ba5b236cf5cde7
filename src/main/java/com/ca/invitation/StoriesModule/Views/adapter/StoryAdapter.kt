/*
 * Shows one row per StoryDataModel in a RecyclerView. Each row gets its display name. Its story
 * view is given the activity, the result launcher, the whole list and the row's position. Both
 * binding and clicks log analytics events through the host TemplatesMainActivity. The two setters
 * swap in a new list and then redraw every row.
 */
package com.ca.invitation.StoriesModule.Views.adapter

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.StoriesModule.data.Models.StoryDataModel
import com.ca.invitation.databinding.ItemStoryBinding
import com.ca.invitation.templates.TemplatesMainActivity

/**
 * The two callbacks run again on every bind, so each story view gets whatever activity and
 * launcher they return at that moment. mContext must really be a TemplatesMainActivity, because
 * bind and click both cast it.
 */
class StoryAdapter(
    var mContext: Activity,
    var storyCatList: ArrayList<StoryDataModel>,
    private val activityCallBack: () -> AppCompatActivity,
    private val launcherCallBack: () -> ActivityResultLauncher<Intent>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class StoryViewHolder(val mBinding: ItemStoryBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemStoryBinding = ItemStoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StoryViewHolder) {
            holder.mBinding.tvUserName.text = storyCatList[position].displayName

            holder.mBinding.msvStory.run {
                // Any OutOfMemoryError or Exception thrown while setting up the story view is
                // printed and swallowed. The row keeps its name, and binding of other rows goes
                // on.
                try {
                    if (!storyCatList.isNullOrEmpty()) {
                        Log.e("start", "storyview")
                        setActivity(activityCallBack())
                        setLauncher(launcherCallBack())
                        // The story view gets the full list and the holder's current adapter
                        // position, not just this row's item.
                        setImageUrls(storyCatList, holder.adapterPosition)
                        (mContext as TemplatesMainActivity).editActivityUtils.logGeneralEvent(
                            (mContext as TemplatesMainActivity),
                            "StoriesClick_setAdapter", ""
                        )
                    }
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The listener keeps the bind-time position, so the event name comes from that item.
            // For example, name "birthday" gives "StoriesClick_birthday".
            holder.mBinding.msvStory.setOnClickListener {
                if (!storyCatList.isNullOrEmpty()) {
                    (mContext as TemplatesMainActivity).editActivityUtils.logGeneralEvent(
                        (mContext as TemplatesMainActivity),
                        "StoriesClick_" + storyCatList[position].name, ""
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return storyCatList.size
    }

    /**
     * Empties the current list, then takes the given list as the new backing list and redraws all
     * rows. updateList does the same.
     */
    fun setUserStoryData(mDataList: ArrayList<StoryDataModel>) {
        storyCatList.clear()
        storyCatList = mDataList
        notifyDataSetChanged()
    }

    fun updateList(list: ArrayList<StoryDataModel>) {
        storyCatList.clear()
        storyCatList = list
        notifyDataSetChanged()
    }
}
