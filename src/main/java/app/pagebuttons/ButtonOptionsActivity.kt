/*
 * Connects the five buttons of the options screen to click handlers through ViewUtils.setOnClick,
 * once, from initViews. Handlers that need a context receive this activity, while NoOpClick and
 * StopServiceClick are passed as they stand. Each binding access is null-safe, so a null binding
 * or absent view leaves that button without a handler.
 */
package app.pagebuttons

import app.home.LaunchClearVipClick
import app.home.NoOpClick
import app.home.RequestStoragePermission
import app.home.StartServiceClick
import app.home.StopServiceClick
import app.concurrent.ViewUtils
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.ActivityButtonOptionsBinding

class ButtonOptionsActivity : BaseBindingActivity<ActivityButtonOptionsBinding>(R.layout.activity_button_options) {

    override fun initViews() {
        binding?.btnNoOp?.let {
            ViewUtils.setOnClick(it, NoOpClick)
        }

        binding?.btnStartService?.let {
            ViewUtils.setOnClick(it, StartServiceClick(this@ButtonOptionsActivity))
        }

        binding?.btnStopService?.let {
            ViewUtils.setOnClick(it, StopServiceClick)
        }

        binding?.btnRequestStorage?.let {
            ViewUtils.setOnClick(it, RequestStoragePermission(this@ButtonOptionsActivity))
        }

        binding?.btnClearVip?.let {
            ViewUtils.setOnClick(it, LaunchClearVipClick(this@ButtonOptionsActivity))
        }
    }
}
