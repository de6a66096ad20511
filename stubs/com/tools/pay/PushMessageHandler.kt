// Stand-in for the pay SDK's push handler type (com.tools.pay.PushMessageHandler); no push ever arrives here.
package com.tools.pay

import com.tools.pay.entity.PushMessage

interface PushMessageHandler {
    fun onNewMessage(pushMessage: PushMessage)

    fun onNotificationClick(pushMessage: PushMessage)
}
