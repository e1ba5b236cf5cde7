/*
 * Completion handler for an S3 download. On success it unzips the file held in localPath into the
 * fontss3 folder under the app's INVITATIONMAKER external files directory. On failure it prints
 * the stack trace.
 */
package com.ca.invitation.templates

import android.util.Log
import com.ca.invitation.utils.S3Utils
import java.io.File
import kotlin.jvm.internal.Ref

internal class FontsDownloadListener(private val activity: TemplatesMainActivity, private val localPath: Ref.ObjectRef<File?>): S3Utils.CompletionListener {
    override fun onCompleted(exception: Exception?) {
        Log.e("pathh", "done")
        if (exception == null) {
            val rootPath1 = activity.getExternalFilesDir("INVITATIONMAKER")
            // localPath is read only here, at completion, so the holder's element can be set after
            // this listener is built.
            activity.unzipFonts(localPath.element, File(rootPath1?.absolutePath+"/fontss3"))
        } else {
            exception.printStackTrace()
        }
    }
}
