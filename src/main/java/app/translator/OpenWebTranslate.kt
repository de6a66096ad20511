/*
 * Opens WebpageTranslateActivity for the given URL, passed as the webpage_url extra, after setting
 * BackHomeAdState.isload.
 */
package app.translator

import android.content.Intent

import androidx.core.content.ContextCompat

import app.ad.reward.BackHomeAdState
import app.translate.TextTranslateFragment

import db.WebpageTranslateActivity

class OpenWebTranslate(
    private val owner: TextTranslateFragment,
    private val url: String
) : () -> Unit {
    override fun invoke() {
        BackHomeAdState.isload = true
        // requireContext throws IllegalStateException if the fragment is not attached when this
        // runs.
        val context = owner.requireContext()
        Intent(context, WebpageTranslateActivity::class.java).apply {
            putExtra("webpage_url", url)
        }.let {
            ContextCompat.startActivity(context, it, null)
        }
    }
}
