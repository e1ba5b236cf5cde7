/*
 * ImageView helpers for reading its drawing cache and for loading an image path through Glide,
 * with every variant cached on disk and no animation. The load reports success or failure to an
 * optional LoadCallback. The view is made visible as soon as the request is queued, before the
 * image arrives.
 */
package com.ca.invitation.ext

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ca.invitation.App

fun ImageView.getDrawable(): Bitmap {
    return this.drawingCache
}

fun ImageView.loadThumbnail(path: String) {
    loadThumbnail(path, null)
}

fun ImageView.loadThumbnail(path: String, callback: LoadCallback<Drawable>?) {
    try {
        Glide.with(App.context).load(path).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    callback?.onLoaded(null, e)
                    Log.e(" failed to load", e.toString())
                    e?.logRootCauses("ImageView:loadThumbnail")
                    // Returning false lets Glide carry on with its own failure handling on the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?, model: Any?,
                    target: Target<Drawable>?, dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    callback?.onLoaded(resource, null)
                    Log.e("Loaded_Image", path)
                    invalidate()
                    // Returning false lets Glide still set the drawable on this view after the
                    // callback.
                    return false
                }
            }).into(this)
        this.visibility = View.VISIBLE
    } catch (e: Error) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
