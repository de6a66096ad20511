/*
 * Shows the cgipg layout, hands window insets for its root view to an InsetsApplier, and finishes
 * when the back button is pressed.
 */
package app.result2

import androidx.core.view.ViewCompat
import app.concurrent.ViewUtils
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.CgipgBinding
import membership.InsetsApplier
import app.navigation.FinishClickListener

class IntroActivity : BaseBindingActivity<CgipgBinding>(R.layout.cgipg) {

    companion object{
        const val START_INDEX = 0
    }

    override fun initViews() {
        binding?.rootLayout?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view,InsetsApplier(view, 1))
        }
        binding?.backButton?.let { view ->
            ViewUtils.setClickListener(view, FinishClickListener(this))
        }
    }

}
