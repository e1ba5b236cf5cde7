/*
 * Asks the user to confirm, then deletes five local content directories under
 * S3Utils.BASE_LOCAL_PATH on a background thread while a progress dialog is shown. clearData runs
 * the dialogs. deleteFiles removes one path by running rm in a separate process.
 */
package com.ca.invitation.templates

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.os.AsyncTask
import android.os.Handler
import androidx.appcompat.app.AlertDialog
import com.ca.invitation.R
import com.ca.invitation.utils.S3Utils
import java.io.File
import java.io.IOException

class ClearDataDiaLog(context: Context) {
   var mContext: Context

   fun clearData() {
      // The dialog cannot be closed by back or by an outside touch, and choosing no closes it
      // without doing anything.
      AlertDialog.Builder(mContext)
         .setMessage(mContext.getString(R.string.deleteall))
         .setCancelable(false)
         .setPositiveButton(
            mContext.getString(R.string.yes), DialogInterface.OnClickListener { dialog, which ->
               AsyncTask.execute(Runnable {
                  // Each name is appended directly, so it lands inside BASE_LOCAL_PATH only when
                  // that path ends with a separator.
                  val BackgroundDir = File(S3Utils.BASE_LOCAL_PATH + ".BACKGROUNDS")
                  val TemplatesDir = File(S3Utils.BASE_LOCAL_PATH + ".TEMPLATES")
                  val GreetingCardDir = File(S3Utils.BASE_LOCAL_PATH + ".GREETINGCARDS")
                  val StickersDir = File(S3Utils.BASE_LOCAL_PATH + "Stickers")
                  val invitationsDir = File(S3Utils.BASE_LOCAL_PATH + ".InvitationMaker")
                  deleteFiles(BackgroundDir.toString())
                  deleteFiles(TemplatesDir.toString())
                  deleteFiles(GreetingCardDir.toString())
                  deleteFiles(StickersDir.toString())
                  deleteFiles(invitationsDir.toString())
               })
               // The progress dialog is not tied to the deletion. It appears at once and is closed
               // after a fixed 5000 ms, whether or not the directories are gone by then.
               val progressDialog = ProgressDialog.show(
                  mContext, mContext.getString(R.string.cleardata),
                  mContext.getString(R.string.please_wait)
               )
               // Handler() binds to the looper of the current thread, which here is the thread
               // running the click handler.
               val handler = Handler()
               val r = Runnable {
                  try {
                     if (progressDialog != null && progressDialog.isShowing) {
                        progressDialog.dismiss()
                     }
                  } catch (e: IllegalArgumentException) {
                  }
               }
               // If the dialog is dismissed earlier, the pending runnable is removed so it does
               // not run later.
               progressDialog.setOnDismissListener { handler.removeCallbacks(r) }
               handler.postDelayed(r, 5000)
            }
         )
         .setNegativeButton(mContext.getString(R.string.no), null)
         .show()
   }

   /**
    * A path that does not exist is skipped. Otherwise "rm -r" runs as a separate process, which
    * is waited for and then destroyed, and an IOException is ignored.
    */
   fun deleteFiles(path: String) {
      val file = File(path)
      if (file.exists()) {
         val deleteCmd = "rm -r $path"
         val runtime = Runtime.getRuntime()
         try {
            val process = runtime.exec(deleteCmd)
            try {
               process.waitFor()
            } catch (e: InterruptedException) {
               // Sets the interrupt flag again, because catching InterruptedException cleared it.
               Thread.currentThread().interrupt()
            } finally {
               process.destroy()
            }
         } catch (e: IOException) {
         }
      }
   }

   init {
      mContext = context
   }
}
