package com.ca.invitation.StoriesModule.Views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ca.invitation.StoriesModule.common.INITIAL_STORY_INDEX
import com.ca.invitation.StoriesModule.data.Models.StoryDataModel
import com.ca.invitation.StoriesModule.util.transformers.CubeInPageTransformer
import com.ca.invitation.databinding.ActivityMiStoryDisplayBinding

/**
 * Full-screen stories, one page per story of the home strip, opened at the one tapped. When a
 * story's last point has played the next page opens; after the last story, or on back, the
 * stories go back to the caller as "MiListOfStory" with where each was left off.
 */
class MiStoryDisplayActivity : AppCompatActivity() {

    lateinit var binding: ActivityMiStoryDisplayBinding
    lateinit var stories: ArrayList<StoryDataModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMiStoryDisplayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        stories = intent.getParcelableArrayListExtra(MI_LIST_OF_STORY) ?: ArrayList()

        binding.vpMiStoryViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = stories.size

            override fun createFragment(position: Int): Fragment = MiStoryDisplayFragment.newInstance(position)
        }
        binding.vpMiStoryViewPager.setPageTransformer(CubeInPageTransformer())
        binding.vpMiStoryViewPager.setCurrentItem(intent.getIntExtra(MI_STORY_POSITION, INITIAL_STORY_INDEX), false)
    }

    /** The next story, or back to the caller after the last one. */
    fun nextStory() {
        val next = binding.vpMiStoryViewPager.currentItem + 1
        if (next < stories.size) binding.vpMiStoryViewPager.currentItem = next else finishWithResult()
    }

    fun finishWithResult() {
        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(MI_LIST_OF_STORY, stories))
        finish()
    }

    override fun onBackPressed() {
        finishWithResult()
    }

    companion object {
        const val MI_LIST_OF_STORY = "MiListOfStory"
        const val MI_STORY_POSITION = "MiStoryPosition"
    }
}
