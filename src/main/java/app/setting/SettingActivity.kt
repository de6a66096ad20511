/*
 * Settings screen that loads stored audio, recommendation and notification preferences into
 * selectable icons and a speed slider, writes them back on each tap, and sends other rows to the
 * subscription, about, language, image-pick and terms screens. Account and VIP views are filled by
 * refreshUserInfo and updateVipState, both passed to launchRepeatOnLifecycle with the RESUMED
 * state, and onResume hides cardRoot once the user becomes VIP. The notification switch goes
 * through toggleNotification and setNotificationEnabled, which keep the icon, the PayPush switch
 * and the stored preference in step. One loading dialog and pendingFlag cover a trip to the
 * store's subscription page, and either the subscription flow or the next onResume closes it.
 */
package app.setting

import android.content.Intent
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.camera.SubscriptionManager as UserSession
import app.click.dp
import app.subscribe.ui.ClickDispatcher
import app.subscribe.ui.DateFormatter
import app.concurrent.launchRepeatOnLifecycle
import app.concurrent.setOnSingleClickListener
import app.dialog.LoadingDialog3
import app.input.PlaySpeedListener
import app.prefs.AppConfigPrefs
import app.prefs.TranslatorAudioSettingPrefs
import app.translation.ContactUsRepository
import app.util2.loadImage
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.MspyiBinding
import com.galderio.translator.presentation.dialog.ConfirmDialog
import com.base.subscribe.UserManager
import com.bumptech.glide.Glide
import com.tools.pay.PayPush
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * Settings screen allowing users to adjust app preferences.
 *
 */
class SettingActivity : BaseBindingActivity<MspyiBinding>(R.layout.mspyi) {
    /**
     * Used by both the VIP row and the bottom row to open the store subscription page, and its
     * isSubscribed flow also closes the loading dialog.
     */
    private val helper = ContactUsRepository()

    /**
     * Created on first access and then reused, so the show and dismiss calls from the bottom row,
     * onResume and the subscription collector all act on one instance.
     */
    private val dialog: LoadingDialog3 by lazy { LoadingDialog3(this, false) }

    /** 登录过程中显示的加载框（与打开订阅页时的是同一个） */
    val loadingDialog: LoadingDialog3
        get() = dialog

    /** 订阅状态检查的结果：为 true 时才能打开续订管理 */
    var isWeekSubscribeClick = false

    /**
     * Initializes all UI components and their interactions.
     */
    override fun initViews() {
        binding?.dividerTop?.let { view ->
            // Pad the top divider by the status bar height
            ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
                val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                // Only the top padding is replaced and the other sides are read back, so repeated
                // inset passes set the status-bar height instead of adding to it.
                view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
                // Returning the insets unconsumed lets dispatch go on to other views.
                insets
            }
        }

