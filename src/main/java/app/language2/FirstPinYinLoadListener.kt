package app.language2

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import app.image.Callback2
import app.imageload.LoadException
import com.galderio.translator.entity.Language

class FirstPinYinLoadListener(
    private val pinYinView: TextView?,
    private val language: Language
) : Callback2<Drawable> {
    override fun onResourceReady(resource: Drawable) {
        // The icon loaded, so the letter fallback is hidden.
        pinYinView?.visibility = View.GONE
    }

    override fun onLoadFailed(e: LoadException?) {
        if (pinYinView != null) {
            // On failure the letter stands in for the icon; a check-language entry always shows
            // "J".
            val char = if (language.isCheckLanguage) "J" else language.firstPinYin
            pinYinView.text = char
            pinYinView.visibility = View.VISIBLE
        }
    }
}
