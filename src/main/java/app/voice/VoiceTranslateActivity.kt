/*
 * Activity bound to the ggwo layout; initViews does nothing, and the companion holds DEFAULT_FLAG,
 * set to 0.
 */
package app.voice

import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.GgwoBinding

class VoiceTranslateActivity : BaseBindingActivity<GgwoBinding>(R.layout.ggwo) {

    // Empty override with no operations
    override fun initViews() {
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
