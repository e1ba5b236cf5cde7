/*
 * Starts uCrop on the image at the given path, writing the result to the target file with bottom
 * controls hidden.
 */
package com.ca.invitation.editingwindow

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlin.jvm.internal.Ref

fun EditingActivity.cropTexture(filePath: String, file: Ref.ObjectRef<File>) {
    val options = UCrop.Options()
    options.setHideBottomControls(true)
    // The crop ratio is width over height, so a 1080 by 1350 container gives 0.8.
    val d =
        editingContainer.width.toDouble() / editingContainer.height
    UCrop.of(Uri.fromFile(File(filePath)), Uri.fromFile(file.element))
        .withOptions(options)
        .withAspectRatio(d.toFloat(), 1f)
        .start(this as AppCompatActivity)
}
