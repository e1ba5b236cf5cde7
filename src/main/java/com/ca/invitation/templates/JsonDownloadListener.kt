/*
 * Runs after a template JSON file finishes downloading and parses it into a Document with Gson. It
 * then copies the label list, the image view list and the image sizes onto the activity, and
 * starts the chain of SVG downloads at index 0. Any error while reading or parsing shows a
 * template-not-available toast and dismisses the activity's dialog. A failed download does the
 * same after logging the exception message together with the category and JSON name. The activity
 * fields set here are read later by SvgDownloadListener as it continues the chain and moves on to
 * fonts.
 */
package com.ca.invitation.templates

import android.os.Bundle
import android.util.Log
import com.ca.invitation.R
import com.ca.invitation.templates.models.Array as ModelArray
import com.ca.invitation.templates.models.Document
import com.ca.invitation.templates.models.Image
import com.ca.invitation.templates.models.ImageView
import com.ca.invitation.templates.models.Label
import com.ca.invitation.templates.models.deserializers.CustomFontsDeserilizer
import com.ca.invitation.templates.models.deserializers.DeserializerResources
import com.ca.invitation.templates.models.deserializers.DeserilizerLabelArray
import com.ca.invitation.templates.models.deserializers.MyModelDeserializer
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util
import com.google.gson.GsonBuilder
import java.io.File
import java.io.FileInputStream
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * name is the template number passed on to downloadSVGS; localPath holds the downloaded file's
 * path and is read only when onCompleted runs.
 */
internal class JsonDownloadListener(
    private val localPath: Ref.ObjectRef<String?>,
    private val activity: TemplatesMainActivity,
    private val catName: String,
    private val jsonName: String,
    private val name: Int
) : S3Utils.CompletionListener {
    override fun onCompleted(exception: Exception?) {
        if (exception == null) {
            val gsonBuilder = GsonBuilder()
            // Each adapter replaces Gson's default handling for one array type inside Document, so
            // image views, images, labels and model arrays are decoded by their custom
            // deserializers.
            gsonBuilder.registerTypeAdapter(Array<ImageView>::class.java, MyModelDeserializer())
            gsonBuilder.registerTypeAdapter(Array<Image>::class.java, DeserializerResources())
            gsonBuilder.registerTypeAdapter(Array<Label>::class.java, DeserilizerLabelArray())
            gsonBuilder.registerTypeAdapter(Array<ModelArray>::class.java, CustomFontsDeserilizer())
            val gson = gsonBuilder.create()
            val file = File(localPath.element)
            var i = 0
            try {
                FileInputStream(file).use {
                    val channel = it.channel
                    // The whole file is memory-mapped read-only and decoded with the platform
                    // default charset, not a fixed one.
                    val buf = channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())
                    val input = Charset.defaultCharset().decode(buf).toString()
                    val obj = JSONObject(input)
                    Log.v(activity.TAG, "JSON: " + obj)
                    // Only the root's "document" object goes to Gson; if that key is missing,
                    // getJSONObject throws a JSONException, which the outer catch turns into the
                    // toast.
                    val document = gson.fromJson<Document>(obj.getJSONObject("document").toString(), Document::class.java)
                    if (document != null) {
                        // The labels serve as the font list; currentFont is reset to 0 so font
                        // downloads later begin with the first label.
                        val totalfonts = document.objects.view.subviews.label.size
                        activity.allFontNames = document.objects.view.subviews.label
                        activity.totalFonts = totalfonts
                        activity.currentFont = 0
                        Log.i(activity.TAG, "FONTS:" + activity.allFontNames!!.size)
                        activity.allImageNames = document.objects.view.subviews.imageView
                        val svgsnames = document.objects.view.subviews.imageView.size
                        // Both arrays get one slot per image view, so index i in width and height
                        // matches imageView[i]; an image view without a rect throws here and
                        // reaches the outer catch.
                        activity.width = FloatArray(svgsnames)
                        activity.height = FloatArray(svgsnames)
                        i = 0
                        while (i < svgsnames) {
                            activity.width!![i] = document.objects.view.subviews.imageView[i].rect!!.width.toFloat()
                            activity.height!![i] = document.objects.view.subviews.imageView[i].rect!!.height.toFloat()
                            Log.i(activity.TAG, "SizesOfSVGs: " + activity.width + ", " + activity.height)
                            i++
                        }
                        try {
                            // Starts the sequential chain at index 0, with svgsnames as the total
                            // that each SvgDownloadListener compares against.
                            activity.downloadSVGS(name, catName, svgsnames, 0)
                        } catch (e: IndexOutOfBoundsException) {
                            // An IndexOutOfBoundsException from the first request is only printed,
                            // without the toast or dialog dismissal of the outer catch.
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
                // File, JSON and Gson errors all end here with the same user-facing message.
                Log.e("error333", e.message.toString())
                e.printStackTrace()
                Util.showToast(activity, activity.getString(R.string.temp_not_avail))
                activity.dismissDialog()
            }
        } else {
            // The bundle is built only for the log line, pairing the exception message with the
            // category and JSON name.
            val bundle = Bundle()
            bundle.putString("exception", exception.message)
            bundle.putString("class", "JSON: " + catName + ":" + jsonName)
            Log.e("milestone cat", bundle.toString())
            Util.showToast(activity, activity.getString(R.string.temp_not_avail))
            activity.dismissDialog()
        }
    }
}
