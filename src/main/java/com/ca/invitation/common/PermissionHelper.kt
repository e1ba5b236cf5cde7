/*
 * Checks and requests image and storage permissions, choosing the permission by API level:
 * WRITE_EXTERNAL_STORAGE below Android 10 (API 29), READ_EXTERNAL_STORAGE from 29 to 32, and
 * READ_MEDIA_IMAGES from 33. requestStoragePermission remembers the request code it sends.
 * onRequestPermissionsResult is called from an Activity's result handler; it matches incoming
 * results against that stored code or CAMERA_CODE and reports grant or denial through a
 * permissionCallBacks.
 */
package com.ca.invitation.common

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionHelper {

    const val GALLERY_CODE = 3
    const val CAMERA_CODE = 5
    const val STORAGE_REQUEST_CODE = 11
    const val TEMPLATE_REQUEST_CODE = 12
    /**
     * Last code passed to requestStoragePermission; it starts at 1, so results carrying code 1
     * match before any request is made.
     */
    private var requestCode = 1


    @JvmStatic
    fun isReadStorageAllowed(context: Context?): Boolean {

        // From API 29 on this returns true without any check; below it the write permission is
        // what is tested, and a null context counts as not granted.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            true
        } else {
            if (context != null) {
                ContextCompat.checkSelfPermission(
                    context, WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            } else {
                false
            }
        }
        return result
    }


    @JvmStatic
    fun isReadImagesPermissionAllowed(context: Context): Boolean {
        // Uses the same API split as requestStoragePermission, so a check here pairs with the
        // permission that method asks for; for example, on API 30 it tests READ_EXTERNAL_STORAGE.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(context, READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContextCompat.checkSelfPermission(
                context, READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                context, WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }


    @JvmStatic
    fun requestStoragePermission(activity: Activity, requestCode: Int) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.requestCode = requestCode
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(READ_MEDIA_IMAGES),
                requestCode
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.requestCode = requestCode
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(READ_EXTERNAL_STORAGE),
                requestCode
            )
        } else {
            this.requestCode = requestCode
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(WRITE_EXTERNAL_STORAGE),
                requestCode
            )
        }
    }

    @JvmStatic
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
        callback: permissionCallBacks
    ) {
        if (requestCode == this.requestCode) {
            // Only the first grant result is read, since every request here asks for a single
            // permission; an empty array, as when the dialog is cancelled, counts as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callback.onPermission(true)
            } else {
                callback.onPermission(false)
            }
        }
        // Camera results are reported whatever code was stored, so callers share one callback path
        // for both.
        if (requestCode == CAMERA_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callback.onPermission(true)
            } else {
                callback.onPermission(false)
            }
        }
    }

    /**
     * TargetApi only quiets lint and does not stop a call below API 33. The code is not stored, so
     * results reach the onRequestPermissionsResult callback only if the code equals the stored
     * code or CAMERA_CODE.
     */
    @TargetApi(Build.VERSION_CODES.TIRAMISU)
    fun requestMediaLocationPermission(context: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(
            context,
            arrayOf(READ_MEDIA_IMAGES),
            requestCode
        )
    }


    @TargetApi(Build.VERSION_CODES.TIRAMISU)
    fun hasMediaLocationPermission(context: Context): Boolean {
        return (ContextCompat.checkSelfPermission(context, READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED)
    }


}
