/*
 * Loads JSON documents by base name, preferring a copy under S3Utils.BASE_LOCAL_PATH and falling
 * back to the app's raw resource of the same name. The two private loaders parse the text into
 * jsonObjLocalization or jsonObjMain and report whether that worked. The public methods call a
 * loader and return the stored object. On a failed load that object is whatever an earlier call
 * left there, or null at first. Each call reads and parses the file again; only the fields carry
 * results from one call to the next.
 */
package com.ca.invitation.searchModule

import android.content.Context
import android.util.Log

import com.ca.invitation.utils.S3Utils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.nio.charset.Charset

import org.json.JSONException
import org.json.JSONObject

class TestingUtilsManager {
    /**
     * Whole localization document from the last successful checkSecondaryAvailablity;
     * LoadingLocalizedArray picks one language out of it.
     */
    var jsonObjLocalization: JSONObject? = null
    var jsonObjMain: JSONObject? = null
    var jsonObjectCategories: JSONObject? = null
    var jsonObjLocalizationCategories: JSONObject? = null
    var testMode: Boolean = true

    /**
     * Returns the sub-object stored under lang, for example the "en" entry of the localization
     * file. If that key is missing, getJSONObject throws before the assignment, the exception is
     * caught, and the field keeps its earlier value. When the file cannot be loaded, the earlier
     * value is returned as well.
     */
    fun LoadingLocalizedArray(context: Context, lang:String, localization_File_name: String): JSONObject? {
        if (checkSecondaryAvailablity(context,localization_File_name)) {
            try {
                jsonObjLocalizationCategories = jsonObjLocalization?.getJSONObject(lang)

                Log.e("error",jsonObjLocalizationCategories.toString())
            }catch (e: Exception){
                e.printStackTrace()
            }
            return jsonObjLocalizationCategories
        } else {
            return jsonObjLocalizationCategories
        }
    }

    /**
     * Loads jsonFileName into jsonObjMain and returns it. When loading fails, the result is the
     * object from an earlier successful call, or null if there was none.
     */
    fun loadJson(context: Context, jsonFileName:String): JSONObject? {

        if (checkAvailability(context, jsonFileName)) {
            try {
                Log.e("error",jsonObjectCategories.toString())
            }catch (e: Exception){
                e.printStackTrace()
            }
            return jsonObjMain
        } else {
            return jsonObjMain
        }
    }

    // Uses the downloaded copy if present, otherwise the bundled raw resource.
    private fun checkSecondaryAvailablity(mContext: Context, localization_file_name:String): Boolean {

        // The name comes without an extension. For "tags" the path checked is BASE_LOCAL_PATH +
        // "tags.json", while the raw fallback is looked up as plain "tags".
        val path = File(S3Utils.BASE_LOCAL_PATH + localization_file_name + ".json")

        if (!path.exists()) {
            val resources = mContext.resources
            // The name must match a raw resource. Otherwise getIdentifier returns 0, and
            // openRawResource then throws Resources.NotFoundException, which is not caught here.
            val inputStream = resources.openRawResource(
                resources.getIdentifier(
                    localization_file_name, "raw",
                    mContext.packageName
                )
            )
            val byteArrayOutputStream = ByteArrayOutputStream()
            var i: Int
            // Copies the stream one byte at a time until read() returns -1. On an IOException, the
            // bytes read so far are still handed to the parser below.
            try {
                i = inputStream.read()
                while (i != -1) {
                    byteArrayOutputStream.write(i)
                    i = inputStream.read()
                }

                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            try {
                // toString() decodes with the platform default charset, which is UTF-8 on Android.
                val jsonConverted = byteArrayOutputStream.toString()
                jsonObjLocalization = JSONObject(jsonConverted)
                Log.e("searchDebug", "json: $jsonObjLocalization")
                return true
            } catch (e: JSONException) {
                e.printStackTrace()
                return false
            }

        } else {
            Log.e("jsonCount", "alreadyExist")
            try {
                // The downloaded copy is memory-mapped read-only and decoded with the default
                // charset. The finally block closes the stream even if mapping or decoding throws.
                val f = FileInputStream(File(path.absolutePath))
                val jsonString = try {
                    val fc = f.channel
                    val bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size())
                    Charset.defaultCharset().decode(bb).toString()
                } finally {
                    f.close()
                }
                jsonObjLocalization = JSONObject(jsonString)
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
    }
    private fun checkAvailability(mContext: Context,jsonFileName:String): Boolean {

        // Same lookup order as checkSecondaryAvailablity, but the parsed result is stored in
        // jsonObjMain.
        val path = File(S3Utils.BASE_LOCAL_PATH + jsonFileName + ".json")

        if (!path.exists()) {
            Log.e("jsonCount", "NotAlreadyExist")
            val resources = mContext.resources
            val inputStream = resources.openRawResource(
                    resources.getIdentifier(
                            jsonFileName, "raw",
                            mContext.packageName
                    )
            )
            val byteArrayOutputStream = ByteArrayOutputStream()
            var i: Int
            try {
                i = inputStream.read()
                while (i != -1) {
                    byteArrayOutputStream.write(i)
                    i = inputStream.read()
                }
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            try {
                val jsonConverted = byteArrayOutputStream.toString()
                jsonObjMain = JSONObject(jsonConverted)
                Log.e("searchDebug", "json: $jsonObjMain")
                return true
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        } else {
            Log.e("jsonCount", "alreadyExist")
            try {
                val f = FileInputStream(File(path.absolutePath))
                val jsonString = try {
                    val fc = f.channel
                    val bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size())
                    Charset.defaultCharset().decode(bb).toString()
                } finally {
                    f.close()
                }
                jsonObjMain = JSONObject(jsonString)
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A parse or read failure in either branch falls through to here, leaving jsonObjMain
        // unchanged.
        return false
    }

}
