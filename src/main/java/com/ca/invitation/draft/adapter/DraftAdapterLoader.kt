/*
 * Lists saved drafts as thumbnails in a RecyclerView and, when one is tapped, opens a bottom
 * dialog to edit, delete or duplicate that draft. Each draft is a pair of files: a PNG thumbnail
 * in a Thumbs folder and a JSON text file of the same name in a sibling File folder. Editing reads
 * that JSON into BaseClass with Gson and runs a chain of steps: fonts one by one, then the
 * background image, then each image sticker with its overlay, and finally EditingActivity with the
 * draft path. Each step either continues at once when its file is already on disk or from an S3
 * download's completion callback. A non-cancelable loader dialog held in `dialog` is shown when
 * the chain starts and closed through dismissDialog; mContext must be set by onCreateViewHolder
 * before anything else runs.
 */
package com.ca.invitation.draft.adapter

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ca.invitation.App
import com.ca.invitation.R
import com.ca.invitation.databinding.CustomDialogForDraftsBinding
import com.ca.invitation.draft.interFace.draftLongClick
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.editingwindow.draft.BaseClass
import com.ca.invitation.editingwindow.draft.EditTextStickerView
import com.ca.invitation.editingwindow.draft.ImageStickerViewDrafts
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.PreventtoClick
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util
import com.google.gson.Gson

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.util.Locale

import org.apache.commons.io.IOUtils

/**
 * Item count comes from mListFiles, thumbnails come from paths, and editing uses mListFiles, so
 * both lists are read with the same position; click is called back after a delete or duplicate so
 * the caller can reload the list.
 */
