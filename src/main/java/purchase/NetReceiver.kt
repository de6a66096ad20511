package purchase

import android.content.Intent
import android.net.Uri

/** 联系客服 */
object NetReceiver {
    /** A mail to customer service, for the user to write in their mail app. */
    fun getEmailIntent(): Intent =
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
