/*
 * Shows one fixed string-resource toast for any error it receives; the throwable itself is not
 * read.
 */
package app.language

import app.concurrent.ToastUtils
import com.galderio.translator.R

val ErrorToastLambda: (Throwable) -> Unit = {
    ToastUtils.showToast(R.string.vsyja)
}
