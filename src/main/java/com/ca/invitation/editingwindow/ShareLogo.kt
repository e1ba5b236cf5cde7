/*
 * Hands the saved file path and the bitmap to the activity's save routine when that file exists;
 * otherwise shows an error toast.
 */
package com.ca.invitation.editingwindow

import android.graphics.Bitmap
import com.ca.invitation.R
import com.ca.invitation.utils.Util
import java.io.File
import kotlin.jvm.internal.Ref

fun EditingActivity.shareLogo(isRsvp: Boolean, share: Int, b: Ref.ObjectRef<Bitmap?>) {
    if (file != null && File(file!!).exists())
        file!!.let { ImagSavepostExec(isRsvp, share, b.element!!, it) }
    else Util.showToast(this, getString(R.string.something_went_wrong))
}
