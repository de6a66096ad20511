/*
 * Shows the source and target text of a TranslateShowBean passed in the intent under "extra_name".
 * It also applies an insets listener to insetsView and wires four buttons to router listeners.
 */
package app.translate2

import androidx.core.view.ViewCompat
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.SqfvaBinding
import com.galderio.translator.entity.TranslateShowBean
import app.ralrovio.ui.InsetsListener
import app.language.AliPayClickRouter
import app.language.FormClickRouter
import app.language.SwitchClickListener
import app.language.SwitchClickRouter

class TranslateResultActivity : BaseBindingActivity<SqfvaBinding>(R.layout.sqfva) {

    companion object {
        const val ZERO = 0
    }

    /**
     * The extra is read lazily on first use in initViews, once the activity has its intent. A
     * missing extra makes bean null, and both texts are then set to null.
     */
    private val beanLazy = lazy {
        intent.getParcelableExtra<TranslateShowBean>("extra_name")
    }

    override fun initViews() {
        binding?.insetsView?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, InsetsListener(it, 1))
        }

        binding?.sourceText?.text = bean?.source
        binding?.targetText?.text = bean?.target ?: null

        binding?.formButton?.setOnClickListener(FormClickRouter(this, 9))
        binding?.switchButton?.setOnClickListener(SwitchClickRouter(this, 6))
        binding?.aliPayButton?.setOnClickListener(AliPayClickRouter(this, 8))
        binding?.listenerButton?.setOnClickListener(SwitchClickListener(this, 10))
    }

    val bean: TranslateShowBean? by beanLazy

}
