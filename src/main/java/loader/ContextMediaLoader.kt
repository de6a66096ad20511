/*
 * Reads every image in MediaStore, newest first, into ImageMedia objects. It then groups them into
 * folders and passes both lists to listener. It gives MediaLoader an IO dispatcher and a scope
 * with a SupervisorJob. The first folder always covers all images. The rest follow in the order
 * their first image appears.
 */
package loader

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import com.media.picker.R
import com.media.picker.bean.ImageMedia
import com.media.picker.bean.MediaFolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * 从 MediaStore 读取图片，新的在前。第一个文件夹是“全部图片”，其后按所在目录分组。
 */
class ContextMediaLoader(context: Context) : MediaLoader() {

    /**
     * Application context, so the loader holds no activity.
     */
    private val appContext = context.applicationContext

    override val scope: CoroutineScope = CoroutineScope(SupervisorJob())
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun loadImageMedia() {
        val medias = ArrayList<ImageMedia>()
        // The reads below use these columns by index, 0 to 8, so the order here must match them.
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT
        )
        try {
            // A null cursor leaves the list empty.
            appContext.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val media = ImageMedia()
                    media.id = cursor.getLong(0)
                    // orEmpty turns null columns into empty strings.
                    media.displayName = cursor.getString(1).orEmpty()
                    media.path = cursor.getString(2).orEmpty()
                    media.size = cursor.getLong(3)
                    media.mimeType = cursor.getString(4).orEmpty()
                    media.folderName = cursor.getString(5).orEmpty()
                    // The file's directory: "/a/b/c.jpg" gives "/a/b", and a path with no slash
                    // gives an empty string.
                    media.folderPath = media.path.substringBeforeLast('/', "")
                    media.addDate = cursor.getLong(6)
                    media.width = cursor.getInt(7)
                    media.height = cursor.getInt(8)
                    // The content URI is built from the row id, for example id 42 appended to the
                    // images URI.
                    media.uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, media.id)
                    medias.add(media)
                }
            }
        } catch (_: SecurityException) {
            // 没有读取权限时给出空列表
        }

        // With no images, the list holds only the all-images folder, with count 0 and a null
        // cover.
        val folders = ArrayList<MediaFolder>()
        folders.add(MediaFolder().apply {
            folderName = appContext.getString(R.string.mp_string_all_picture)
            fileCount = medias.size
            coverUri = medias.firstOrNull()?.uri
        })
        // Grouped by bucket name rather than folderPath, so two directories with the same name
        // merge into one folder. Each group keeps the newest-first order, so list.first() is the
        // newest image, and a group is never empty.
        medias.groupBy { it.folderName }.forEach { (name, list) ->
            folders.add(MediaFolder().apply {
                folderName = name
                fileCount = list.size
                coverUri = list.first().uri
            })
        }
        // Called even when no images were found; nothing happens if no listener is set.
        listener?.invoke(medias, folders)
    }
}
