/*
 * A Throwable callback tied to a PushDetailViewModel; invoke never reads the stored owner.
 */
package app.callback

import app.pushdetail.PushDetailViewModel

/** 失败回调，收到异常后不做处理。 */
class TagErrorLogger(val owner: PushDetailViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
