/*
 * Downloads a URL with an HTTP GET on the IO dispatcher and saves the body under a named folder in
 * the app's external files directory. It returns the file's absolute path. It returns null on a
 * non-200 response or on any exception, which is printed. A partly written file is deleted before
 * the error reaches the outer catch. The connection is disconnected in finally on every path.
 */
package com.ca.invitation.BgRemover

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DownloadHelper {
    suspend fun downloadFile(context: Context, fileUrl: String, folderName: String): String? {
        return withContext(Dispatchers.IO) {
            var connection: HttpURLConnection? = null
            try {
                val url = URL(fileUrl)
                connection = url.openConnection() as HttpURLConnection
                connection.requestMethod = "GET"
                connection.connect()
                // Only 200 counts as success; any other code returns null before a folder or file
                // is created.
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    val inputStream: InputStream = connection.inputStream
                    val downloadDir = context.getExternalFilesDir(null)
                    val folder = File(downloadDir?.absolutePath.toString(), folderName)
                    if (!folder.exists()) {
                        folder.mkdirs()
                    }
                    val fileName = fileUrl.substring(fileUrl.lastIndexOf('/') + 1)
                    val file = File(folder, fileName)
                    try {
                        inputStream.use {
                            FileOutputStream(file).use { outputStream ->
                                val buffer = ByteArray(1024)
                                var bytesRead: Int
                                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                                    outputStream.write(buffer, 0, bytesRead)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Remove the incomplete file, then rethrow so the outer catch logs it and
                        // returns null.
                        file.delete()
                        throw e
                    }
                    file.absolutePath
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } finally {
                connection?.disconnect()
            }
        }
    }

}
