/*
 * Screen whose layout comes from R.layout.otcov through the binding base class; initViews attaches
 * a window insets listener to the content frame and makes the close icon run a FinishClickListener
 * bound to this activity. Either step is skipped when the binding or that view is null.
 */
package screen

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.camera2.interop.O00_2
import androidx.core.view.ViewCompat
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.OtcovBinding
import app.ui2.FinishClickListener
import app.concurrent.ViewUtils

class EdgeToEdgeActivity :
    BaseBindingActivity<OtcovBinding>(R.layout.otcov) {

    override fun initViews() {
        binding?.contentFrame?.let { frameLayout: FrameLayout ->
            ViewCompat.setOnApplyWindowInsetsListener(frameLayout, O00_2(
                frameLayout, 4
            ))
        }

        binding?.closeIcon?.let { appCompatImageView: AppCompatImageView ->
            ViewUtils.setOnClick(appCompatImageView, FinishClickListener(this@EdgeToEdgeActivity))
        }
    }

    companion object {

        const val DEFAULT_INDEX: Int = 0
    }
}
