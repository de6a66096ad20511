package app.camera3

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.Images.Media
import java.awt.Font
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Draws [lines] black on white into a PNG file, in plain JVM code (java.awt; its sans-serif font covers Chinese).
 * The picture is the screen's size, as the app's image views are: Robolectric's default (legacy) bitmaps keep
 * decoded pixels but crop rather than scale them when a decode is resized, so the pictures need no resizing; the
 * lines stand around the middle, which a view smaller than the screen keeps.
 */
fun drawPicture(dir: File, name: String, vararg lines: String): File {
    val screen = RuntimeEnvironment.getApplication().resources.displayMetrics
    val image = BufferedImage(screen.widthPixels, screen.heightPixels, BufferedImage.TYPE_INT_RGB)
    val g = image.createGraphics()
    g.color = java.awt.Color.WHITE; g.fillRect(0, 0, image.width, image.height)
    g.color = java.awt.Color.BLACK; g.font = Font(Font.SANS_SERIF, Font.PLAIN, 40)
    g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
    lines.forEachIndexed { i, line -> g.drawString(line, 20, image.height / 2 - 50 + 100 * i) }
    g.dispose()
    return File(dir, name).apply { ImageIO.write(image, "png", this) }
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
            val image = ImageIO.read(file)
            rows.add(mapOf(Media._ID to id, Media.DISPLAY_NAME to file.name, Media.DATA to file.path,
                Media.SIZE to file.length(), Media.MIME_TYPE to "image/png", Media.BUCKET_DISPLAY_NAME to folder,
                Media.DATE_ADDED to 1000L - id, Media.WIDTH to image.width, Media.HEIGHT to image.height))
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
