/*
 * Push message handler that opens HelpActivity from the application context when a notification is
 * tapped.
 */
package app.sdk.init

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.home2.HelpActivity
import app.startup.AppApplication
import com.tools.pay.PushMessageHandler
import com.tools.pay.entity.PushMessage

class PushHandler(private val context: AppApplication) : PushMessageHandler {
    override fun onNewMessage(pushMessage: PushMessage) {
        "onNewMessage() pushMessage = $pushMessage"
    }

    override fun onNotificationClick(pushMessage: PushMessage) {
        java.lang.String.valueOf(pushMessage)
        (context as Context?)?.let {
            val intent = Intent(it, HelpActivity::class.java)
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, or Android refuses the launch with an exception.
            if (it !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            it.startActivity(intent)
        }
    }
}
