/*
 * A Glide listener that switches a language icon between the image and a one-letter text fallback.
 * A successful load hides the pinyin text, and a failed load fills it in and shows it. Both
 * callbacks return false, so Glide still sets the resource, or its error or placeholder drawable,
 * on the target itself.
 */
package app.language2

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.galderio.translator.entity.Language

class FirstPinYinLoadListener(
    private val pinYinView: TextView?,
    private val language: Language
) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        pinYinView?.visibility = View.GONE
        return false
    }

    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
    ): Boolean {
        if (pinYinView != null) {
            // Languages with isCheckLanguage set always show "J" instead of their firstPinYin.
            val char = if (language.isCheckLanguage) "J" else language.firstPinYin
            pinYinView.text = char
            pinYinView.visibility = View.VISIBLE
        }
        return false
    }
}
