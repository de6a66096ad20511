/*
 * Runs the launch screen: a progress animator counts from 0 to 10000 over five seconds, and when
 * it ends or is cancelled, finishProgress fills the bar and schedules a DeferredAction. initViews
 * makes the window immersive, then either calls enterApp straight away or shows a DialogHelper
 * whose callback is a PrivacyDialogCallback, depending on a stored boolean. enterApp starts the
 * animator and sets the flag that AppApplication.initSdks checks before it calls initSdks. It then
 * starts the splash loading coroutine and either handles ads now or leaves an InitAdsAction in
 * AdHelper.initCallback. onPause and onResume pause and resume the animator.
 */
package app.splash4

import app.ad.AdHelper
import analytics.Analytics
import analytics.EventReporter
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import androidx.camera.camera2.internal.compat.params.OOO_2
import app.startup.AppApplication
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.XfbduBinding
import dialog.DialogHelper
import kotlinx.coroutines.launch
import login.LoginFlowHelper
import app.prefs.CacPrefs
import app.splash.InitAdsAction
import app.splash.PrivacyDialogCallback
import app.splash.ProgressAnimatorListener
import app.splash.ShowAdAction
import app.splash.SplashLoadCoroutine
import app.fenmetec.DeferredAction
import app.concurrent.AppContextHolder
import app.concurrent.DelayedTaskScheduler
import vip.VipStatusManager

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseBindingActivity<XfbduBinding>(R.layout.xfbdu) {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Sets the bar to 10000, the animator's top value, so it shows full even after a cancel,
         * then passes this activity and 3 to a DeferredAction that DelayedTaskScheduler runs after
         * 50 ms.
         */
        fun finishProgress(bh: SplashActivity) {
            bh.binding?.progressIndicator?.setProgress(10000)
            DelayedTaskScheduler.schedule(50L, DeferredAction(bh, 3))
        }
    }

    var animationDone = false
    var finishing = false
    /**
     * Built when the activity is constructed, so it exists before initViews or the lifecycle
     * callbacks touch it; with the default easing, 2500 ms in gives about 5000, half the range.
     */
    val progressAnimator: ValueAnimator = ValueAnimator.ofInt(0, 10000).apply {
        // 设置时间
        duration = 5000
        // 进度更新
        addUpdateListener(ProgressAnimatorListener(this@SplashActivity))
        // 动画结束或取消时完成进度
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // Both the end and the cancel path finish the progress, so the next step is scheduled
            // however the animation stops.
            override fun onAnimationEnd(animation: Animator) {
                finishProgress(this@SplashActivity)
            }

            override fun onAnimationCancel(animation: Animator) {
                finishProgress(this@SplashActivity)
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }

    override fun initViews() {
        // window may be null, and then the immersive setup is skipped; the sticky flag lets bars
        // shown by a swipe hide again by themselves.
        window?.run {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            val layoutParams = attributes
            // This call is made only on Android P (API 28) and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                OOO_2.OO(layoutParams)
            }
        }
        // AppApplication.onCreate already sets this context, so this only fills it in while it is
        // still null.
        if (AppContextHolder.context == null) {
            AppContextHolder.context = applicationContext
        }

        // 判断是否同意协议
        if (CacPrefs.instance.getBoolean2("qqfyg_key_uapy", false)) {
            // With the stored flag true, no dialog is shown and startup goes straight on.
            enterApp()
        } else {
            // The callback is set after show(); what the dialog does next is up to
            // PrivacyDialogCallback.
            val dialogHelper = DialogHelper(this)
            dialogHelper.show()
            dialogHelper.callback = PrivacyDialogCallback(this)
        }
    }

    override fun onPause() {
        super.onPause()
        progressAnimator.run {
            // Pausing only a running animator leaves one that was never started (agreement still
            // pending) untouched.
            if (isRunning) {
                pause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        progressAnimator.run {
            // Only a paused animator is resumed, so returning to the screen never starts the
            // progress before enterApp does.
            if (isPaused) {
                resume()
            }
        }
    }

    fun enterApp() {
        progressAnimator.start()
        // This must be written before initSdks runs, because initSdks returns early while this
        // flag is false; on a first launch, the call from onCreate returned early, so this call
        // does the setup.
        CacPrefs.instance.putBoolean2("qqfyg_key_iail", true)
        // 初始化
        AppApplication.InstanceHolder.getInstance().initSdks()
        // Exceptions from Analytics.start are swallowed, so a failed start does not stop the
        // splash flow.
        try {
            Analytics.start("start")
        } catch (e: Exception) {
            // 统计启动失败时忽略
        }
        EventReporter.onEvent(AppContextHolder.context, "start_umeng", null)
        // 广告
        LoginFlowHelper.createIoChannel().launch {
            // The load runs in the scope returned by createIoChannel; enterApp does not wait for
            // it.
            SplashLoadCoroutine(this@SplashActivity).load()
        }
        // If the ad SDK is already initialized, VIP status is refreshed now with ShowAdAction;
        // otherwise InitAdsAction waits in AdHelper.initCallback until the ad setup completes.
        if (AdHelper.initialized) {
            VipStatusManager.refresh(ShowAdAction(this), true)
        } else {
            AdHelper.initCallback = InitAdsAction(this)
        }
    }

    override val simpleClassName: String get() = "BH"
}
