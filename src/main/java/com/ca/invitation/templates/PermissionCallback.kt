/*
 * Handles a permission result for request codes 12, 5 and 3. Code 12 reopens the tapped item, or
 * the greeting when fromGreeting is set; code 5 launches the camera; code 3 opens the gallery. Any
 * grant also sets the preference manager's isMigrate flag.
 */
package com.ca.invitation.templates

import android.Manifest
import android.app.Activity
import android.util.Log
import androidx.core.app.ActivityCompat
import com.ca.invitation.common.PermissionHelper
import com.ca.invitation.common.permissionCallBacks
import com.ca.invitation.utils.Util

internal class PermissionCallback(
    private val requestcode: Int,
    private val activity: TemplatesMainActivity
): permissionCallBacks {
    override fun onPermission(granted: Boolean) {
        Log.e("granyteeed","grant11")
        if (granted) {
            // The codes are checked one after another on their own, so a grant for any other code
            // only sets isMigrate.
            if (requestcode==12) {
                if (activity.fromGreeting) {
                    activity.onGreetingClick(activity.position, activity.catName, true)
                } else {
                    activity.onItemClick(activity.position, activity.catName, activity.fromTemplates)
                }
            }
            if (requestcode==5) {
                activity.launchCamera()
                Log.e("granyteeed", "c")
            }
            if (requestcode==3) {
                activity.openGallery()
            }
            activity.prefManager!!.isMigrate = true
        } else {
            // count is shared by all codes. Example: a first denial with count 0 raises it to 1
            // and re-requests. A second denial of any code sees 1 and shows the permissions dialog
            // instead.
            if (activity.count < 1) {
                activity.count+=1
                if (requestcode==3) {
                    PermissionHelper.requestStoragePermission(activity, 3)
                }
                if (requestcode==5) {
                    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 5)
                }
                if (requestcode==12){
                    PermissionHelper.requestStoragePermission(activity, 12)
                }
                Log.e("permissioncount", "getpermissionagain-"+activity.count)
            } else {
                Util.permissions_dialog(activity as Activity)
                Log.e("permission","showpermissiondialog")
            }
        }
    }
}
