/*
 * Writes the thumbnail as PNG to the draft file; a null thumbnail leaves the file created but
 * empty.
 */
package com.ca.invitation.editingwindow

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

fun saveDraftFiles(draftFile: Ref.ObjectRef<File>, thumbnailDraft: Ref.ObjectRef<Bitmap?>) {
    val out = FileOutputStream(draftFile.element)
    thumbnailDraft.element?.compress(Bitmap.CompressFormat.PNG, 50, out)
    out.flush()
    out.close()
}
