package app.subscribe.ui

import android.content.Context
import android.content.Intent
import com.base.subscribe.module.web.WebClientActivity

/**
 * Opens [url] in the subscribe module's web page, under [title].
 */
object WebPageLauncher {
    fun open(context: Context, url: String, title: String) {
        val intent = Intent(context, WebClientActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        context.startActivity(intent)
    }
}
