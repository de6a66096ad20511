/*
 * Activity that inflates the calts layout through its base binding class and sets up no views.
 */
package app.weldemex

import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.CaltsBinding

class CalibrationActivity: BaseBindingActivity<CaltsBinding>(R.layout.calts) {
    override fun initViews()
    {
    }
}
