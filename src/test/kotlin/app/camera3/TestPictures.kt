package app.camera3

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.Images.Media
import java.io.File
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/** Draws [lines] black on white into a PNG file (needs @GraphicsMode(NATIVE)). */
fun drawPicture(dir: File, name: String, vararg lines: String): File {
    val bitmap = Bitmap.createBitmap(900, 140 * lines.size + 100, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 64f }
    lines.forEachIndexed { i, line -> canvas.drawText(line, 60f, 130f + 140f * i, paint) }
    return File(dir, name).apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
}

/** Idles the main looper until [what] holds (other threads do the work), with a deadline; returns whether it held. */
fun waitFor(millis: Long = 60000, what: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + millis
    while (!what() && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20)
    }
    ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
    return what()
}

/** The media store (authority "media") of a test: the pictures it adds, and the pictures the app saves. */
class TestMediaStore : ContentProvider() {
    companion object {
        val rows = ArrayList<Map<String, Any?>>()
        val files = HashMap<Long, File>()

        fun add(file: File, folder: String) {
            val id = files.size + 1L
            files[id] = file
            rows.add(mapOf(Media._ID to id, Media.DISPLAY_NAME to file.name, Media.DATA to file.path,
                Media.SIZE to file.length(), Media.MIME_TYPE to "image/png", Media.BUCKET_DISPLAY_NAME to folder,
                Media.DATE_ADDED to 1000L - id, Media.WIDTH to 900, Media.HEIGHT to 240))
        }
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val columns = projection ?: rows.firstOrNull()?.keys?.toTypedArray() ?: arrayOf(Media._ID)
        return MatrixCursor(columns).apply { rows.forEach { row -> addRow(columns.map { row[it] }) } }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = files.size + 1L
        files[id] = File.createTempFile("saved", ".jpg")
        return ContentUris.withAppendedId(uri, id)
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files.getValue(ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode))

    override fun getType(uri: Uri): String = "image/png"
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
}
