package app.storage

import android.os.Environment
import java.io.File

/** Where saved pictures go in the shared media store. */
object PictureStorage {
    /** The media store's relative path for pictures, ending in a separator ("Pictures/"). */
    fun relativePath(): String = Environment.DIRECTORY_PICTURES + File.separator
}