        // 获取播放速度设置
        val speed = TranslatorAudioSettingPrefs.instance.getPreferences().getFloat(
            "qqfyg_key_play_speed", 1f
        )
        // The slider spans 0.5 to 2.0 and starts at the stored speed, which is 1 when nothing is
        // saved; user changes go to the PlaySpeedListener registered further down.
        binding?.customView?.configBuilder?.apply {
            minValue = 0.5f
            maxValue = 2.0f
            value = speed
            thumbEnabled = true
            strokeWidth = 4.dp
            thumbRadius = 12.dp
            padding = 12.dp
            animated = true
            trackColor = ContextCompat.getColor(this@SettingActivity, R.color.white_transparent)
            thumbColor = trackColor
            barColor = ContextCompat.getColor(this@SettingActivity, R.color.black)
            progressColor = barColor
            tickColor = barColor
            labelColor = barColor
            // This later assignment replaces the barColor copy above, so progress is drawn yellow
            // while the bar, ticks and labels stay black.
            progressColor = ContextCompat.getColor(this@SettingActivity, R.color.yellow)
            dotCount = 6
            touchable = true
            interactive = true
            build()
            // Re-measure the speed bar once the screen is running
            lifecycleScope.launch {
                binding?.customView?.requestLayout()
            }
        }
        // 设置自动播放开关
        binding?.iconTwo?.isSelected = TranslatorAudioSettingPrefs.instance.getBoolean2(
            "qqfyg_key_is_auto_play", false
        )
        // 设置个性化推送开关
        binding?.iconFive?.isSelected = AppConfigPrefs.instance.getBoolean2(
            "qqfyg_key_personalized_recommend", true
        )
        // 加载图片
        binding?.iconThree?.let { view ->
            Glide.with(view).load(R.drawable.language).into(view)
        }
        binding?.iconOne?.let { view ->
            Glide.with(view).load(R.drawable.topic_day).into(view)
        }
        binding?.iconFive?.isSelected = AppConfigPrefs.instance.getBoolean2(
            "qqfyg_key_personalized_recommend", true
        )
        // Starts from the stored value, false by default; the coroutine at the end of this method
        // can still force it off when the system blocks notifications.
        binding?.iconSix?.isSelected = AppConfigPrefs.instance.getBoolean2(
            "qqfyg_key_is_notification_open", false
        )
        binding?.iconTwo?.setOnClickListener {
            // Flips the current selection: a selected icon gives false and an unselected one gives
            // true, and the new value is both shown and stored.
            autoPlayEnabled = binding?.iconTwo?.isSelected == false
            binding?.iconTwo?.isSelected = autoPlayEnabled
            TranslatorAudioSettingPrefs.instance.putBoolean2(
                "qqfyg_key_is_auto_play", autoPlayEnabled
            )
        }
        binding?.iconSix?.let { icon ->
            icon.setOnClickListener {
                // Passes the opposite of the current state; turning it on while the system blocks
                // notifications also asks the user to open system settings.
                toggleNotification(!icon.isSelected)
            }
        }
        binding?.iconFive?.setOnClickListener {
            // Same flip as auto-play, but here the preference is written before the icon changes.
            val enabled = binding?.iconFive?.isSelected == false
            AppConfigPrefs.instance.putBoolean2(
                "qqfyg_key_personalized_recommend", enabled
            )
            binding?.iconFive?.isSelected = enabled
        }
        binding?.cardImage?.setOnSingleClickListener {
            finish()
        }
        binding?.contentLayout?.setOnClickListener {
            // Taps that arrive while the activity is closing start nothing.
            if (isFinishing || isDestroyed) return@setOnClickListener

            // VIP users get the store page to manage their subscription, and everyone else goes to
            // the in-app subscribe screen.
            if (UserSession.isVip()) {
                helper.openGoogleSubscriptionPage()
                return@setOnClickListener
            }
            startActivity(Intent(this, app.subscribe.SubscribeActivity::class.java))
        }
        binding?.cardContent?.setOnClickListener {
            startActivity(Intent(this@SettingActivity, ImagePickActivity::class.java))
        }
        binding?.headerRow?.setOnSingleClickListener {
            startActivity(Intent(this@SettingActivity, AboutActivity::class.java))
        }
        binding?.buttonRow?.setOnSingleClickListener {
            startActivity(Intent(this@SettingActivity, Language::class.java))
        }
        binding?.customView?.setOnProgressChangedListener(PlaySpeedListener())
        // 账号行：已登录时确认退出，否则开始手机号登录
        ClickDispatcher(this, 6).let { account ->
            binding?.avatarImage?.setOnClickListener(account)
            // Avatar and name share one listener instance, so both react the same way.
            binding?.labelText?.setOnClickListener(account)
        }
        binding?.iconFour?.setOnSingleClickListener {
            refreshUserInfo()
        }

