/*
 * Saves a Bitmap as a new row of the shared image collection through MediaStore and returns that
 * row's URI, or null. The row gets the name, a MIME type taken from the file extension,
 * second-based timestamps, and either a relative path on Android 10 and later or an absolute path
 * under the public Pictures folder before that. If the first insert yields null, a row with the
 * same name or path whose file can't be found is deleted and the insert is tried again. The bitmap
 * is then compressed into the row's output stream.
 */
package app.concurrent

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import app.storage.PictureStorage
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale

object ImageSaver {

    /**
     * 保存图片到系统相册
     * @param fileName 文件名称
     */
    @JvmStatic
    fun saveBitmap(
        context: Context, bitmap: Bitmap, fileName: String, format: Bitmap.CompressFormat,
    ): Uri? {
        val definedStorage: String? = null
        // Absolute target folder, ending in a separator; below Android 10 it feeds both the DATA
        // column and the path lookup.
        val saveDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        ).absolutePath + File.separator + "AI全球翻译官" + File.separator + "pictures" + File.separator

        // The suffix is tested on the lowercased name, separately from the format argument:
        // "Shot.PNG" maps to image/png, while an unmatched suffix such as ".webp" falls back to
        // image/jpeg.
        val mimeType = when {
            fileName.lowercase(Locale.getDefault()).endsWith("jpg") -> "image/jpeg"
            fileName.lowercase(Locale.getDefault()).endsWith("jpeg") -> "image/jpeg"
            fileName.lowercase(Locale.getDefault()).endsWith("png") -> "image/png"
            fileName.lowercase(Locale.getDefault()).endsWith("gif") -> "image/gif"
            else -> "image/jpeg"
        }

        val mContentResolver: ContentResolver = AppContextHolder.context.contentResolver
        val values = ContentValues()
        // MediaStore date columns hold seconds, so 1,700,000,000,123 ms becomes 1,700,000,000.
        val timestamp = System.currentTimeMillis() / 1000
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName) //display_name(文件名)
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType) //mime_type(文件类型)
        values.put(MediaStore.Images.Media.DATE_ADDED, timestamp) //date_added(数据表插入时间)
        values.put(MediaStore.Images.Media.DATE_MODIFIED, timestamp) //date_modified(数据表更新时间)

        // From Android 10 the location is given only as RELATIVE_PATH, built from
        // PictureStorage.relativePath(), and MediaStore places the file itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!TextUtils.isEmpty(definedStorage)) {
                values.put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    PictureStorage.relativePath() + definedStorage + File.separator
                )
            } else {
                values.put(
                    MediaStore.Images.Media.RELATIVE_PATH, PictureStorage.relativePath()
                )
            }
        } else {
            // Below Android 10 the folder must be a directory: a plain file with that name is
            // deleted, missing folders are created, and any error is ignored so the insert is
            // still attempted.
            try {
                val title = File(saveDir)
                if (title.exists() && !title.isDirectory) title.delete()
                if (!title.exists()) title.mkdirs()
            } catch (ignore: Exception) {
            }
            values.put(
                MediaStore.Images.Media.DATA, (saveDir + File.separator + fileName)
            ) //data(文件路径)
        }

        val collection = MediaStore.Images.Media.getContentUri(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.VOLUME_EXTERNAL_PRIMARY
            } else {
                MediaStore.VOLUME_EXTERNAL
            }
        )

        var uri = mContentResolver.insert(collection, values)
        // 插入失败时查找同名记录，若对应文件已不存在则删除记录后重新插入
        if (uri == null) {
            try {
                val selectionArgs: Array<String>
                val selection: String
                // Android 10 and later match the exact display name; older versions match DATA
                // with LIKE and a leading %, so any stored path ending in the full save path
                // qualifies.
                if (Build.VERSION.SDK_INT >= 29) {
                    selection = MediaStore.Images.Media.DISPLAY_NAME + "=?"
                    selectionArgs = arrayOf(fileName)
                } else {
                    selection = MediaStore.Images.Media.DATA + " like ?"
                    selectionArgs = arrayOf("%" + (saveDir + File.separator + fileName))
                }
                val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)
                val sortOrder: String? = null
                // A null cursor makes !! throw, which the outer catch absorbs, leaving uri null;
                // use closes the cursor, and only the first matching row is examined.
                mContentResolver.query(collection, projection, selection, selectionArgs, sortOrder)!!
                    .use { cursor ->
                        val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                        val pathColumn =
                            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        var exist = false
                        if (cursor.moveToFirst()) {
                            val path = cursor.getString(pathColumn)
                            val f = File(path)
                            // When the stored path isn't visible as a File, Android 10 and later
                            // also try to open the row read-only by its id URI; a descriptor that
                            // opens counts as an existing file.
                            if (f.exists()) {
                                exist = true
                            } else if (Build.VERSION.SDK_INT >= 29) {
                                var afd: AssetFileDescriptor? = null
                                try {
                                    afd = AppContextHolder.context.contentResolver
                                        .openAssetFileDescriptor(
                                            ContentUris.withAppendedId(
                                                collection, cursor.getLong(idColumn)
                                            ), "r"
                                        )
                                } catch (e: FileNotFoundException) {
                                }
                                if (afd != null) {
                                    try {
                                        afd.close()
                                    } catch (e: IOException) {
                                    }
                                    exist = true
                                }
                            }
                            // Only a row whose file failed both checks is deleted and followed by
                            // one more insert with the same values; if the file exists, uri stays
                            // null.
                            if (!exist) {
                                val deleteUri = ContentUris.withAppendedId(
                                    collection, cursor.getLong(idColumn)
                                )
                                try {
                                    mContentResolver.delete(deleteUri, null, null)
                                    uri = mContentResolver.insert(collection, values)
                                } catch (e: Exception) {
                                    e.message
                                }
                            }
                        }
                    }
            } catch (e: Exception) {
                e.message
            }
        }
        AppContextHolder.context.sendBroadcast(
            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(collection)
        )

        // Quality 100 is passed to compress; use closes the stream even when compress throws, and
        // any exception is only printed.
        try {
            if (uri != null) {
                val outputStream = context.contentResolver.openOutputStream(uri)
                outputStream?.use {
                    bitmap.compress(format, 100, it)
                    it.flush()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The row's URI is returned whenever an insert succeeded, even if writing the bytes
        // failed; null means no row was inserted.
        return uri
    }

}
