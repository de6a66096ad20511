/*
 * A result callback tied to a PushDetailViewModel; any value, including null, is accepted and
 * dropped.
 */
package app.callback

import app.pushdetail.PushDetailViewModel

/** 结果回调，收到结果后不做处理。 */
class TagResultLogger(val owner: PushDetailViewModel) : (Any?) -> Unit {
    override fun invoke(success: Any?) {
    }
}
