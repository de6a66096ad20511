/*
 * Shows the source-speech error toast for any throwable, ignoring its details.
 */
package app.ui

import app.concurrent.ToastUtils2
import com.galderio.translator.R

object ErrorToastHandler : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        ToastUtils2.show(R.string.err_speak_source)
    }
}
