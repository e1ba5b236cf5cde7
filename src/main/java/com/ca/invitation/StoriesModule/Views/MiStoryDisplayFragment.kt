package com.ca.invitation.StoriesModule.Views

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ca.invitation.R
import com.ca.invitation.StoriesModule.StoryView.MiStoryHorizontalProgressView
import com.ca.invitation.StoriesModule.common.extension.ImageLoadingListener
import com.ca.invitation.StoriesModule.common.gesturedetector.GestureListener
import com.ca.invitation.StoriesModule.common.gesturedetector.MiGestureDetector
import com.ca.invitation.StoriesModule.data.Models.StoryDataModel
import com.ca.invitation.utils.Util

/**
 * One story full screen: its points' pictures one after another, each for one bar of the progress
 * view, starting where the user left off. A tap on the right half goes to the next point, on the
 * left half to the previous one; holding pauses. The open button opens the point's template.
 */
class MiStoryDisplayFragment : Fragment(), GestureListener, ImageLoadingListener {

    private lateinit var image: ImageView
    private lateinit var progress: MiStoryHorizontalProgressView
    private var index = 0

    private val host get() = requireActivity() as MiStoryDisplayActivity
    private val story: StoryDataModel get() = host.stories[requireArguments().getInt(ARG_POSITION)]

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_mi_story_display, container, false)
        image = root.findViewById(R.id.ivMiStoryImage)
        progress = root.findViewById(R.id.dpvProgress)
        progress.setProgressBarsCount(story.dataList.size)
        progress.onStoryFinished = { show(it + 1) }

        val gestures = GestureDetector(requireContext(), MiGestureDetector(this))
        root.setOnTouchListener { _, event ->
            gestures.onTouchEvent(event)
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) progress.resumeProgress()
            true
        }
        root.findViewById<View>(R.id.btnopenTemp).setOnClickListener {
            Util.callback?.onStoryItemclick(story.dataList[index].position, story.name, true)
            host.finishWithResult()
        }
        return root
    }

    override fun onResume() {
        super.onResume()
        show(story.lastStoryPointIndex)
    }

    override fun onPause() {
        super.onPause()
        progress.cancelAnimation()
    }

    /** Shows point [point] of the story; past the last one the next story opens. */
    private fun show(point: Int) {
        if (point >= story.dataList.size) {
            story.lastStoryPointIndex = 0
            host.nextStory()
            return
        }
        index = point.coerceAtLeast(0)
        story.lastStoryPointIndex = index
        story.dataList[index].isStorySeen = true
        progress.cancelAnimation()
        Glide.with(this).asBitmap().load(story.dataList[index].imageUrl).into(target)
    }

    /** One target for every point, so a new load replaces the one still under way. */
    private val target = object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            this@MiStoryDisplayFragment.onResourceReady(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            this@MiStoryDisplayFragment.onLoadFailed()
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            this@MiStoryDisplayFragment.onLoadCleared()
        }
    }

    /** The bar of a point plays once its picture is shown. */
    override fun onResourceReady(bitmap: Bitmap) {
        image.setImageBitmap(bitmap)
        progress.startAnimating(index)
    }

    /** A picture that can't be had still gets its time, so the story goes on. */
    override fun onLoadFailed() {
        image.setImageDrawable(null)
        progress.startAnimating(index)
    }

    /** Glide takes the picture back for reuse, so it is no longer shown. */
    override fun onLoadCleared() {
        image.setImageDrawable(null)
    }

    override fun onSingleTapOccurred(e: MotionEvent) {
        show(if (e.x >= image.width / 2) index + 1 else index - 1)
    }

    override fun onLongPressOccurred(e: MotionEvent) {
        progress.pauseProgress()
    }

    companion object {
        private const val ARG_POSITION = "position"

        fun newInstance(position: Int) = MiStoryDisplayFragment().apply {
            arguments = Bundle().apply { putInt(ARG_POSITION, position) }
        }
    }
}
