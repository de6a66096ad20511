/*
 * Sets up a deprecated member home page. A back press simply finishes it, user info is loaded in
 * lifecycleScope, and subscription status is checked with a VipVisibilityUpdater. Taps on the
 * card, title and container go to shared action objects.
 */
package membership2

import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import app.camera.SubscriptionManager
import app.click.SwitchClickListenerB
import app.concurrent.StatusBarHelper
import app.concurrent.ViewUtils
import app.product.flow.TopInsetListener
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.DomdsBinding
import kotlinx.coroutines.launch
import membership.OpenSettingsAction
import membership.PrivacyClickAction
import membership.SubscribeClickAction
import membership.UserInfoLoader
import membership.VipVisibilityUpdater

@Deprecated("废弃,使用DB")
class LegacyHomeActivity : BaseBindingActivity<DomdsBinding>(R.layout.domds) {

    override fun initViews() {
        StatusBarHelper.setLightStatusBar(window, false)

        // 返回时关闭页面
        onBackPressedDispatcher.addCallback(this@LegacyHomeActivity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        binding?.dividerView?.apply {
            ViewCompat.setOnApplyWindowInsetsListener(this, TopInsetListener(this, 1))
        }

        // The load is cancelled if the page is destroyed before it finishes.
        lifecycleScope.launch { UserInfoLoader(this@LegacyHomeActivity).load() }

        binding?.iconImage?.setOnClickListener(SwitchClickListenerB(this, 7))

        // These actions are passed as objects rather than built with this activity, so they hold
        // no reference to it.
        binding?.cardContainer?.let { ViewUtils.bindClick(it, SubscribeClickAction) }

        // 设置点击事件
        binding?.titleText?.let { ViewUtils.bindClick(it, OpenSettingsAction) }

        // 订单状态查询
        SubscriptionManager.checkSubscribeStatus(VipVisibilityUpdater(this@LegacyHomeActivity))

        binding?.containerLayout?.let { ViewUtils.bindClick(it, PrivacyClickAction) }
    }

}
