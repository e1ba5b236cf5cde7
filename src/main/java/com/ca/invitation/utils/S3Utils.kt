/*
 * Downloads files from an S3 bucket and builds the bucket keys, thumbnail URLs and local cache
 * paths that go with them, using the AWS Mobile SDK. init must run first: its background coroutine
 * fills the local folder fields that the default download destination and the local path helpers
 * read. createTransferUtility keeps one shared TransferUtility and AmazonS3Client and rebuilds
 * them when they are missing or stale; every download and folder listing calls it before touching
 * S3. The CompletionListener overloads of download wrap the TransferListener overload, turning
 * transfer events into a single callback with an exception or null.
 */
package com.ca.invitation.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import com.amazonaws.AmazonServiceException
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.amazonaws.services.s3.model.ObjectListing
import com.ca.invitation.R
import com.ca.invitation.common.Constants
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.editingwindow.view.TextControlsView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import java.util.ArrayList
import java.util.Date

/**
 * Stateful singleton: the client fields and the rebuild timestamp are shared by every caller in
 * the process.
 */
object S3Utils {

    private val TAG = "S3Utils"
    /**
     * Stays null until a rebuild gets past the builder; createTransferUtility replaces it on each
     * rebuild.
     */
    var transferUtility: TransferUtility? = null
    /**
     * lateinit because it is assigned only inside createTransferUtility; getObjectslistFromFolder
     * checks isInitialized, since that call can fail before the assignment.
     */
    lateinit var s3Client: AmazonS3Client

    @JvmField
    var BASE_LOCAL_PATH = ""

    @JvmField
    var TEMPLATE_LOCAL_PATH = ""

    @JvmField
    var GREETING_LOCAL_PATH = ""

    @JvmField
    var BACKGROUND_LOCAL_PATH = ""

    @JvmField
    var TEXTURE_LOCAL_PATH = ""

    const val EXT_JSON = "json"

