/*
 * Shows a non-cancelable, title-less loader dialog on a transparent background. showDialog and
 * dismissDialog check isShowing to avoid a double show or dismiss, and swallow any exception.
 */
package com.ca.invitation.CustomDialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import com.ca.invitation.R

class LoaderDialog(c: Activity) : Dialog(c) {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Title removal is requested before setContentView, as the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dilog_svg_loader)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Because of this, only dismissDialog closes the loader.
        setCancelable(false)
    }

    fun showDialog() {
        try {
            if (!isShowing) {
                show()
            }
        } catch (e: Exception) {
        }
    }

    fun dismissDialog() {
        try {
            if (isShowing) {
                dismiss()
            }
        } catch (e: Exception) {
        }
    }
}
