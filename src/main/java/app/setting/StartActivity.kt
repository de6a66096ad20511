/*
 * Sets up a screen whose divider view gets padding from window insets and whose right text, back
 * button and title each pass clicks to a handler object built with this activity.
 */
package app.setting

import androidx.core.view.ViewCompat
import app.concurrent.ViewUtils
import app.input.BackButtonClickHandler
import app.input.Clock
import app.language.SwitchClickListener
import app.product.flow.InsetsPaddingListener
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.HodrcBinding

class StartActivity : BaseBindingActivity<HodrcBinding>(R.layout.hodrc) {

    override fun initViews() {
        binding?.dividerView?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view, InsetsPaddingListener(view, 1))
        }
        // The right text takes a plain listener, while the back button and title go through
        // ViewUtils.onClick.
        binding?.rightText?.setOnClickListener(SwitchClickListener(this, 9))
        binding?.backButton?.let { view -> ViewUtils.onClick(view, BackButtonClickHandler(this)) }
        binding?.titleText?.let { view -> ViewUtils.onClick(view, Clock(this)) }
    }
}
