/*
 * Shows a layout-bound screen whose only setup step is calling WindowHelper.setFullscreen on its
 * window with false.
 */
package app.camera.language

import app.concurrent.WindowHelper
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.ActivityFullscreenBinding

class FullscreenActivity : BaseBindingActivity<ActivityFullscreenBinding>(R.layout.activity_fullscreen) {
    override fun initViews() {
        WindowHelper.setFullscreen(window, false)
    }
}