class DraftAdapterLoader(
    var paths: ArrayList<String>,
    val mListFiles: Array<File>,
    var click: draftLongClick
) : RecyclerView.Adapter<DraftAdapterLoader.ViewHoldre>() {
    /**
     * Null until the first view holder is created; every `mContext!!` below depends on
     * onCreateViewHolder having run first.
     */
    var mContext: Context? = null
    internal var count = 0
    /**
     * Starts true and is set to false after the first Edit tap, so the thumbnail is disabled at
     * the start of only that first tap's handler.
     */
    var processclick = true
    /**
     * Rebuilt with the current context in each onCreateViewHolder and used in binding to decode
     * thumbnails directly from their paths.
     */
    var editActivityUtils: EditActivityUtils? = null
    /**
     * The single loader dialog for the editing chain; each call to downloadAssets replaces it, and
     * every step closes it through dismissDialog.
     */
    var dialog: Dialog? = null


    /**
     * Refreshes mContext and editActivityUtils from the parent each time a holder is created, so
     * they always hold the latest parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHoldre {
        mContext = parent.context
        editActivityUtils = EditActivityUtils(mContext!!)
        val inflater = LayoutInflater.from(mContext!!)
        val listItem = inflater.inflate(R.layout.re_item_view, parent, false)
        return ViewHoldre(listItem)
    }

    /**
     * Tries a direct decode of the thumbnail first; only when that throws an Exception or an Error
     * (such as OutOfMemoryError on a large bitmap) does it fall back to Glide.
     */
    override fun onBindViewHolder(holder: ViewHoldre, position: Int) {
        // Spinner shown as Glide's placeholder while the fallback load runs; a new one is built
        // for every bind.
        val circularProgressDrawable = CircularProgressDrawable(mContext!!)
        circularProgressDrawable.setStrokeWidth(5f)
        circularProgressDrawable.centerRadius = 10f
        circularProgressDrawable.start()
        try {
            // When paths has more entries than mListFiles nothing is bound, so a recycled holder
            // keeps whatever image it showed before.
            if (paths.size > mListFiles.size) {
                Log.e("sizeeee", "size doesnot match")
            } else {
                try {
                    holder.imageView.setImageBitmap(
                        editActivityUtils?.getBitmapFromPath(
                            paths[position]
                        )
                    )
                } catch (e: Exception) {
                    // With both disk and memory caching turned off, Glide reads the file again on
                    // every bind rather than serving an earlier copy of the same path.
                    Glide.with(
                        mContext!!
                    )
                        .load(paths[position])
                        .placeholder(circularProgressDrawable)
                        .error(
                            R.drawable.placeholder
                        )  // will be displayed if the image cannot be loaded
                        .diskCacheStrategy(
                            DiskCacheStrategy.NONE
                        )
                        .skipMemoryCache(true)
                        .into(holder.imageView)
                    e.printStackTrace()
                } catch (e: Error) {
                    // The same Glide fallback, here for Errors such as OutOfMemoryError, which the
                    // Exception branch above does not catch.
                    Glide.with(
                        mContext!!
                    )
                        .load(paths[position])
                        .placeholder(circularProgressDrawable)
                        .error(
                            R.drawable.placeholder
                        )  // will be displayed if the image cannot be loaded
                        .diskCacheStrategy(
                            DiskCacheStrategy.NONE
                        )
                        .skipMemoryCache(true)
                        .into(holder.imageView)
                    e.printStackTrace()
                }


            }
        } catch (error: Error) {

            error.printStackTrace()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Positions 0 to mListFiles.size - 1 are bound, so paths must have an entry for each of them.
     */
    override fun getItemCount(): Int {
        return mListFiles.size
    }

    /**
     * The click listener is set once per holder and reads adapterPosition at tap time, which is -1
     * when the holder is no longer bound to an item.
     */
    inner class ViewHoldre(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView

        init {
            imageView = itemView.findViewById(R.id.imag_view_draft)
            imageView.setOnClickListener { view ->
                PreventtoClick.preventTwoClick(view)
                try {
                    openDraftsDialog(adapterPosition, imageView)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }

    }

    /**
     * Uses the mListFiles entry (a thumbnail path) as the draft path; downloadAssets maps it to
     * the matching JSON text file.
     */
    private fun goToEditing(position: Int) {
        val listFileString=mListFiles[position].toString()
        Log.e("listFile",listFileString)
        downloadAssets(listFileString)
    }


    /**
     * Builds a full-width dialog pinned to the bottom of the screen; each of its four buttons
     * dismisses it before doing its own work.
     */
    private fun openDraftsDialog(position: Int, imageView: ImageView) {
        val dialogBinding = CustomDialogForDraftsBinding.inflate(
            LayoutInflater.from(
                mContext!!
            )
        )
        val dialog = Dialog(mContext!!)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialog.show()
        val dialogWindow = dialog.window
        // Width and gravity are set on the window after show(), once the dialog is already on
        // screen.
        dialogWindow?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val window2 = dialog.window
        window2?.setGravity(Gravity.BOTTOM)
        dialogBinding.editItem.setOnClickListener {
            dialog.dismiss()
            Log.e("click", "cccc")
            try {
                // goToEditing returns as soon as the first step of the chain has been started, so
                // the thumbnail is enabled again while downloads may still be running.
                if (processclick) {
                    imageView.isEnabled = false
                    imageView.isClickable = false
                }
                // Rejects -1, the value adapterPosition gives for a holder that has no position.
                if (position != -1 && position <= mListFiles.size) {
                    goToEditing(position)

                }
                processclick = false
                imageView.isEnabled = true
                imageView.isClickable = true
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        // Asks for confirmation first; on Yes it deletes the thumbnail, and only when that delete
        // succeeds does it also delete the JSON file and drop the entry from paths.
        dialogBinding.deleteItem.setOnClickListener {
            dialog.dismiss()

            try {
                val mBuilder = AlertDialog.Builder(
                    mContext
                )
                    .setMessage(mContext?.getString(R.string.delete_sure))
                    .setCancelable(false)
                    .setPositiveButton(
                        mContext?.getString(R.string.yes)
                    ) { dialogInterface, which ->
                        val imagePath = paths[position]
                        // Example: ".../Draft/InComplete/Thumbs/Draft-123.png" becomes
                        // ".../Draft/InComplete/File/Draft-123.txt"; replace changes every
                        // occurrence of each text, not just the first.
                        val txtPath = imagePath.replace(".png", ".txt").replace(
                            "Thumbs",
                            "File"
                        )
                        val imageFile = File(imagePath)
                        val txtFile = File(txtPath)
                        if (imageFile.exists()) {
                            if (imageFile.delete()) {
                                txtFile.delete()
                                paths.removeAt(position)
                                notifyDataSetChanged()
                                dialogInterface.dismiss()
                            }
                        }
                        // Runs whether or not the file was deleted, and always asks to reload the
                        // "InComplete" list.
                        click.reloadAdapter("InComplete")
                    }.setNegativeButton(
                        mContext?.getString(
                            R.string.no
                        ), null
                    ).show()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        dialogBinding.crossForDialogDraft.setOnClickListener {
            dialog.dismiss()
        }

        // Copies the draft's JSON and thumbnail under a new timestamped name into the same
        // Complete or InComplete folder pair as the source, then asks the caller to reload that
        // list.
        dialogBinding.duplicateItem.setOnClickListener {
            dialog.dismiss()
            try {
                val imagePath = paths[position]
                val txtPath = imagePath.replace(".png", ".txt")
                var Complete_InComplete = "InComplete"
                // A path containing "incomplete" in any letter case, such as
                // ".../Draft/InComplete/Thumbs/x.png", stays InComplete;
                // ".../Draft/Complete/Thumbs/x.png" becomes Complete.
                if (!imagePath.lowercase(Locale.getDefault()).contains("incomplete")) {
                    Complete_InComplete = "Complete"
                }
                val txtImageCreation = txtPath.replace("Thumbs", "File")
                val oldSvgImage = File(imagePath)
                val oldDrafts = File(txtImageCreation)
                val DraftPathFolderCp: String =
                    S3Utils.BASE_LOCAL_PATH + "Draft/" + Complete_InComplete + "/File"
                // One timestamp names both copies, Draft-<ts>.txt and Draft-<ts>.png, so the pair
                // keeps the shared name that the edit and delete mappings rely on.
                val timeStamp = System.currentTimeMillis()
                val draftsFolderCp = File(
                    DraftPathFolderCp
                )
                // Creates the target folders if needed; mkdirs returns false when they already
                // exist, and that result is not checked.
                draftsFolderCp.mkdirs()
                val draftsFileCp =
                    File(draftsFolderCp, "Draft-" + timeStamp + ".txt")
                val DraftPathCpS: String =
                    S3Utils.BASE_LOCAL_PATH + "Draft/" + Complete_InComplete + "/Thumbs"
                val draftsFolderCps = File(
                    DraftPathCpS
                )
                draftsFolderCps.mkdirs()
                val draftsFileCps =
                    File(
                        draftsFolderCps,
                        "Draft-" + timeStamp + ".png"
                    )
                // The JSON is copied before the thumbnail; any Exception or Error from either copy
                // is swallowed with no message, and reloadAdapter is then skipped.
                Util.copy(oldDrafts, draftsFileCp)
                Util.copy(oldSvgImage, draftsFileCps)
                click?.reloadAdapter(Complete_InComplete)
            } catch (exception: Exception) {
            } catch (exception: Error) {
            }
        }

    }


    /**
     * Shows the loader, parses the draft JSON and starts the font step; any failure while reading
     * or parsing closes the loader and shows the exception message as a toast.
     */
    private fun downloadAssets(draftPath: String) {
        dialog = Dialog(mContext!!)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.dilog_svg_loader)
        val window = dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The user cannot cancel the loader, so it closes only when a step calls dismissDialog.
        dialog!!.setCancelable(false)
        dialog!!.show()
        val gson = Gson()
        try {
            val txtPath = draftPath.replace(".png", ".txt").replace(
                "Thumbs",
                "File"
            )
            val br: Reader = FileReader(txtPath)
            // IOUtils reads the whole file into one string, and `use` closes the reader even when
            // reading fails.
            val st = BufferedReader(br).use { IOUtils.toString(it) }
            // The text is encoded as UTF-8 and read back through a reader with the platform
            // default charset, which is UTF-8 on Android, so Gson parses the same text.
            val `is`: InputStream = ByteArrayInputStream(st.toByteArray(Charsets.UTF_8))
            val reader = InputStreamReader(`is`)
            val draft = gson.fromJson(BufferedReader(reader), BaseClass::class.java)
            downloadFonts(draft, draftPath)
        } catch (e: java.lang.Exception) {
            dismissDialog()
            e.printStackTrace()
            Util.showToast(
                mContext!!, e.message!!
            )
        }
    }

    /**
     * Starts the font chain at index 0, passing the sticker count so each step can tell when it
     * has reached the last one.
     */
    private fun downloadFonts(draft: BaseClass, draftPath: String) {
        val totalText = draft.editTextStickerView.size
        downloadSingleFont(draft, totalText, 0, draftPath)
    }

    /**
     * Handles text sticker i: if its font file is missing, it is downloaded and the next index (or
     * the background step after the last index) follows from the callback; a font already on disk
     * moves on at once. With 3 stickers, i = 0 and 1 recurse and i = 2 calls downloadBgImage; an
     * empty list goes straight to the background.
     */
    internal fun downloadSingleFont(
        draft: BaseClass,
        totalText: Int,
        i: Int,
        draftPath: String
    ) {
        if (draft.editTextStickerView.size > 0) {
            val fontPrefs: EditTextStickerView = draft.editTextStickerView[i]
            // The local file name is the sticker's fontName with ".ttf" added; the same name is
            // used to build the S3 key under "fontss3new".
            val fontName = fontPrefs.fontName + ".ttf"
            Log.e("draftyu", "font name - $i - $fontName")
            val fontPath =
                mContext?.getExternalFilesDir("INVITATIONMAKER")?.absolutePath + "/fontss3/" + fontName
            val fontS3Path =
                S3Utils.s3path(
                    App.context,
                    "fontss3new", fontName
                )
            val fontLocalFile = File(fontPath)
            if (!fontLocalFile.exists()) {
                Log.e("hwi", "jhb")
                if (isNetworkAvailable) {
                    S3Utils.download(
                        mContext!!,
                        fontPath,
                        fontS3Path,
                        object : S3Utils.CompletionListener {
                            // The exception is ignored, so a failed font download still moves the
                            // chain forward.
                            override fun onCompleted(exception: Exception?) {
                                Log.e("hwi", "jh3b")
                                if (i == totalText - 1) downloadBgImage(draft, draftPath) else downloadSingleFont(
                                    draft, totalText, i + 1, draftPath
                                )
                            }
                        })
                } else {
                    // With no network the chain stops here: the loader closes and the editor is
                    // not opened.
                    Util.showToast(
                        mContext!!,
                        mContext!!.getString(R.string.internet_connectivity)
                    )
                    dismissDialog()
                }
            } else {
                if (i == totalText - 1) downloadBgImage(draft, draftPath) else downloadSingleFont(
                    draft, totalText, i + 1, draftPath
                )
                // Runs after the next step has already been started, so the loader can close while
                // that step is still waiting for a download.
                dismissDialog()
            }
        } else {
            downloadBgImage(draft, draftPath)
        }
    }

    /**
     * Only bgType "2" has a background image file. If that file is missing, its S3 source is
     * chosen by which folder marker the stored path contains, and imageAssets follows the
     * download; otherwise imageAssets runs at once. An overlay download is then started separately
     * and is not waited for.
     */
    internal fun downloadBgImage(draft: BaseClass, draftPath: String) {
        Log.e("type", "" + draft.bgType)
        Log.e("pathoverlay", "" + draft.bgOverlayPath)
        if (draft.bgType == "2") {
            Log.e("draft", "bg available " + draft.imagePath + " ")
            val bgImage = File(draft.imagePath)
            Log.e("pathhh", "" + bgImage)
            if (!bgImage.exists()) {
                if (isNetworkAvailable) {
                    val s = draft.imagePath
                    val localPath = Util.oldPathToNewPath(
                        draft.imagePath
                    )
                    if (s.contains(".TEMPLATES")) {
                        Log.e("bbbbb", "" + s)
                        // Only the file name is kept: "<BASE>.TEMPLATES/abc/img.png" becomes
                        // "abc/img.png" after the strip, and its last segment "img.png" is used as
                        // the template asset name.
                        val localPathSplit = localPath.replace(
                            S3Utils.BASE_LOCAL_PATH + ".TEMPLATES/",
                            ""
                        ).split("/".toRegex()).toTypedArray()
                        val nameToSave = localPathSplit[localPathSplit.size - 1]
                        val s3pathTemplateAssets =
                            S3Utils.s3TemplatePath(mContext!!, "Assets", nameToSave)
                        Log.e("s3pathtemp2", s3pathTemplateAssets)
                        Log.e("localpath2", localPath)
                        S3Utils.download(
                            mContext!!,
                            localPath,
                            s3pathTemplateAssets,
                            object : S3Utils.CompletionListener {
                                override fun onCompleted(exception: Exception?) {
                                    imageAssets(draft, draftPath)
                                }
                            })
                    } else if (s.contains(".GREETINGCARDS")) {
                        Log.e("bbbbb", "" + s)
                        val localPathSplit = localPath.replace(
                            S3Utils.BASE_LOCAL_PATH + ".GREETINGCARDS/", ""
                        ).split("/".toRegex()).toTypedArray()
                        val nameToSave = localPathSplit[localPathSplit.size - 1]
                        val s3pathTemplateAssets =
                            S3Utils.s3GreetingPath(mContext!!, "Assets", nameToSave)
                        Log.e("s3pathtemp2", s3pathTemplateAssets)
                        Log.e("localpath2", localPath)
                        S3Utils.download(
                            mContext!!,
                            localPath,
                            s3pathTemplateAssets,
                            object : S3Utils.CompletionListener {
                                override fun onCompleted(exception: Exception?) {
                                    imageAssets(draft, draftPath)
                                }
                            })
                    } else if (s.contains(".BACKGROUNDS")) {
                        // Example: "<BASE>.BACKGROUNDS/nature/b1.jpg" gives determiner "nature"
                        // and name "b1.jpg"; the stripped path needs at least two segments for
                        // these two lookups.
                        val localPathSplit =
                            localPath.replace(S3Utils.BASE_LOCAL_PATH + ".BACKGROUNDS/", "")
                                .split("/".toRegex()).toTypedArray()
                        val determiner = localPathSplit[0]
                        val nameToSave = localPathSplit[1]
                        Log.e("ttt", determiner)
                        val s3pathBack = S3Utils.s3BackgroundPath(mContext!!, determiner, nameToSave)
                        Log.e("s3pathback", s3pathBack)
                        S3Utils.download(
                            mContext!!,
                            localPath,
                            s3pathBack,
                            object : S3Utils.CompletionListener {
                                override fun onCompleted(exception: Exception?) {
                                    imageAssets(draft, draftPath)
                                }
                            })
                        Log.e("localpath", localPath)
                    } else {
                        // A bgType "2" path with none of the three markers is not fetched, and the
                        // chain goes straight on to the image stickers.
                        Log.e("fromscratch", "no bg (color or transparent)")
                        dismissDialog()
                        imageAssets(draft, draftPath)
                    }
                } else {
                    // With no network and a missing background, the chain stops without opening
                    // the editor.
                    Util.showToast(
                        mContext!!,
                        mContext!!.getString(R.string.internet_connectivity)
                    )
                    dismissDialog()
                }
            } else {
                dismissDialog()
                Log.e("draft", "bg exist")
                imageAssets(draft, draftPath)
            }
        } else {
            dismissDialog()
            Log.e("draft", "bg not available")
            imageAssets(draft, draftPath)
        }
        // Runs right after the background branch has been started, not after it finishes; this
        // download's callback only logs, so the editor can open before the overlay arrives.
        if (draft.bgOverlayPath != null) {
            val stringSplit =
                draft.bgOverlayPath.split("/".toRegex()).toTypedArray()
            // Example: "x/Overlays/o7.png" gives "o7.png", which names both the local file under
            // ".InvitationMaker/Overlays" and the S3 key under "Overlays/default/".
            val nameToSave = stringSplit[stringSplit.size - 1]
            Log.e("nameee", nameToSave)
            val filePath = S3Utils.localPath(".InvitationMaker/Overlays", nameToSave)
            val localPath = Util.oldPathToNewPath(filePath)
            val s3pathAsset = S3Utils.s3path(
                App.context,
                "Overlays/default/" + nameToSave
            )
            Log.e("local", localPath)
            Log.e("local2", s3pathAsset)
            val outputPath = File(localPath)
            if (!outputPath.exists()) {
                if (isNetworkAvailable) {
                    S3Utils.download(
                        mContext!!,
                        localPath,
                        s3pathAsset,
                        object : S3Utils.CompletionListener {
                            override fun onCompleted(exception: Exception?) {
                                Log.e("hwi", "jh3b")
                            }
                        })
                } else {
                    Util.showToast(
                        mContext!!,
                        mContext!!.getString(R.string.internet_connectivity)
                    )
                    dismissDialog()
                }
            }
        }
    }

    /**
     * With no image stickers the editor opens at once, receiving the draft thumbnail path as
     * "forDraft" and the background category as "cat_name"; otherwise the per-image chain starts
     * at index 0.
     */
    private fun imageAssets(draft: BaseClass, draftPath: String) {
        Log.e("assets", "imageeee")
        val totalImages = draft.imageStickerViewDrafts.size
        Log.e("draft", "totalimages:$totalImages")
        Log.e("draft", "totalimagespath:$draftPath")
        if (totalImages > 0) {
            downloadImageAsset(draft, totalImages, 0, draftPath)
        } else {
            dismissDialog()
            val i = Intent(
                mContext, EditingActivity::class.java
            )
            i.putExtra("forDraft", draftPath)
            i.putExtra("cat_name", draft.bgCategory)
            mContext?.startActivity(i)
        }
    }

    /**
     * For image sticker i: when it has an overlay that is not yet on disk, the overlay is
     * downloaded first and this method is called again with the same i, so the second pass finds
     * the overlay and moves on to the sticker image. An overlay counts only when its converted
     * path is not the text "null" and is longer than 4 characters.
     */
    internal fun downloadImageAsset(
        draft: BaseClass, totalImages: Int,
        i: Int, draftPath: String
    ) {
        try {
            Log.e("imageassets", "overlays")
            if (i < draft.imageStickerViewDrafts.size) {
                val customImagePrefs: ImageStickerViewDrafts = draft.imageStickerViewDrafts[i]
                val imgPathOld = customImagePrefs.imagePath
                Log.e("imgpath", "" + imgPathOld)
                val localPath = Util.oldPathToNewPath(imgPathOld)
                Log.e("imgpathnew", "" + localPath)
                val overlayOld = customImagePrefs.overlayImagePath
                val overlayLocal =
                    Util.oldPathToNewPath(overlayOld)
                        if (overlayLocal != "null" && overlayLocal.length > 4) {
                            val overlayPath = File(overlayLocal)
                            if (!overlayPath.exists()) {
                                if (isNetworkAvailable) {
                                    // The loader is closed right after the overlay download
                                    // starts, before it completes.
                                    downloadOverlayImage(draft, draftPath, overlayLocal, totalImages, i)
                                    dismissDialog()
                                } else {
                                    Util.showToast(
                                        mContext!!,
                                        mContext!!.getString(R.string.internet_connectivity)
                                    )
                                    dismissDialog()
                                }
                            } else {
                                performImageDownload(
                                    localPath,
                                    i,
                                    totalImages,
                                    draft,
                                    draftPath
                                )
                            }
                        } else {
                            performImageDownload(
                        localPath,
                        i,
                        totalImages,
                        draft,
                        draftPath
                    )
                }
                // Runs after every pass for a valid index, whichever branch was taken, so the
                // loader is closed while later downloads may still be pending.
                dismissDialog()
            }
        } catch (e: java.lang.Exception) {
            dismissDialog()
            e.printStackTrace()
        }
    }

    /**
     * Takes the overlay's file name from the last segment of its local path and picks the S3
     * prefix by whether the sticker's own image path contains "svg"; the callback ignores its
     * exception and re-enters downloadImageAsset with the same index.
     */
    private fun downloadOverlayImage(
        draft: BaseClass,
        draftPath: String,
        overlayPath: String,
        totalImages: Int,
        i: Int
    ) {
        val arr = overlayPath.split("/".toRegex()).toTypedArray()
        val overlayName = arr[arr.size - 1]
        Log.e("draft", "overlayname $overlayName")
        var overlayS3Path = ""
        overlayS3Path = if (draft.imageStickerViewDrafts[i].imagePath.contains("svg")) {
            mContext!!.getString(R.string.s3pathoverlaystemps) + overlayName
        } else {
            mContext!!.getString(R.string.s3pathoverlays) + overlayName
        }
        Log.e("draft", "overlay s3 path $overlayS3Path")
        S3Utils.download(
            mContext!!,
            overlayPath,
            overlayS3Path,
            object : S3Utils.CompletionListener {
                override fun onCompleted(exception: Exception?) {
                    Log.e("draft", "overlay downloaded")
                    downloadImageAsset(draft, totalImages, i, draftPath)
                }
            })
    }

    /**
     * Fetches sticker image i when it is missing: paths with "TEMPLATE" come from the template
     * Assets folder and paths with "Stickers" from a Templates sticker folder. A file already on
     * disk, or a path matching neither, moves the chain on at once.
     */
    private fun performImageDownload(
        tempImagePath: String, i: Int, totalImages: Int,
        draft: BaseClass, draftPath: String
    ) {
        val tempImageFile = File(tempImagePath)
        Log.e(
            "draft",
            "downlaoding images, - $totalImages - $i  temp_path $tempImagePath"
        )
        if (i < totalImages) {
            if (!tempImageFile.exists()) {
                if (isNetworkAvailable) {
                    if (tempImagePath.contains("TEMPLATE")) {
                        val imagePathSplit = tempImagePath.split("/".toRegex()).toTypedArray()
                        // Every "." and then every "png" is removed before ".png" is added:
                        // "abc.png" becomes "abc.png", "my.image.png" becomes "myimage.png", and
                        // "pngart.png" becomes "art.png".
                        val imageName = imagePathSplit[imagePathSplit.size - 1].replace(".", "")
                            .replace("png", "") + ".png"
                        val imagePath = mContext!!.getString(R.string.s3pathtemps) +
                                "Assets/" + imageName
                        Log.e("draft", "imagePath " + mContext!!.getString(R.string.s3pathtemps) + imageName)
                        Log.e("asdbs", tempImagePath)
                        downloadSingleImage(
                            tempImagePath,
                            imagePath,
                            draft,
                            totalImages,
                            i,
                            draftPath
                        )
                    } else {
                        Log.e("pid", tempImagePath)
                        if (tempImagePath.contains("Stickers")) {
                            val imagePathSplit =
                                tempImagePath.split("/".toRegex()).toTypedArray()
                            // Example: ".../Stickers/love/s1.png" maps to
                            // "Templates/love/stickers/images/s1.png", using the parent folder and
                            // the file name.
                            val imagePath =
                                "Templates/" + imagePathSplit[imagePathSplit.size - 2] + "/stickers/images/" + imagePathSplit[imagePathSplit.size - 1]
                            Log.e("draft", "imagePath " + mContext!!.getString(R.string.s3path) + imagePath)
                            Log.e("locallld", "00$imagePath")
                            downloadSingleImage(
                                tempImagePath,
                                imagePath,
                                draft,
                                totalImages,
                                i,
                                draftPath
                            )
                        } else {
                            // Nothing to fetch for it (a user's own picture), so the draft goes on.
                            openEditorOrNextImage(draft, totalImages, i, draftPath)
                        }
                    }
                } else {
                    // With no network and a missing sticker image, the chain stops and the editor
                    // is not opened.
                    Util.showToast(
                        mContext!!,
                        mContext!!.getString(R.string.internet_connectivity)
                    )
                    dismissDialog()
                }
            } else {
                openEditorOrNextImage(draft, totalImages, i, draftPath)
            }
        }
    }

    /**
     * After the last index (i == totalImages - 1) it opens the editor with the same extras as
     * imageAssets; otherwise it continues with the next sticker.
     */
    private fun openEditorOrNextImage(draft: BaseClass, totalImages: Int, i: Int, draftPath: String) {
        if (i == totalImages - 1) {
            dismissDialog()
            val i = Intent(
                mContext, EditingActivity::class.java
            )
            i.putExtra("forDraft", draftPath)
            i.putExtra("cat_name", draft.bgCategory)
            mContext?.startActivity(i)
        } else {
            downloadImageAsset(
                draft,
                totalImages,
                i + 1,
                draftPath
            )
        }
    }

    /**
     * Downloads one sticker image and then either opens the editor (last index) or moves to the
     * next sticker; the callback ignores the exception, so a failed download still advances.
     */
    private fun downloadSingleImage(
        imageLocalPath: String, imageS3Path: String,
        draft: BaseClass, totalImages: Int, i: Int, draftFilePath: String
    ) {
        S3Utils.download(
            mContext!!,
            imageLocalPath,
            imageS3Path,
            object : S3Utils.CompletionListener {
                override fun onCompleted(exception: Exception?) {
                    if (i == totalImages - 1) {
                        // Calling dismissDialog twice on this path has no further effect, because
                        // it only dismisses a dialog that is still showing.
                        dismissDialog()
                        val i = Intent(
                            mContext,
                            EditingActivity::class.java
                        )
                        i.putExtra("forDraft", draftFilePath)
                        i.putExtra("cat_name", draft.bgCategory)
                        mContext?.startActivity(i)
                        dismissDialog()
                    } else {
                        dismissDialog()
                        downloadImageAsset(
                            draft,
                            totalImages,
                            i + 1,
                            draftFilePath
                        )
                    }
                }
            })
    }

    /**
     * Reads activeNetworkInfo, deprecated since API 29, and is true only when an active network is
     * reported connected; it needs mContext to be set and the ACCESS_NETWORK_STATE permission.
     */
    val isNetworkAvailable: Boolean
        get() {
            val connectivityManager =
                mContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }

    /**
     * Can be called before any loader exists or after it has closed, because it checks for null
     * and isShowing first; any exception from dismiss is ignored.
     */
    internal fun dismissDialog() {
        try {
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        } catch (e: java.lang.Exception) {
        }
    }


}
