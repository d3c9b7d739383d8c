/*
 * Moves media between remote URLs, content URIs and local files for the photo movie feature.
 * getLocalPath keeps a copy of a remote file in app storage and downloads it only when no copy
 * exists. getPathFromUri turns a picked URI into a filesystem path by checking its document
 * authority or scheme and reading the _data column through getDataColumn. getUriFromFilePath goes
 * the other way through a FileProvider, and saveMediaToExternalStorage copies a local file into
 * the public Downloads area. The object holds no state, so its methods can be called in any order.
 */
package com.nordevia.publishtrip.photomovie.utils

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

import androidx.core.content.FileProvider

import com.library.R
import com.library.commonlib.utils.CommonUtils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.URL
import java.util.Locale

object MediaPathUtils {
    /**
     * Returns the _data column of the first row, or null when the resolver gives no cursor or no
     * rows; use closes the cursor on every path, and a provider without that column makes
     * getColumnIndexOrThrow throw.
     */
    private fun getDataColumn(
        context: Context,
        uri: Uri,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {

        val column = MediaStore.Images.Media.DATA
        val projection = arrayOf(column)

        context.contentResolver.query(
            uri, projection, selection, selectionArgs,
            null
        ).use { cursor ->
            if (cursor != null && cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(column_index)
            }
        }
        return null
    }

    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * Null or empty input gives null, and any string that does not start with "https" is used as a
     * local path as it stands, so an "http" URL also becomes a plain File.
     */
    fun getLocalPath(serverPath: String?, localStoragePath: String = "PhotoMovieTheme"): File? {
        if (serverPath.isNullOrEmpty()) {
            return null
        } else if (!serverPath.startsWith("https")) {
            return File(serverPath)
        }

        var fileUri: File? = null
        // Keeps the text after the last slash, or the whole string when there is no slash
        // (lastIndexOf gives -1); for example ".../Summer Beat.MP3" becomes "summer_beat.mp3"
        // under "PhotoMovieTheme".
        val fileServerName = serverPath.substring(serverPath.lastIndexOf("/") + 1)

        val fileName = fileServerName.replace(" ", "_").lowercase(Locale.getDefault())
        fileUri = CommonUtils.getStorageDirectoryPath(path = "$localStoragePath/$fileName")

        // An existing file is returned without any check against the server, so the stored copy is
        // reused on later calls.
        if (fileUri.exists().not()) {
            try {
                URL(serverPath).openStream().use { input ->
                    FileOutputStream(fileUri).use { output ->
                        input.copyTo(output)
                    }
                }
            } catch (e: Exception) {
                // A failed download still returns the File, with any partly written content
                // removed.
                e.printStackTrace()
                fileUri?.delete()
            }
        }
        return fileUri
    }

    @SuppressLint("NewApi")
    fun getPathFromUri(context: Context, uri: Uri?): String? {
        // A null uri returns an empty string, while each case below that cannot be resolved
        // returns null.
        val uri: Uri? = uri ?: return ""
        uri?.let {
            // DocumentProvider
            if (DocumentsContract.isDocumentUri(context, it)) {
                // ExternalStorageProvider
                if (isExternalStorageDocument(it)) {
                    // An id such as "primary:DCIM/a.jpg" splits into "primary" and "DCIM/a.jpg",
                    // which gives the external storage root plus "/DCIM/a.jpg"; volumes other than
                    // primary fall through to null.
                    val docId = DocumentsContract.getDocumentId(it)
                    val split =
                        docId.split(":").toTypedArray()
                    val type = split[0]
                    if ("primary".equals(type, ignoreCase = true)) {
                        return (Environment.getExternalStorageDirectory().toString() + "/"
                                + split[1])
                    }
                } else if (isDownloadsDocument(it)) {
                    val id = DocumentsContract.getDocumentId(it)
                    // The downloads document id is parsed as a number; a non-numeric id yields
                    // null.
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        id.toLongOrNull() ?: return null
                    )
                    return getDataColumn(context, contentUri, null, null)
                } else if (isMediaDocument(it)) {
                    // An id such as "image:42" picks the images collection and queries it for the
                    // row with _id 42; "video" and "audio" pick their own collections.
                    val docId = DocumentsContract.getDocumentId(it)
                    val split =
                        docId.split(":").toTypedArray()
                    val type = split[0]
                    var contentUri: Uri? = null
                    when (type) {
                        "image" -> {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        }

                        "video" -> {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        }

                        "audio" -> {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        }
                    }
                    val selection = "_id=?"
                    val selectionArgs = arrayOf(
                        split[1]
                    )
                    return getDataColumn(context, contentUri!!, selection, selectionArgs)
                }
            } else if ("content".equals(it.scheme, ignoreCase = true)) {

                return getDataColumn(context, it, null, null)
            } else if ("file".equals(it.scheme, ignoreCase = true)) {
                return it.path
            }
        }
        return null
    }

    // Use the FileProvider to get a content URI
    fun getUriFromFilePath(context: Context, file: File): Uri {
        // The authority is the package name plus ".provider", which has to match a FileProvider
        // declared by the app, and getUriForFile throws IllegalArgumentException for a file
        // outside that provider's configured paths.
        return FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    }

    fun saveMediaToExternalStorage(context: Context, mediaPath: String) {
        try {
            val fileName: String
            val filePath = Environment.DIRECTORY_DOWNLOADS
            var outPutStream: OutputStream? = null
            var inputStream: FileInputStream? = null

            val fileServerName = mediaPath.substring(mediaPath.lastIndexOf("/") + 1)

            fileName = fileServerName.replace(" ", "_").lowercase(Locale.getDefault())

            // From Android Q the file is inserted as a new MediaStore Downloads entry and written
            // through its content URI; older versions write straight into the public Downloads
            // directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = context.contentResolver
                // Only an exact ".mp4" suffix is marked as video, so ".MP4" and every other file
                // get an image type.
                val fileType = if (mediaPath.endsWith(".mp4")) "video/*" else "image/*"

                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, fileType)
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    filePath
                )
                val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                outPutStream = context.contentResolver.openOutputStream(uri!!)
            } else {
                val imagePath = Environment.getExternalStoragePublicDirectory(filePath)
                    .toString()
                val image = File(imagePath, fileName)
                outPutStream = FileOutputStream(image)
            }

            inputStream = FileInputStream(mediaPath)
            // Reads the whole source file into one byte array before writing it out.
            val buffer = inputStream.readBytes()
            outPutStream.use { outputStream ->
                outputStream?.write(
                    buffer
                )
            }
            // The toast appears only after the write completes; any exception before that is
            // printed, and the method returns without a message to the user.
            CommonUtils().showToast(context, context.getString(R.string.save_success))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
