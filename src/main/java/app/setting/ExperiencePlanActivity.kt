/*
 * Shows the experience-plan setting: initViews restores the toggle's selected state from the
 * stored boolean, and hands toggle clicks to a separate listener while the back button closes the
 * screen.
 */
package app.setting

import androidx.core.view.ViewCompat
import app.concurrent.ViewUtils
import app.click.SwitchClickListenerD
import app.input.CloseOnClick
import app.input.SystemBarsInsetsListener
import app.prefs.TranslatorAudioSettingPrefs
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.SsdsuBinding

class ExperiencePlanActivity : BaseBindingActivity<SsdsuBinding>(R.layout.ssdsu) {

    override fun initViews() {
        binding?.rootLayout?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view, SystemBarsInsetsListener(view, 0))
        }

        val spf = TranslatorAudioSettingPrefs.instance
        // If nothing is stored under this key the read falls back to false, so a fresh install
        // shows the toggle unselected.
        val flag = spf.getBoolean2("qqfyg_key_experience_plan", false)
        binding?.planToggle?.isSelected = flag
        binding?.backButton?.let { view -> ViewUtils.onClick(view, CloseOnClick(this)) }
        binding?.planToggle?.setOnClickListener(SwitchClickListenerD(this, 10))
    }
}
