package app.camera5

import app.concurrent.ToastUtils2
import com.galderio.translator.R

/**
 * A camera that fails to start only shows a toast.
 */
object CameraErrorToast : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ToastUtils2.show(R.string.camera_open_failed)
    }
}
