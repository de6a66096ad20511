/*
 * Shows the pbxca layout through the binding base class and performs no other setup.
 */
package app.document

import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.PbxcaBinding

class PlaceholderActivity : BaseBindingActivity<PbxcaBinding>(R.layout.pbxca) {

    override fun initViews() {
    }
}
