/*
 * Shows one category's template or background thumbnails in a RecyclerView and, for templates,
 * prepares the files needed to open one in the editor. Binding maps each row through an optional
 * shuffle, loads the thumbnail from S3 with Glide, sets the pro, video and favourite icons, and
 * sends taps to the host activity through OnAdapterClickCallback. Editing starts with
 * downloadJSON, which parses the template document and fills the shared fields allImageNames,
 * width, height, allFontNames, totalFonts and currentFont. Then downloadSVGS fetches the image
 * assets one index at a time, downloadSingleFont fetches the fonts the same way, and goToEditor
 * launches EditingActivity. One LoaderDialog stays up for the whole chain and is dismissed when it
 * ends or fails.
 */
package com.ca.invitation.templates

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ca.invitation.CustomDialog.LoaderDialog
import com.ca.invitation.Model.FavouriteModel
import com.ca.invitation.R
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.common.PrefManager
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.templates.DynamicTemplatesModel.TemplateCategory
import com.ca.invitation.templates.models.Array as TemplateArray
import com.ca.invitation.templates.models.Document
import com.ca.invitation.templates.models.Image
import com.ca.invitation.templates.models.ImageView
import com.ca.invitation.templates.models.Label
import com.ca.invitation.templates.models.deserializers.CustomFontsDeserilizer
import com.ca.invitation.templates.models.deserializers.DeserializerResources
import com.ca.invitation.templates.models.deserializers.DeserilizerLabelArray
import com.ca.invitation.templates.models.deserializers.MyModelDeserializer
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder

import java.io.File
import java.io.FileInputStream
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.util.Locale

import org.json.JSONObject

/**
 * Binds count rows for a single TemplateCategory; fromTemplates chooses between template
 * thumbnails and background thumbnails, and seeAll only affects which layout is inflated.
 */
