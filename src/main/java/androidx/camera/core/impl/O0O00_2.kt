package androidx.camera.core.impl

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.camera.language.CameraFragment

/**
 * kind picks the role and how target is cast: 2 takes the camera screen's album pick and opens
 * the picked image in the camera translation preview.
 */
class O0O00_2(private val target: Any, private val kind: Int) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        when (kind) {
            2 -> {
                val fragment = target as CameraFragment
                // A cancelled pick or a detached fragment opens nothing.
                val uri = result ?: return
                val context = fragment.context ?: return
                CameraFragment.Companion.CameraFragmentAlbumOpener(context, uri.toString(), fragment).invoke()
            }
        }
    }
}
