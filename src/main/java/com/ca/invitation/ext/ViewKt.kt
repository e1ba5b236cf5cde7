/*
 * View extensions for showing a view with a slide-up animation, hiding it, switching it between
 * VISIBLE and GONE, and drawing it into a new bitmap. Show and hide each return early when the
 * view is already in the requested state.
 */
package com.ca.invitation.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import com.ca.invitation.R

fun View.showView(onCompletion: (() -> Unit)? = null) {
    // Because of this early return, onCompletion is never called for a view that is already shown.
    if (visibility == View.VISIBLE) return
    val animShow = AnimationUtils.loadAnimation(context, R.anim.slide_up)
    if (visibility == View.GONE || visibility == View.INVISIBLE)
        // The view is made visible before the animation starts, since an invisible view is not
        // drawn while animating.
        visibility = View.VISIBLE

    animShow.setAnimationListener(object : AnimationListener {
        override fun onAnimationStart(animation: Animation?) {

        }

        override fun onAnimationEnd(animation: Animation?) {
            onCompletion?.invoke()
        }

        override fun onAnimationRepeat(animation: Animation?) {

        }

    })
    startAnimation(animShow)
}

fun View.hideView() {
    if (visibility == View.GONE || visibility == View.INVISIBLE)
        return

    val animShow = AnimationUtils.loadAnimation(context, R.anim.slide_down)
    animShow.setAnimationListener(object : AnimationListener {
        override fun onAnimationStart(animation: Animation?) {

        }

        override fun onAnimationRepeat(animation: Animation?) {

        }

        override fun onAnimationEnd(animation: Animation?) {
            visibility = View.GONE

        }

    })
    this.visibility = View.GONE
}

fun View.getBitmap(): Bitmap? {
    try {
        var bitmap: Bitmap? = null

        // The size comes from the last layout. A zero width or height makes createBitmap throw
        // IllegalArgumentException, which is caught below, and the method returns null.
        bitmap = Bitmap.createBitmap(
            width, height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap!!)
        layout(left, top, right, bottom)
        draw(canvas)
        return bitmap
    } catch (e: RuntimeException) {
        e.printStackTrace()

    } catch (e: OutOfMemoryError) {
        e.printStackTrace()

    } catch (e: Error) {
        e.printStackTrace()

    }
    return null
}

fun View.showHideView(isVisible: Boolean) {
    if (isVisible) {
        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.GONE

    }
}
