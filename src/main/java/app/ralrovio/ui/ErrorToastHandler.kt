/*
 * Error callback that ignores the throwable and shows the permission-required toast.
 */
package app.ralrovio.ui

import app.concurrent.ToastUtils2
import com.galderio.translator.R

internal object ErrorToastHandler : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        ToastUtils2.show(R.string.error_permission_required)
    }
}
