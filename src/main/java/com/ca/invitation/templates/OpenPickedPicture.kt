/*
 * Opens the cropper on a picked image uri, passing it a newly created image file. A null uri, a
 * file that does not exist or a FileNotFoundException ends the call without doing anything.
 */
package com.ca.invitation.templates

import android.net.Uri
import java.io.File
import java.io.FileNotFoundException

fun TemplatesMainActivity.openPickedPicture(uri: Uri?) {
    if (uri != null) {
        try {
            val imageFile: File? = createImageFileNew()
            if (imageFile != null && imageFile.exists()) {
                openCropper(uri, null, imageFile, false)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
    }
}
