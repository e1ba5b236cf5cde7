package com.ca.invitation.StoriesModule.StoryView

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ca.invitation.StoriesModule.Views.MiStoryDisplayActivity
import com.ca.invitation.StoriesModule.data.Models.StoryDataModel

/**
 * Story circle of the home stories strip: shows the thumbnail of one story category. A click opens
 * the stories full screen (MiStoryDisplayActivity) at this one, through the launcher, whose result
 * brings back where each story was left off.
 */
class MiStoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var activity: AppCompatActivity? = null
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var stories: ArrayList<StoryDataModel>? = null
    private var position = 0

    fun setActivity(activity: AppCompatActivity) {
        this.activity = activity
    }

    fun setLauncher(launcher: ActivityResultLauncher<Intent>) {
        this.launcher = launcher
    }

    /**
     * Shows the story of stories[position] where the user left off (lastStoryPointIndex).
     */
    fun setImageUrls(stories: ArrayList<StoryDataModel>, position: Int) {
        this.stories = stories
        this.position = position
        val dataList = stories[position].dataList
        if (dataList.isEmpty()) return
        val index = stories[position].lastStoryPointIndex.coerceIn(0, dataList.size - 1)
        Glide.with(context).load(dataList[index].imageUrl)
            .circleCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this)
    }

    /** Runs the click listener (the strip logs the click), then opens the stories full screen. */
    override fun performClick(): Boolean {
        super.performClick()
        val stories = stories ?: return true
        launcher?.launch(
            Intent(activity ?: context, MiStoryDisplayActivity::class.java)
                .putParcelableArrayListExtra(MiStoryDisplayActivity.MI_LIST_OF_STORY, stories)
                .putExtra(MiStoryDisplayActivity.MI_STORY_POSITION, position)
        )
        return true
    }
}