class TemplatesCatSubAdapter(
    val context: Activity,
    private val category: TemplateCategory,
    private val cat_index: Int,
    private val count: Int,
    private val seeAll: Boolean,
    var fromTemplates: Boolean
) :
    RecyclerView.Adapter<TemplatesCatSubAdapter.MyViewHolder>() {
    /**
     * Loader shown during the download chain; each new view holder replaces it with a fresh
     * LoaderDialog, so dismissDialog acts on the most recently created one.
     */
    private var dialog: LoaderDialog? = null
    var catName: String? = null
    var pos = 0
    var prefManager: PrefManager

    /**
     * Rounded width and height of each template image, indexed like allImageNames; downloadSVGS
     * reads them by the same index.
     */
    var width: FloatArray? = null
    var height: FloatArray? = null
    /**
     * Image and label entries of the last parsed template; the asset and font download steps read
     * them by index after downloadJSON sets them.
     */
    var allImageNames: Array<ImageView>? = null
    var allFontNames: Array<Label>? = null
    val TAG: String = "SubCategoryAdapter"
    /**
     * Number of labels, and so of fonts to fetch, in the parsed template; downloadJSON replaces
     * the default of 1 before any font step runs.
     */
    var totalFonts = 1
    /**
     * Index of the font currently being fetched; downloadSingleFont advances it before each
     * recursive call.
     */
    var currentFont: Int = 0
    /**
     * Host activity that receives tap events; it is assigned in every view holder's init.
     */
    var callBack: OnAdapterClickCallback? = null
    /**
     * Thumbnail URLs of all current favourites, rebuilt by refreshURLState; setFavSelection checks
     * membership here to mark a row's heart icon.
     */
    var urlList: ArrayList<String> = ArrayList()
    private val editActivityUtils: EditActivityUtils
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    init {
        editActivityUtils = EditActivityUtils(context)
        prefManager = PrefManager(context)
    }

    /**
     * Maps a displayed position to the underlying item index; it is built once, in the first view
     * holder's init, and read by getPositionShuffled.
     */
    var shufflearrayList: ArrayList<Int?>? = null
    /**
     * Set to false after the first shuffle, so later view holders reuse the same order and rows
     * keep stable positions while scrolling.
     */
    var shuffle: Boolean = true
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View
        // The see-all layout is used only when the tiles-view preference is also on; every other
        // case uses the sub-category item layout, and both must contain the four views the holder
        // looks up.
        if (seeAll) {
            if (Util.getSharedPrefBoolean(parent.context, "is_show_tiles_view_flow_key")) {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.template_cat_item_seeall, parent, false)
            } else {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.template_sub_cat_item, parent, false)
            }
        } else {
            view =
                LayoutInflater.from(parent.context).inflate(R.layout.template_sub_cat_item, parent, false)
        }
        return MyViewHolder(view)
    }

    fun getPositionShuffled(pos: Int): Int {
        var pos = pos
        // The shuffle map applies only when the tiles-view preference is on; otherwise the
        // position passes through unchanged. With the map [0, 2, 3, 1], position 1 gives 2.
        if (Util.getSharedPrefBoolean(context, "is_show_tiles_view_flow_key")) {
            pos = if (shufflearrayList != null) shufflearrayList!!.get(pos)!! else pos
        }
        return pos
    }

    /**
     * Any exception while binding, including one from the non-null assertions on category fields,
     * is caught at the end and logged as a general event instead of crashing the list.
     */
    override fun onBindViewHolder(holder: MyViewHolder, pos: Int) {
        try {
            var thumbname: String
            val positionShuffled = getPositionShuffled(pos)
            // Thumbnail files are numbered from 1, so shuffled index 2 loads "3.png".
            thumbname = (positionShuffled + 1).toString() + ".png"
            if (fromTemplates) {
                // When the category has an order array, its value at the shuffled index names the
                // thumbnail: with orderArray [5, 9, 7] and shuffled index 2 the file is "7.png".
                if (this.category.orderArray?.isNotEmpty()!!) {
                    thumbname =
                        this.category.orderArray!![getPositionShuffled(pos)].toString() + ".png"
                    Log.e(
                        "pathsss",
                        S3Utils.s3TemplateThumbnailUrl(context, this.category.name!!, thumbname)
                    )
                }
                Glide.with(context).load(
                    S3Utils.s3TemplateThumbnailUrl(
                        context,
                        this.category.name!!,
                        thumbname
                    )
                )
                    .centerInside()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.imageView)
            } else {
                Glide.with(context)
                    .load(
                        S3Utils.s3BackgroundThumbnailUrl(
                            context,
                            this.category.name!!, thumbname
                        )
                    )
                    .centerInside()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.imageView)
            }
            if (fromTemplates) {
                holder.favicon.visibility = View.VISIBLE

                // The first three shuffled positions (0, 1 and 2) never show the lock; later ones
                // show it only when the user has no saved subscription or purchase and the
                // "userFreeNew" flag is off.
                if (getPositionShuffled(pos) >= 3
                    && !GoogleBillingFs.isSubscribedOrPurchasedSaved()
                    && !Util.getSharedPrefBoolean(
                        context,
                        "userFreeNew"
                    )
                ) {
                    Log.e("pro_icon", "VISIBLE")
                    holder.pro_icon.visibility = View.VISIBLE
                } else {
                    Log.e("pro_icon", "INVISIBLE")
                    holder.pro_icon.visibility = View.INVISIBLE
                }

                // The rewarded-video badge is considered only for "userFreeNew" users; subscribers
                // have it hidden, and non-subscribers see it only when the rewarded-ad preference
                // is on.
                if (Util.getSharedPrefBoolean(context, "userFreeNew")) {
                    if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                        holder.watchvideoIcon.visibility = View.GONE
                    } else {
                        if (Util.getSharedPrefBoolean(
                                context,
                                "show_rewardedad_key"
                            )
                        ) {
                            holder.watchvideoIcon.visibility = View.VISIBLE
                        }
                    }
                }
            }
            // Background rows never show the lock, heart or video badge.
            if (!fromTemplates) {
                holder.pro_icon.visibility = View.INVISIBLE
                holder.favicon.visibility = View.GONE
                holder.watchvideoIcon.visibility = View.GONE
            }
            // Favourite state is always keyed by the template thumbnail URL, even for background
            // rows, so it must match the URL that onFavouriteClick stores.
            setFavSelection(
                holder,
                S3Utils.s3TemplateThumbnailUrl(context, this.category.name!!, thumbname)
            )
            // The global holds the name of the most recently bound row, not necessarily the row
            // that is tapped.
            Constants.thumbname = thumbname

            holder.itemView.setOnClickListener(View.OnClickListener { view: View? ->
                try {
                    if (view == null) return@OnClickListener
                    // Ignore repeated taps within one second
                    if (SystemClock.elapsedRealtime() - Constants.mLastClickTime!! < 1000L) {
                        return@OnClickListener
                    }
                    Constants.mLastClickTime = SystemClock.elapsedRealtime()
                    if (fromTemplates) {
                        Log.e("nhh", "poo")
                        if (callBack != null) {
                            // Order-array values are 1-based, so one is subtracted: an order value
                            // of 7 is sent as template index 6; without an order array the
                            // shuffled index is sent as is.
                            callBack!!.onTemplateClick(
                                if (this.category.orderArray!!.isNotEmpty()) ((this.category.orderArray!![getPositionShuffled(
                                    pos
                                )]) -1) else getPositionShuffled(pos),
                                this.category.name!!, fromTemplates, false
                            )
                        }

                    } else {
                        if (callBack != null) {
                            callBack!!.onBackgroundClick(
                                getPositionShuffled(pos),
                                this.category.name!!,
                                fromTemplates
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    editActivityUtils.logGeneralEvent(
                        context,
                        "tempcatsub_except2",
                        e.message
                    )
                }
            })

            // The heart uses the same 0-based template index as a row tap, and it passes the
            // lock's current visibility so the favourite records whether the item was shown as
            // pro.
            holder.favicon.setOnClickListener { view: View? ->
                onFavouriteClick(

                    holder,
                    if (this.category.orderArray!!.isNotEmpty()) ((this.category.orderArray!![getPositionShuffled(pos)]))-1 else getPositionShuffled(pos),
                    this.category.name!!,
                    S3Utils.s3TemplateThumbnailUrl(context, this.category.name!!, thumbname),
                    holder.pro_icon.visibility
                )
                // Raises the global refresh flag after changing favourites, then rebuilds urlList
                // so rows bound later reflect the new state.
                Constants.isForceRefresh = true
                holder.refreshURLState()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            editActivityUtils.logGeneralEvent(context, "tempcatsub_except1", exception.message)
        }
    }


    /**
     * Row count comes from the constructor, not from the category's own data.
     */
    override fun getItemCount(): Int {
        return count
    }


    /**
     * Inner class, so it writes adapter fields (callBack, dialog, shufflearrayList, urlList)
     * during its init.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: android.widget.ImageView
        var pro_icon: LinearLayout
        var favicon: android.widget.ImageView
        var watchvideoIcon: LinearLayout

        init {
            imageView = view.findViewById(R.id.image)
            pro_icon = view.findViewById(R.id.lock)
            favicon = view.findViewById(R.id.fav_icon)
            watchvideoIcon = view.findViewById(R.id.watchvideoIcon)
            // The host Activity must be a TemplatesMainActivity; any other Activity makes this
            // cast throw while the holder is created.
            callBack = context as TemplatesMainActivity
            dialog = LoaderDialog(context)
            // Fills the list with 0 to count - 1, shuffles a copy back into it, then swaps 0 to
            // the front so the first item always stays in the first slot.
            if (shuffle) {
                shufflearrayList = java.util.ArrayList(count)
                if (shufflearrayList != null) {
                    shufflearrayList!!.clear()
                }
                for (i in 0..<count) {
                    if (shufflearrayList != null) {
                        shufflearrayList!!.add(i)
                    }
                }

                Log.d(
                    "shufflearrayListbefore",
                    "ArrayList content:" + category.name + "-- " + shufflearrayList
                )
                if (shufflearrayList != null) {
                    val arrayListCopy: ArrayList<Int?> = java.util.ArrayList(count)
                    arrayListCopy.addAll(shufflearrayList!!)

                    if (shufflearrayList != null) {
                        shufflearrayList!!.clear()
                    }
                    // kotlin shuffled returns a new list, so the copy is what gets randomised; the
                    // original is cleared first so it ends with exactly count entries.
                    shufflearrayList?.let { arrayListCopy.shuffled()?.let { it1 -> it.addAll(it1) } }
                    // Keep the first item in front after shuffling
                    val indexOfZero = shufflearrayList?.indexOf(0)

                    // Example with count 4: the shuffle gives [2, 0, 3, 1], 0 is found at index 1,
                    // and the swap gives [0, 2, 3, 1].
                    val temp = shufflearrayList!![0]

                    shufflearrayList!![0] = shufflearrayList!![indexOfZero!!]
                    shufflearrayList!![indexOfZero] = temp
                }
                shuffle = false
                Log.d(
                    "shufflearrayListafter",
                    "ArrayList content:" + category.name + " --" + shufflearrayList
                )
            }
            // Loads the favourite URLs as each holder is created, so the first binds already see
            // the current favourites.
            refreshURLState()
        }

        /**
         * Rebuilds the shared urlList from the global favourites list; every entry must be a
         * FavouriteModel with a non-null thumb_url or the cast or assertion throws.
         */
        fun refreshURLState() {
            urlList.clear()
            val tilesUrlList = Constants.favouritesList
            for (position in tilesUrlList.indices) {
                urlList.add((tilesUrlList[position] as FavouriteModel).thumb_url!!)
            }
        }
    }

    /**
     * Starts the editor chain for template number name: fetches "<name>.json" from
     * "<cat_name>/Json" on S3 into the matching local path, then parses it and hands off to the
     * asset and font steps.
     */
    fun downloadJSON(name: Int, cat_name: String) {
        val tempName = "$name.json"
        val dirpath = S3Utils.localTemplatePath("$cat_name/Json", tempName)
        val s3Json = S3Utils.s3TemplatePath(context, "$cat_name/Json", tempName)
        // The loader cannot be cancelled by the user; every ending path below has to call
        // dismissDialog.
        dialog!!.setCancelable(false)
        dialog!!.show()
        S3Utils.download(context, dirpath, s3Json, object : S3Utils.CompletionListener {
            override fun onCompleted(ex: Exception?) {
                if (ex == null) {
                    val simpleBuilder = GsonBuilder()
                    // Custom deserializers are registered for the four array types in the template
                    // model, so Gson builds them through these classes rather than by reflection.
                    val gson = simpleBuilder
                        .registerTypeAdapter(
                            Array<ImageView>::class.java,
                            MyModelDeserializer()
                        )
                        .registerTypeAdapter(
                            Array<Image>::class.java,
                            DeserializerResources()
                        )
                        .registerTypeAdapter(
                            Array<Label>::class.java,
                            DeserilizerLabelArray()
                        )
                        .registerTypeAdapter(
                            Array<TemplateArray>::class.java,
                            CustomFontsDeserilizer()
                        ).create()

                    val file = File(dirpath)

                    try {
                        FileInputStream(file).use { stream ->
                            val fc = stream.getChannel()
                            // Reads the whole downloaded file through a read-only memory map and
                            // decodes it with the platform default charset before parsing.
                            val bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size())
                            val jsonStr = Charset.defaultCharset().decode(bb).toString()
                            val jsonObject = JSONObject(jsonStr)
                            Log.v(TAG, "JSON: $jsonObject")
                            // Only the "document" object of the JSON is mapped to Document; a
                            // missing key makes getJSONObject throw, which ends in the catch below
                            // with a toast.
                            val document: Document? = gson.fromJson(
                                jsonObject.getJSONObject("document").toString(),
                                Document::class.java
                            )

                            if (document != null) {
                                // Each label needs one font, so the label count becomes
                                // totalFonts, and currentFont restarts at 0 for this template.
                                val total_fonts = document.objects.view.subviews.label.size
                                allFontNames =
                                    document.objects.view.subviews.label
                                totalFonts = total_fonts
                                currentFont = 0
                                Log.i(TAG, "FONTS:" + allFontNames!!.size)
                                allImageNames =
                                    document.objects.view.subviews.imageView
                                val totalSvg =
                                    document.objects.view.subviews.imageView.size
                                // Sizes are copied out of each image's rect now because
                                // downloadSVGS needs them by index later.
                                width = FloatArray(totalSvg)
                                height = FloatArray(totalSvg)
                                for (x in 0..<totalSvg) {
                                    width!![x] =
                                        document.objects.view.subviews.imageView[x].rect.width.toFloat()
                                    height!![x] =
                                        document.objects.view.subviews.imageView[x].rect.height.toFloat()
                                    Log.i(
                                        TAG,
                                        "SizesOfSVGs: $width, $height"
                                    )
                                }
                                try {
                                    // Images are fetched first and fonts after them; a template
                                    // with neither opens the editor at once.
                                    if (totalSvg > 0) downloadSVGS(name, cat_name, totalSvg, 0)
                                    else if (allFontNames!!.isNotEmpty()) downloadSingleFont(
                                        name, cat_name, totalFonts, currentFont,
                                        allFontNames!![0].fontDescription.name
                                    ) else {
                                        dismissDialog()
                                        goToEditor(cat_name, name)
                                    }
                                } catch (ex2: IndexOutOfBoundsException) {
                                    ex2.printStackTrace()
                                }
                            }
                        }
                    } catch (e1: Exception) {
                        // Any failure while reading or parsing the local JSON shows the
                        // template-unavailable message and closes the loader, so the user is not
                        // left on a blocking dialog.
                        val errorMessage = e1.message
                        Log.e("error333", errorMessage ?: "")
                        e1.printStackTrace()
                        val message = context.getString(R.string.temp_not_avail)
                        Util.showToast(context, message)
                        dismissDialog()
                    }
                } else {
                    // The bundle is filled with the error and file name but only logged here.
                    val bundle = Bundle()
                    bundle.putString("exception", ex.message)
                    bundle.putString("class", "JSON: " + cat_name + ":" + tempName)
                    Log.e("milestone cat", bundle.toString())
                    val message = context.getString(R.string.temp_not_avail)
                    Util.showToast(context, message)
                    dismissDialog()
                }
            }
        })
    }

    /**
     * Fetches image asset number index, then recurses to index + 1 until total - 1 is reached, and
     * then starts the font step or opens the editor. With total 3 the calls go 0, 1, 2, then
     * fonts.
     */
    fun downloadSVGS(name: Int, cat_name: String, total: Int, index: Int) {

        try {
            val image = allImageNames!![index].image
            val currentWidth = Math.round(width!![index])
            val currentHeight = Math.round(height!![index])

            // Asset names drop every space and turn "&" into "and", so "Gold Ring & Bow" is looked
            // up as "GoldRingandBow.png" in the Assets folder.
            var svgName = image.replace(" ", "")
            svgName = svgName.replace("&", "and")
            if (currentHeight == 1000 && currentWidth == 1000 || cat_name.lowercase(Locale.getDefault())
                    .contains("water")
            ) {
            }
            svgName += ".png"
            val path = S3Utils.localTemplatePath("Assets", svgName)
            val svgfile = File(path)


            // A cached asset is skipped and the next index is handled at once in the same call;
            // the last-index check below only matches when index is total - 1.
            if (svgfile.exists()) {
                if (index < total - 1) {
                    try {
                        downloadSVGS(name, cat_name, total, index + 1)
                    } catch (ex2: IndexOutOfBoundsException) {
                        ex2.printStackTrace()
                    }
                }
                // After the last asset, fonts are fetched if the template has labels; with an
                // empty label array the editor opens directly.
                if (index == total - 1) {
                    if ( allFontNames != null && allFontNames!!.size != 0) downloadSingleFont(
                        name,
                        cat_name,
                        totalFonts,
                        currentFont,
                        allFontNames!![0].fontDescription.name
                    )
                    else {
                        dismissDialog()
                        if (allFontNames != null) goToEditor(cat_name, name)
                        Log.i(TAG, "font array null")
                    }
                }
            } else if (Util.isNetworkAvailable(context)) {
                val svgs3 = S3Utils.s3TemplatePath(context, "Assets", svgName)
                Log.e("ImageAssets", svgs3)
                S3Utils.download(context, path, svgs3, object : S3Utils.CompletionListener {
                    override fun onCompleted(ex: Exception?) {
                        if (ex == null) {
                            if (index < total - 1) {
                                try {
                                    downloadSVGS(name, cat_name, total, index + 1)
                                } catch (ex2: IndexOutOfBoundsException) {
                                    ex2.printStackTrace()
                                }
                            }
                            if (index == total - 1) {
                                if ( allFontNames != null && allFontNames!!.size != 0) downloadSingleFont(
                                    name,
                                    cat_name,
                                    totalFonts,
                                    currentFont,
                                    allFontNames!![0].fontDescription.name
                                )
                                else {
                                    dismissDialog()
                                    if (allFontNames != null) goToEditor(cat_name, name)
                                    Log.i(TAG, "font array null")
                                }
                                Log.i(TAG, "SVG last2")
                            }
                            Log.i(TAG, "SVG: downloadedSuccess")
                        } else {
                            // A failed asset download stops the chain: the loader closes and a
                            // toast appears, and the editor is not opened.
                            dismissDialog()
                            val bundle = Bundle()
                            bundle.putString("exception", ex.message)
                            bundle.putString("class", "SVGs: " + cat_name + ": " + svgName)
                            Log.e(TAG, "Exception: " + ex.localizedMessage)
                            Util.showToast(
                                context,
                                context.getString(R.string.image_asset_not_avail)
                            )
                        }
                    }
                })
            } else {
                // Without a network the chain stops here with a connectivity toast.
                dismissDialog()
                Util.showToast(context, context.getString(R.string.internet_connectivity))
            }
        } catch (ex4: IndexOutOfBoundsException) {
            ex4.printStackTrace()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Any exception while closing the loader, including from a null dialog, is swallowed, so
     * calling this more than once is harmless.
     */
    fun dismissDialog() {
        try {
            dialog!!.dismissDialog()
        } catch (ex: java.lang.Exception) {
        }
    }

    /**
     * Fetches the font named fontName as a .ttf into the local "fontss3" folder from the
     * "fontss3new" S3 folder, then recurses with the next label's font until currentFontThis
     * reaches totalFontsThis - 1, then opens the editor.
     */
    fun downloadSingleFont(
        tempId: Int,
        cat_name: String?,
        totalFontsThis: Int,
        currentFontThis: Int,
        fontName: String
    ) {
        try {
            // Font names are used as they stand, with no replacement of spaces or symbols, unlike
            // asset names.
            val fontFileName = fontName + ".ttf"
            val path = S3Utils.localPath("fontss3", fontFileName)
            val fontss3 = S3Utils.s3path(
                context,
                "fontss3new", fontFileName
            )
            Log.i(TAG, "FONT: " + fontName)
            val fontfile = File(path)
            // A font already on disk moves straight on to the next label; with totalFontsThis 2
            // the calls go font 0, font 1, then the editor opens.
            if (fontfile.exists()) {
                if (currentFontThis < totalFontsThis - 1) {
                    this.currentFont = currentFontThis + 1
                    if (allFontNames!!.size > this.currentFont) {
                        // The next call only happens while the advanced index is still inside
                        // allFontNames, so the recursion cannot read past the label array.
                        if (allFontNames!!.size != -1) downloadSingleFont(
                            tempId,
                            cat_name,
                            totalFontsThis,
                            this.currentFont,
                            allFontNames!![this.currentFont].fontDescription.name
                        )
                    }
                }
                // Only the call for the last font opens the editor, so the editor launches once
                // per chain.
                if (currentFontThis == totalFontsThis - 1) {
                    dismissDialog()
                    goToEditor(cat_name, tempId)
                    Log.i(TAG, "FONT: last")
                }
            } else {
                Log.i(TAG, "FONT: " + fontName + " started")

                if (Util.isNetworkAvailable(context)) {
                    S3Utils.download(context, path, fontss3, object : S3Utils.CompletionListener {
                        override fun onCompleted(ex: Exception?) {
                            if (ex == null) {
                                Log.i(TAG, "FONT: " + fontName + " downloaded")
                                Log.e("ErrorFont", "Downloaded " + fontss3)

                                // After a successful download the next font is requested from
                                // inside the callback, so fonts are fetched one at a time.
                                if (currentFontThis < totalFontsThis - 1) {
                                    this@TemplatesCatSubAdapter.currentFont = currentFontThis + 1
                                    if (allFontNames!!.size > this@TemplatesCatSubAdapter.currentFont) {
                                        if (allFontNames!!.size != -1 && allFontNames != null) downloadSingleFont(
                                            tempId,
                                            cat_name,
                                            totalFontsThis,
                                            currentFontThis + 1,
                                            allFontNames!![this@TemplatesCatSubAdapter.currentFont].fontDescription.name
                                        )
                                    }
                                }
                                if (currentFontThis == totalFontsThis - 1) {
                                    dismissDialog()
                                    goToEditor(cat_name, tempId)
                                    Log.i(TAG, "FONT: last")
                                }
                                Log.i(TAG, "FONT: downloadedSuccess")
                            } else {
                                // A failed font download still closes the loader and opens the
                                // editor, so the template opens even without that font and the
                                // remaining fonts are not fetched.
                                Log.e("ErrorFont", "Downloading Fail " + fontss3)
                                dismissDialog()
                                goToEditor(cat_name, tempId)
                                Log.i(TAG, "font: last")
                                val bundle = Bundle()
                                bundle.putString("exception", ex.message)
                                bundle.putString("class", "Fonts: $fontName")
                                Log.i(TAG, "failedSvg: " + ex.localizedMessage)
                                Log.i(TAG, "FONT: " + fontName + " failed")
                            }
                        }
                    })
                } else {
                    // Without a network the font step stops with a connectivity toast and the
                    // editor is not opened.
                    dismissDialog()
                    Util.showToast(context, context.getString(R.string.internet_connectivity))
                }
            }
        } catch (ex4: IndexOutOfBoundsException) {
            ex4.printStackTrace()
        }
    }

    /**
     * Launches EditingActivity with the "fromTemp" flag, the category name, the template number as
     * "temp_id", and the cat_index given to the constructor.
     */
    fun goToEditor(cat_name: String?, name: Int) {
        val i: Intent = Intent(context, EditingActivity::class.java)
        i.putExtra("fromTemp", "yes")
        i.putExtra("cat_name", cat_name)
        i.putExtra("temp_id", name)
        i.putExtra("cat_index", cat_index)
        context.startActivity(i)
    }

    /**
     * Toggles the heart: an unselected heart is selected and the item is added with its URL,
     * category name, 0-based position, lock visibility and the category's index; a selected heart
     * is cleared and the entry removed by URL.
     */
    fun onFavouriteClick(
        holder: MyViewHolder,
        cat_position: Int,
        cat_name: String,
        thumbnail_url: String,
        pro_visible: Int
    ) {
        Log.e("favclick", "click")
        if (!holder.favicon.isSelected) {
            holder.favicon.isSelected = true
            Util.addTofavourites(
                thumbnail_url,
                cat_name,
                cat_position,
                pro_visible,
                category.index!!
            )
        } else {
            // Removal happens only while the global favourites list has entries; with an empty
            // list the heart stays selected.
            if (Constants.favouritesList.size > 0) {
                holder.favicon.isSelected = false
                Util.removeFromFavourites(thumbnail_url)
            }
        }
    }

    /**
     * Selection depends only on whether the URL is in urlList, which reflects the favourites as of
     * the last refreshURLState call.
     */
    fun setFavSelection(holder: MyViewHolder, thumbnail_url: String) {
        holder.favicon.isSelected =
            urlList.contains(thumbnail_url)
    }

    /**
     * Implemented by the host activity; onTemplateClick receives the 0-based template index and
     * onBackgroundClick the shuffled position.
     */
    interface OnAdapterClickCallback {
        fun onBackgroundClick(pos: Int, cat_name: String, fromTemp: Boolean)

        fun onTemplateClick(pos: Int, cat_name: String, fromTemp: Boolean, fromgreetingCard: Boolean)
    }

    /**
     * An item's id is its adapter position, so ids follow positions and not the shuffled item
     * indexes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
