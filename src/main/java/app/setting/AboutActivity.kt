/*
 * Builds an about screen: initViews pads the card container for the top window inset, shows the
 * literal text "1.0.3", launches a coroutine and gives each row a click action. Four rows open
 * WebViewActivity with a URL and a title read from string resources. The other rows and the back
 * button pass their clicks to handler objects built with this activity.
 */
package app.setting

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import app.concurrent.ViewUtils
import app.input.FinishClickHandler
import app.input.OpenFeedbackClickHandler
import app.input.OpenPrivacyClickHandler
import app.input.VipViewCollector
import app.language.FormClickRouter
import app.login.insets.TopInsetsListener
import CoroutineKeys.CoroutineLauncher
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.FialhBinding

class AboutActivity : BaseBindingActivity<FialhBinding>(R.layout.fialh) {
    companion object {
        private const val UNSET_STATE = 0
    }

    var state = 0

    override fun initViews() {
        binding?.cardContainer?.let { view -> ViewCompat.setOnApplyWindowInsetsListener(view, TopInsetsListener(view, 1)) }
        binding?.countText?.text = "1.0.3"
        // Passing lifecycleScope ties the launched work to this activity's lifecycle rather than
        // to a longer-lived scope.
        CoroutineLauncher.launch(lifecycleScope, null, 0, VipViewCollector(this, null), 3)

        binding?.amountText?.let { view ->
            ViewUtils.onClick(view) {
                // Each web row fills only the "url" and "title" keys, the two extras
                // WebViewActivity reads. Without "url" that screen finishes at once, so these key
                // names must match it.
                val bundle = Bundle()
                bundle.putString("url", getString(R.string.title_param_peers))
                bundle.putString("title", getString(R.string.title_cmd_memory))
                WebViewActivity.start(this, bundle)
            }
        }
        binding?.iconView?.let { view ->
            ViewUtils.onClick(view) {
                val bundle = Bundle()
                bundle.putString("url", getString(R.string.title_cmd_topic))
                bundle.putString("title", getString(R.string.title_compute_weight))
                WebViewActivity.start(this, bundle)
            }
        }
        binding?.tagText?.let { view -> ViewUtils.onClick(view, OpenPrivacyClickHandler(this)) }
        binding?.labelText?.let { view -> ViewUtils.onClick(view, OpenFeedbackClickHandler(this)) }
        binding?.backButton?.let { view -> ViewUtils.onClick(view, FinishClickHandler(this)) }

        // countText takes a plain click listener, unlike the rows wired through ViewUtils.onClick.
        binding?.countText?.setOnClickListener(FormClickRouter(this,7))

        binding?.statusText?.let { view ->
            ViewUtils.onClick(view) {
                val bundle = Bundle()
                bundle.putString("url", getString(R.string.title_client_thumb))
                bundle.putString("title", getString(R.string.title_type_cursor))
                WebViewActivity.start(this, bundle)
            }
        }

        binding?.arrowIcon?.let { view ->
            ViewUtils.onClick(view) {
                val bundle = Bundle()
                bundle.putString("url", getString(R.string.title_num_minute))
                bundle.putString("title", getString(R.string.title_config_snapshot))
                WebViewActivity.start(this, bundle)
            }
        }
        binding?.valueText?.let { view ->
            ViewUtils.onClick(view) {
                val bundle = Bundle()
                bundle.putString("url", getString(R.string.title_data_hex))
                bundle.putString("title", getString(R.string.title_datum_compare))
                WebViewActivity.start(this, bundle)
            }
        }
    }

    override fun onDestroy() {
        // Returns state to its unset value of 0 before the base class runs its own teardown.
        state = UNSET_STATE
        super.onDestroy()
    }
}
