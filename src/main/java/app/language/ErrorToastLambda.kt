package app.language

import app.concurrent.ToastUtils

/**
 * Ignores the throwable; every failure shows the same toast.
 */
val ErrorToastLambda: (Throwable) -> Unit = {
    ToastUtils.showToast(2131821922)
}