    @JvmStatic
    fun init(context: Context) {
        try {
            // Runs on the IO dispatcher, so init returns at once; the catch around it sees only
            // failures to launch, not exceptions thrown inside the coroutine.
            val bg = CoroutineScope(Dispatchers.IO)
            bg.launch {
                BASE_LOCAL_PATH = Util.getRootPath(context)
                // For example, a root of "/files/" gives "/files/.TEMPLATES/"; no separator is
                // added, so the root path is expected to end with one.
                TEMPLATE_LOCAL_PATH = "$BASE_LOCAL_PATH.TEMPLATES/"
                GREETING_LOCAL_PATH = "$BASE_LOCAL_PATH.GREETINGCARDS/"
                BACKGROUND_LOCAL_PATH = "$BASE_LOCAL_PATH.BACKGROUNDS/"
                TEXTURE_LOCAL_PATH = "$BASE_LOCAL_PATH.TEXTURES/"
                // The callback only logs. Nothing waits for this result, and createTransferUtility
                // builds its own AWSConfiguration instead of using this client.
                AWSMobileClient.getInstance().initialize(context, object : Callback<UserStateDetails> {
                    override fun onResult(userStateDetails: UserStateDetails) {
                        Log.i(TAG, "Initialization Success. User State is " + userStateDetails.userState)
                    }

                    override fun onError(e: Exception) {
                        Log.e(TAG, "Initialization Error.", e)
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Epoch milliseconds of the last rebuild. It starts at 0, so the first call always rebuilds.
     */
    private var lastTransferUtilityTime: Long = 0

    @JvmStatic
    fun createTransferUtility(context: Context): TransferUtility? {
        try {
            // Rebuild the client when missing or older than 50 minutes
            if (transferUtility == null || Date().time - lastTransferUtilityTime > 3000000) {
                lastTransferUtilityTime = Date().time
                // Parsed anew from the JSON constant on every rebuild; a parse failure ends in the
                // catch below and returns null.
                val awsConfiguration = AWSConfiguration(JSONObject(Constants.S3CONFIG))

                // The identity pool answers at the Cognito endpoint of the settings (strings.xml)
                val identityClient = AmazonCognitoIdentityClient(AnonymousAWSCredentials(), ClientConfiguration())
                identityClient.setEndpoint(context.getString(R.string.cognito_endpoint))
                // Passes the pool id from Constants and the identity client pointed at the custom
                // endpoint; the other optional arguments are null.
                val credentialsProvider = CognitoCachingCredentialsProvider(
                    context, null, Constants.pid, null, null, identityClient, null
                );

                if (Util.isNetworkAvailable(context)) {
                    // refresh talks to the network, so it runs on its own thread and only when
                    // online. The thread is not joined, so the S3 client below is built before the
                    // refresh finishes.
                    Thread {
                        try {
                            credentialsProvider.refresh()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }.start()
                }
                s3Client = AmazonS3Client(credentialsProvider, Region.getRegion(Regions.US_EAST_2))
                transferUtility = TransferUtility.builder()
                    .context(context)
                    .awsConfiguration(awsConfiguration)
                    .s3Client(s3Client)
                    .build()
                // The bucket answers at the S3 endpoint of the settings, addressed by path (set after
                // the builder, which sets the client's region from the configuration)
                s3Client.setEndpoint(context.getString(R.string.s3_endpoint))
                s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
            }
            // When the cached instance is still fresh, this returns it without any rebuild work.
            return transferUtility
        }catch (e:Exception){
            // The timestamp has already been updated, so a failure keeps any older transferUtility
            // for another 50 minutes, while a null one is retried on the next call.
            return null
        }
    }

    @JvmStatic
    fun download(context: Context, s3Path: String){
        // A null localPath makes the core download save under BASE_LOCAL_PATH plus the key's last
        // segment.
        download(context, null, s3Path, null)
    }

    @JvmStatic
    fun download(context: Context,s3Path: String, completionListener: CompletionListener?){
        download(context, null, s3Path, completionListener)
    }

    @JvmStatic
    fun download(context: Context, localPath: String? = null, s3Path: String, completionListener: CompletionListener?){
        // When offline, the listener gets an exception straight away and no transfer is attempted.
        if(isNetworkAvailable(context)){
            download(context, localPath, s3Path, object : TransferListener {
                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                    // Float division: 512 of 2048 bytes logs 25.0%. A bytesTotal of 0 logs NaN or
                    // Infinity and nothing else.
                    Log.d(TAG, "ID:$id\tbytesCurrent: $bytesCurrent\tbytesTotal: $bytesTotal " + bytesCurrent.toFloat() / bytesTotal * 100 + "%")
                }

                override fun onStateChanged(id: Int, state: TransferState?) {
                    // Only COMPLETED reports success. Other states such as CANCELED produce no
                    // callback here.
                    if (state === TransferState.COMPLETED) {
                        completionListener?.onCompleted(null)
                    }
                }

                override fun onError(id: Int, ex: Exception?) {
                    // The listener is called before logging and may receive a null exception.
                    completionListener?.onCompleted(ex)
                    if(ex != null) {
                        ex.printStackTrace();
                        Log.e(TAG, "ID:$id\t" + " ERROR: " + ex.localizedMessage)
                    }
                }
            })
        }else{
            completionListener?.onCompleted(Exception("Internet not connected"))
        }
    }

    /**
     * Returns every key under the prefix folderKey + "/" (for example "Templates" lists
     * "Templates/"), following truncated pages. listObjects blocks on the network.
     */
    fun getObjectslistFromFolder(
        context: Context,
        bucketName: String?,
        folderKey: String
    ): List<String> {

        // Called only to create or refresh s3Client; its return value is not needed because
        // s3Client is read directly.
        createTransferUtility(context)

        val keys: MutableList<String> = ArrayList()
        if(this::s3Client.isInitialized){
            try {
                var listing: ObjectListing = s3Client.listObjects(bucketName, "$folderKey/")
                // Later pages are appended to this first page's summary list.
                val summaries = listing.objectSummaries
                while (listing.isTruncated) {
                    listing = s3Client.listNextBatchOfObjects(listing)
                    summaries.addAll(listing.objectSummaries)
                }
                for(i in summaries.indices){
                    keys.addAll(listOf(summaries[i].key))
                }
            }catch (ac : AmazonServiceException) {
                // Keys are filled only after every page has arrived, so an error here returns an
                // empty list, after resetting the editing screen.
                resetAll(context)

                ac.printStackTrace()
            }
            catch (e: Exception){
                resetAll(context)
            }
        }
        return keys
    }

    private fun resetAll(context: Context) {
        try {
            // When the context is not an EditingActivity, the cast throws, the empty catch
            // swallows it, and the reset does nothing.
            val downloadDialog = (context as EditingActivity).downloadingDialog
            downloadDialog?.hideDialog()
            TextControlsView.firstRun = true
            context.bindingEditingActivity.textControlsView.rootLayout.localizeRecycler.smoothScrollToPosition(
                0
            )
            context.disableEditText()
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun download(context: Context, localPath: String? = null, s3Path: String, transferListener: TransferListener){
        // When this returns null, no transfer starts and transferListener is never called.
        val t = createTransferUtility(context)
        t?.let {
            // Example: localPath null and s3Path "Templates/Wedding/a.json" give BASE_LOCAL_PATH +
            // "a.json".
            val file = File(localPath ?: BASE_LOCAL_PATH+filename(s3Path))
            Thread {
                // Started on a new thread; the listener is attached to the observer that download
                // returns.
                val observer = it.download(s3Path, file)
                Log.i(TAG, "download => Lc Path: ${file.path}")
                Log.i(TAG, "download => S3 Path: $s3Path")
                observer.setTransferListener(transferListener)
            }.start()
        }
    }

    private fun filename(path:String):String{
        // "a/b/c.png" gives "c.png". With no slash, lastIndexOf returns -1 and the whole string is
        // kept.
        return path.substring(path.lastIndexOf("/")+1)
    }

    @JvmStatic
    fun s3path(context: Context, name:String):String{
        return s3path(context, null, name)
    }

    @JvmStatic
    fun s3path(context: Context, folder:String? , name:String):String{
        // Prefixes the s3path resource. A null folder puts the name directly under it, otherwise
        // the result is "folder/name".
        return if (folder == null)
            context.getString(R.string.s3path)+name
        else
            context.getString(R.string.s3path)+"$folder/$name"
    }

    @JvmStatic
    fun s3TemplatePath(context: Context, folder:String, name:String):String{
        return context.getString(R.string.s3pathtemps)+"$folder/$name"
    }

    @JvmStatic
    fun s3GreetingPath(context: Context, folder:String, name:String):String{
        return context.getString(R.string.s3pathgreeting)+"$folder/$name"
    }

    @JvmStatic
    fun s3BackgroundPath(context: Context, category: String, name:String):String{
        // The category appears twice: "Floral" and "1.jpg" give the prefix +
        // "Floral/Floral/1.jpg".
        return context.getString(R.string.s3pathBg)+"$category/$category/$name"
    }

    @JvmStatic
    fun s3TemplateThumbnailUrl(context: Context, category:String, name:String):String{
        // The URL builders from here on append a fixed folder layout to the s3url resource and
        // insert names unencoded, exactly as given.
        return context.getString(R.string.s3url)+"Templates/${category}/Thumbnails/${name}"
    }

    @JvmStatic
    fun s3GreetingCardsThumbnailUrl(context: Context, category:String, name:String):String{
        return context.getString(R.string.s3url)+"GreetingCards/${category}/Thumbnails/${name}"
    }

    @JvmStatic
    fun s3TypoThumbnailUrl(context: Context, name:String):String{
        return context.getString(R.string.s3url)+"typo_thumbs/${name}"
    }

    @JvmStatic
    fun s3NeonFontsThumbnailUrl(context: Context, name:String):String{
        return context.getString(R.string.s3url)+"NeonFonts/Thumbnails/${name}"
    }

    @JvmStatic
    fun s3BackgroundThumbnailUrl(context: Context, category: String, name:String):String{
        return context.getString(R.string.s3url)+"V2Backgrounds/$category/Thumbnail/$name"
    }

    @JvmStatic
    fun s3BrowseBackgroundThumbnailUrl(context: Context, categoryname: String):String{
        return context.getString(R.string.s3url)+"BackgroundThumbnail/$categoryname"
    }

    @JvmStatic
    fun s3TextureBackgroundThumbnailUrl(context: Context, name:String):String{
        return context.getString(R.string.s3url)+"TextureBackgrounds/Thumbnails/$name"
    }

    @JvmStatic
    fun s3TextureBackgroundPath(name:String):String{
        // Unlike the builders around it, this returns a bare key with no resource prefix.
        return "TextureBackgrounds/Images/$name"
    }

    @JvmStatic
    fun s3StickerThumbnailUrl(context: Context, category:String, name:String):String{
        return context.getString(R.string.s3url)+"Templates/${category}/stickers/thumbs/${name}"
    }

    @JvmStatic
    fun s3TemplatesIconsThumbnailUrl(context: Context, category:String):String{
        return context.getString(R.string.s3url)+"TemplatesIcons/${category}"
    }

    @JvmStatic
    fun s3GreetingCardIconsThumbnailUrl(context: Context, category:String):String{
        return context.getString(R.string.s3url)+"GreetingCardsIcons/${category}"
    }

    @JvmStatic
    fun s3CreateRsvpTemplatesThumbnailUrl(context: Context, category:String):String{
        return context.getString(R.string.s3url)+"CreateRsvpThumbnails/${category}"
    }

    @JvmStatic
    fun s3InvitationTilesTemplatesThumbnailUrl(context: Context, category:String):String{
        return context.getString(R.string.s3url)+"CategoriesTilesViewThumbanils/InvitationTemplatesThumbnails/${category}"
    }

    @JvmStatic
    fun s3GreetingTilesTemplatesThumbnailUrl(context: Context, category:String):String{
        return context.getString(R.string.s3url)+"CategoriesTilesViewThumbanils/GreetingCardsThumbnails/${category}"
    }

    @JvmStatic
    fun s3FontsPath():String{
        // A fixed key at the bucket root with no resource prefix.
        return "fonts.zip"
    }

    @JvmStatic
    fun overlayThumbUrl(context: Context, name: String):String{
        return context.getString(R.string.s3url)+"Overlay-Thumbnails/${name}"
    }

    @JvmStatic
    fun localPath(folder: String?, name: String):String{
        // Mirrors s3path locally: localPath("fonts", "a.ttf") gives BASE_LOCAL_PATH +
        // "fonts/a.ttf".
        return if (folder == null)
            BASE_LOCAL_PATH + name
        else
            BASE_LOCAL_PATH + "$folder/$name"
    }

    @JvmStatic
    fun localPath(path: String):String{
        return BASE_LOCAL_PATH + path
    }

    @JvmStatic
    fun localTemplatePath(folder: String?, name: String):String{
        return if (folder == null)
            TEMPLATE_LOCAL_PATH + name
        else
            TEMPLATE_LOCAL_PATH + "$folder/$name"
    }

    @JvmStatic
    fun localGreetingsPath(folder: String?, name: String):String{
        return if (folder == null)
            GREETING_LOCAL_PATH + name
        else
            GREETING_LOCAL_PATH + "$folder/$name"
    }

    @JvmStatic
    fun localFile(folder: String?, name: String):File{
       // Only builds the File object; nothing is created on disk.
       return File(localPath(folder, name))
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // False when there is no active network, otherwise the network's connected flag.
        return activeNetwork != null && activeNetwork.isConnected
    }


    /**
     * onCompleted receives null on success and the failure or offline exception otherwise.
     */
    interface CompletionListener{
        fun onCompleted(exception: Exception?)
    }
}
