package androidx.camera.camera2.interop

import android.app.Activity
import android.provider.OpenableColumns
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.document.DocumentTransFragment
import com.galderio.translator.entity.SAFFileInfo

/**
 * Window insets: 3 makes a status-bar placeholder view exactly as tall as the status bar.
 * Activity result: 2 is the document page's file picker; the picked document's name, size and Uri
 * become the page's file info, which starts the upload.
 */
class OO0_2(private val target: Any, private val kind: Int) :
    OnApplyWindowInsetsListener, ActivityResultCallback<ActivityResult> {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBar = target as View
        val params = statusBar.layoutParams
        params.height = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        statusBar.layoutParams = params
        return insets
    }

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            2 -> {
                val fragment = target as DocumentTransFragment
                // A cancelled pick, or one without a Uri, changes nothing.
                if (result.resultCode != Activity.RESULT_OK) return
                val uri = result.data?.data ?: return
                val resolver = fragment.context?.contentResolver ?: return
                var name = ""
                var size = ""
                resolver.query(uri, null, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                        if (nameIndex >= 0) name = cursor.getString(nameIndex) ?: ""
                        // The size may be unknown; it then stays blank.
                        if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) size = cursor.getLong(sizeIndex).toString()
                    }
                }
                fragment.viewModel.fileInfo.value = SAFFileInfo(name, size, uri)
            }
        }
    }
}
