/*
 * On creation, starts HelpActivity and then finishes itself, so pressing back from HelpActivity
 * does not return here.
 */
package app.launch

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.home2.HelpActivity

/**
 * Forwards to [HelpActivity] and closes itself.
 */
class LaunchActivity : FragmentActivity() {

    companion object {

        private const val EXTRA = "extra"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without an intent, nothing is started and this activity stays open.
        intent ?: return
        intent.getStringExtra(EXTRA)
        startActivity(Intent(this, HelpActivity::class.java))
        finish()
    }
}
