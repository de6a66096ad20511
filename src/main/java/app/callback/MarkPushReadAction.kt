/*
 * A suspending action that passes the message id to PayPush.markRead and returns that call's
 * result unchanged.
 */
package app.callback

import com.tools.pay.PayPush
import com.tools.pay.entity.PushMessage

/** 标记消息已读动作：委托PayPush标记已读。 */
class MarkPushReadAction(val message: PushMessage) : suspend () -> Any? {
    override suspend fun invoke(): Any? = PayPush.markRead(message.id)
}
