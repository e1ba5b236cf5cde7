/*
 * Handles the end of one font download: the listener built for the last index in the font list
 * closes the shared download dialog and refreshes the text controls, and each successful download
 * is logged.
 */
package com.ca.invitation.editingwindow.view

import android.util.Log
import com.ca.invitation.CustomDialog.DownloadDialog
import com.ca.invitation.utils.S3Utils
import kotlin.jvm.internal.Ref

class FontDownloadCompletionListener(private val index: Int, private val fontsList:List<String>,private val downloadingDialog:Ref.ObjectRef<DownloadDialog?>,private val textControlsView: TextControlsView,private val fileName:String) : S3Utils.CompletionListener{
    override fun onCompleted(ex: Exception?) {
        if (index == fontsList.size - 1) {
            // Failures while hiding the dialog or refreshing are swallowed, so a null dialog
            // reference does not crash the callback.
            try {
                downloadingDialog.element!!.hideDialog()
                textControlsView.refreshAdapter()

            } catch (e: Exception) {
            }
        }
        if (ex == null) {
            Log.e("fonts", "downloaded= $fileName")
        }

    }
}
