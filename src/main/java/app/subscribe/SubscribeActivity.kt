/*
 * Sets up the subscription screen: initViews stores a flag in AdInterstitialPrefs and sets
 * FLAG_SECURE, which blocks screenshots and non-secure displays. onDestroy posts MsgAnyEvent(7) on
 * the default EventBus.
 */
package app.subscribe

import android.view.WindowManager
import org.greenrobot.eventbus.EventBus
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.UvymqBinding
import com.galderio.translator.entity.event.MsgAnyEvent
import app.prefs.AdInterstitialPrefs

class SubscribeActivity : BaseBindingActivity<UvymqBinding>(R.layout.uvymq) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initViews() {
        // 保存首次启动订阅页
        AdInterstitialPrefs.instance.putBoolean2("qqfyg_key_is_first_show_sub", true)
        // 禁止截屏
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 订阅页-销毁
        EventBus.getDefault().post(MsgAnyEvent(7))
    }
}