        // At the very top (scrollY 0) the title shows setting, and any downward scroll, for
        // example scrollY 1, switches it to action_settings.
        binding?.scrollContainer?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val text: String =
                if (scrollY <= 0) getString(R.string.setting) else getString(R.string.action_settings)
            binding?.toolbarTitle?.text = text
        }

        binding?.bottomRow?.setOnSingleClickListener {
            // The loading dialog shows while the store page opens and closes once it has opened.
            dialog.show()
            // Marks the trip so that the next onResume, on return from the store, closes the
            // dialog even if no subscription arrived.
            pendingFlag = true
            helper.openGoogleSubscriptionPage()
            // When the flow already reports a subscription, the take(1) collector below will not
            // fire again, so the dialog is closed here.
            if (helper.isSubscribed.value) dialog.dismiss()
        }
        binding?.footerRow?.setOnSingleClickListener {
            WebViewActivity.start(
                this@SettingActivity,
                android.os.Bundle().apply { putString("url", "file:///android_asset/terms_of_service.html")
                    putString("title", getString(R.string.terms_of_service)) }
            )
        }
        val state = Lifecycle.State.RESUMED
        lifecycleScope.launchRepeatOnLifecycle(this, state) {
            // Each request lambda updates the views and returns null; the user info and the VIP
            // state are refreshed in separate launches tied to RESUMED.
            request = { refreshUserInfo(); null }
        }
        lifecycleScope.launchRepeatOnLifecycle(this, state) {
            request = { updateVipState(UserSession.isVip()); null }
        }
        // 设置订阅状态改变监听器
        lifecycleScope.launch {
            // Waits for the first true value, closes the dialog once and then stops collecting, so
            // later changes are ignored.
            helper.isSubscribed.filter {
                it
            }.take(1).collectLatest {
                dialog.dismiss()
            }
        }
        // 跟踪系统通知设置状态
        lifecycleScope.launch {
            // When the system blocks notifications, the stored switch, the push switch and the
            // icon are turned off so the screen matches what the system allows.
            if (NotificationManagerCompat.from(this@SettingActivity).areNotificationsEnabled().not()) {
                setNotificationEnabled(false)
            }
        }
    }

    /**
     * 刷新用户信息UI
     */
    fun refreshUserInfo() {
        // With a null user the avatar falls back to the app icon and the caption shows
        // subscribe_previous.
        val user = UserSession.getUserInfo()

        binding?.avatarImage?.loadImage(
            user?.avatar ?: R.drawable.app_icon,
            R.drawable.app_icon
        )

        user?.apply {
            // A blank nickname falls back to login_none when logged in and to uninitialized
            // otherwise.
            if (nickName.isBlank()) {
                binding?.labelText?.text =
                    getText(if (UserSession.isLoggedIn()) R.string.login_none else R.string.uninitialized)
            } else binding?.labelText?.text = nickName

            if (isVip) {
                binding?.captionText?.visibility = View.VISIBLE
                // Only a positive expiry timestamp is formatted as yyyy-MM-dd; with zero or a
                // negative value the caption is shown but keeps its earlier text.
                if (vipExpireTimeTimestamp > 0) {
                    binding?.captionText?.text = getString(
                        R.string.expired_vip_date,
                        DateFormatter.formatDate(vipExpireTimeTimestamp, "yyyy-MM-dd")
                    )
                }
            } else {
                // For non-VIP users the caption is visible only when they are logged out.
                binding?.captionText?.visibility =
                    if (!UserSession.isLoggedIn()) View.VISIBLE else View.GONE
                binding?.captionText?.text = getString(R.string.subscribe_previous)
            }
        } ?: run {
            binding?.captionText?.text = getString(R.string.subscribe_previous)
            binding?.captionText?.visibility = View.VISIBLE
        }
    }

    /**
     * 页面恢复时刷新UI状态
     */
    override fun onResume() {
        // Runs on return from the store page opened by the bottom row; the flag is cleared first
        // so later resumes do not dismiss again.
        if (pendingFlag) {
            pendingFlag = false
            dialog.dismiss()
        }
        // 如果 vip 状态被修改了，则立即更新 UI
        if (lastVipState != UserSession.isVip() && UserSession.isVip()) {
            // Acts only on a change from non-VIP to VIP: it records the new state and hides
            // cardRoot, and a lost VIP state leaves both unchanged.
            lastVipState = UserSession.isVip()
            binding?.cardRoot?.visibility = View.GONE
        }
        super.onResume()
    }

    /**
     * 更新VIP状态UI显示
     * @param isVip 是否为VIP用户
     */
    fun updateVipState(isVip: Boolean) {
        // iconSeven follows the parameter, while the texts below read UserSession.isVip() again.
        binding?.iconSeven?.visibility = if (isVip) View.VISIBLE else View.GONE
        if (isVip) {
            binding?.contentLayout?.visibility = View.VISIBLE
        } else {
            binding?.contentLayout?.visibility = View.VISIBLE
        }
        if (UserSession.isVip()) {
            val timestamp = UserManager.vipExpireTimeTimestamp()
            // -1 shows the permanent text and a positive timestamp shows the expired text; 0 or
            // any other negative value leaves footnoteText unchanged.
            if (timestamp == -1L) {
                binding?.footnoteText?.text = getString(R.string.vip_permanently_available)
            } else if (timestamp > 0) {
                binding?.footnoteText?.text = getString(R.string.expired)
            }
            // VIP users get valueText hidden and the title set to unsubscribe; non-VIP users get
            // per_month, free_use and a visible value.
            binding?.valueText?.visibility = View.GONE
            binding?.titleText?.text = getString(R.string.unsubscribe)
        } else {
            binding?.titleText?.text = getString(R.string.per_month)
            binding?.footnoteText?.text = getString(R.string.free_use)
            binding?.valueText?.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 切换通知开关
     * @param enabled 是否启用通知
     */
    private fun setNotificationEnabled(enabled: Boolean) {
        // The field, icon, PayPush switch and stored preference are all set from one value so they
        // stay in step.
        this.notificationEnabled = enabled
        binding?.iconSix?.isSelected = this.notificationEnabled
        PayPush.setNotificationSwitch(this.notificationEnabled)
        AppConfigPrefs.instance.putBoolean2("qqfyg_key_is_notification_open", enabled)
    }

    /**
     * 更新通知开关状态（图标、推送开关与保存的设置一起改）
     * @param enabled 是否启用通知
     */
    fun updateState(enabled: Boolean) = setNotificationEnabled(enabled)

    /**
     * 切换通知开关
     * @param enabled 是否启用通知
     */
    fun toggleNotification(enabled: Boolean) {
        // The dialog appears only when turning on while the system blocks notifications; turning
        // off, or a system that allows them, skips it.
        if (NotificationManagerCompat.from(this)
                .areNotificationsEnabled().not() && enabled
        ) ConfirmDialog().apply {
            titleText = this@SettingActivity.getString(R.string.confirm_message)
            val cancel1 =
                this@SettingActivity.getString(R.string.cancel)
            cancelText = cancel1
            // Both the text fields and the views are set, and the views are skipped when they are
            // still null.
            cancelView?.text = cancel1
            val ok = this@SettingActivity.getString(R.string.sure)
            confirmText = ok
            confirmView?.text = ok
            this.confirmClickListener = View.OnClickListener {
                // Checks again at tap time and opens the system notification settings page for
                // this package only if notifications are still blocked.
                if (NotificationManagerCompat.from(this@SettingActivity).areNotificationsEnabled()
                        .not()
                ) {
                    val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS").apply {
                        putExtra("android.provider.extra.APP_PACKAGE", this@SettingActivity.packageName)
                    }
                    this@SettingActivity.startActivity(intent)
                }
            }
            this.cancelClickListener = View.OnClickListener {
                // Cancel sets the icon, push switch and preference back to off.
                this@SettingActivity.updateState(false)
            }
            showIn(this@SettingActivity)
        }
        // The preference and push switch are written at once, before the user answers the dialog.
        // Cancelling turns all three off again.
        setNotificationEnabled(enabled)
    }

    companion object {
        const val INITIAL_ZERO = 0
    }

    /**
     * Last value written by setNotificationEnabled.
     */
    private var notificationEnabled = false
    /**
     * Last value set by the auto-play tap.
     */
    private var autoPlayEnabled  = false
    var cachedName: String? = null
    /**
     * Set by the bottom row before it opens the store and cleared in onResume.
     */
    private var pendingFlag = false
    /**
     * VIP state captured at construction, which onResume updates only when it turns true.
     */
    private var lastVipState: Boolean = UserSession.isVip()
    var label: String? = null
}
