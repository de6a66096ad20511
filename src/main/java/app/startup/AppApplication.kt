/*
 * Holds the process-wide Application instance and starts the third-party SDKs. onCreate stores the
 * instance and AppContextHolder.context, then calls initSdks. SplashActivity.enterApp calls
 * initSdks again after storing the flag it needs. initSdks does its work only once, only in the
 * main process, and only after that flag is stored. It then sets up crash reporting, the first-run
 * time, lifecycle callbacks, AppHolder, Umeng analytics and push, subscription and pay push,
 * Youdao, one-tap login and the oaid. Consent and ad initialization are launched as main-thread
 * coroutines that finish after it returns.
 */
package app.startup

import android.app.Application
import android.os.Process
import android.text.TextUtils
import app.ad.AdSdkInitializer
import app.camera.AppUtils
import app.concurrent.AppContextHolder
import app.sdk.init.AppInfoProvider
import appinit.PushCallback
import app.sdk.init.PushHandler
import app.sdk.init.SdkInitListener
import app.sdk.init.ShareContentProvider
import com.galderio.translator.R
import com.base.subscribe.SubConfig
import com.base.subscribe.SubInitManager
import com.jywell.phonelogin.PhoneLoginHelper
import com.tencent.bugly.crashreport.CrashReport
import com.tools.pay.PayPush
import com.tools.pay.Production
import com.tools.pay.PushConfig
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.youdao.sdk.app.YouDaoApplication
import core.holder.AppHolder
import feature.FeatureSwitch
import core.params.Params
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lifecycle.ActivityCallbacks
import lifecycle.AppLifecycleHolder
import lifecycle.AppLifecycleRegistry
import login.StyleInfo
import login.LoginCallback
import login.LoginConfig
import login.params.KeyParams
import login.params.PhoneLoginParams
import login.params.ProtocolParams
import app.prefs.AppConfigPrefs
import app.prefs.CacPrefs
import app.prefs.PhonePrivacyInfoPrefs
import service.CoreService
import service.ServiceConfig
import tracker.DefaultTracker
import tracking.AdTracker
import utils.MetaDataUtils
import utils.ProcessUtils

class AppApplication : Application() {

    companion object {
        val TAG: String = AppApplication::class.java.simpleName
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: AppApplication
    }

    /**
     * Set before any SDK setup begins, so a later call returns at the check even if that setup
     * threw.
     */
    var initDone = false

    object InstanceHolder {
        fun getInstance(): AppApplication {
            return instance
        }
    }

    fun initSdks() {
        // The three guards are checked in order: not the main process, already done, or the stored
        // flag not yet written. Any of them makes the call a no-op.
        if (!isMainProcess()) {
            return
        }
        if (initDone) {
            return
        }
        // On a first launch, the call from onCreate stops here; SplashActivity.enterApp writes the
        // flag and calls again.
        if (!CacPrefs.instance.getBoolean2("qqfyg_key_iail", false)) {
            return
        }
        initDone = true

        try {
            CrashReport.setIsDevelopmentDevice(this, false)
            CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        } catch (_: Exception) {
        }

        // 记录app第一次启动时间
        val prefs = AppConfigPrefs.instance
        // Zero means no time has been stored yet, so only the first run that gets past the guards
        // records it.
        if (prefs.getPreferences().getLong("qqfyg_key_app_first_run_time", 0L) == 0L) {
            prefs.putLong2("qqfyg_key_app_first_run_time", System.currentTimeMillis())
        }

        // The existing tracker is read before the registry fields are replaced and is put back at
        // the end; DefaultTracker is used only when none was set.
        val existingTracker = AppLifecycleRegistry.tracker
        AppLifecycleRegistry.application = this
        val holder = AppLifecycleHolder()
        AppLifecycleRegistry.config = holder
        val application = AppLifecycleRegistry.application
        holder.application = application
        // Double-checked locking creates a single ActivityCallbacks even if two threads race here.
        if (ActivityCallbacks.instance == null) {
            synchronized(ActivityCallbacks::class.java) {
                if (ActivityCallbacks.instance == null) {
                    ActivityCallbacks.instance = ActivityCallbacks()
                }
            }
        }
        val callbacks = ActivityCallbacks.instance!!
        application?.registerActivityLifecycleCallbacks(callbacks)
        AppLifecycleRegistry.tracker = existingTracker ?: DefaultTracker()

        applicationContext
        ServiceConfig.baseServiceCls = CoreService::class.java
        ServiceConfig.gestureServiceCls = CoreService::class.java

        // This channel feeds Params, SubConfig, SdkInitListener and the login config's tk.
        val channel = AppUtils.getChannel(this, false)
        AppHolder.enabled = true
        val params = Params(channel)
        val provider = AppInfoProvider(this, this)
        AppHolder.application = this
        AppHolder.params = params
        AppHolder.callback = provider
        AppHolder.debugMode = false

        // UMENG
        val umengChannel: String = MetaDataUtils.getBuildChannel(this)
        // Umeng is pre-initialized with the build channel, push is set up, it is pre-initialized
        // again with "common", and then init runs with the build channel again.
        UMConfigure.preInit(applicationContext, "YOUR_UMENG_APP_KEY", umengChannel)
        val context = applicationContext
        PushAgent.setup(context, "YOUR_UMENG_APP_KEY", "")
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", "common")
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", MetaDataUtils.getBuildChannel(this), UMConfigure.DEVICE_TYPE_PHONE, "")
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        UMConfigure.setLogEnabled(false)

        // subscribe
        SubInitManager.init(
            this, SubConfig(
                channel, 10003, Production,
                false, 2131886369,
                "common", true,
                PushConfig("YOUR_UMENG_APP_KEY", "", PushHandler(this))
            ),
            ShareContentProvider(this),
            SdkInitListener(this, channel)
        )
        // The pay SDK's push switch follows the one stored by settings
        PayPush.setNotificationSwitch(AppConfigPrefs.instance.getBoolean2("qqfyg_key_is_notification_open", false))

        // youdao
        YouDaoApplication.init(this, "YOUR_YOUDAO_APP_KEY")

        // 一键登录init
        val loginConfig = LoginConfig(
            tk = channel, privacyUrl = getString(R.string.lywvb),
            agreementUrl = getString(R.string.lumym),
            styleInfo = StyleInfo(),
            loginCallback = LoginCallback()
        )
        // This is config.LoginConfig, a different class from the imported login.LoginConfig; the
        // new config is published there before PhoneLoginHelper reads its fields.
        config.LoginConfig.current = loginConfig
        PhoneLoginHelper.init(
            this,
            PhoneLoginParams(
                loginConfig.applicationId, loginConfig.versionCode, loginConfig.versionName,
                loginConfig.channel, loginConfig.tk
            ),
            false,
            KeyParams(loginConfig.loginSecret),
            ProtocolParams(loginConfig.agreementUrl, loginConfig.privacyUrl)
        )
        PhoneLoginHelper.setOneKeyUiLayout(-1)
        PhoneLoginHelper.setSmsUiStyle(-1, -1, -1)
        // One FeatureSwitch value drives both bottom-button flags and the Huawei privacy dialog.
        val showBottomBtn = FeatureSwitch.isEnabled()
        PhoneLoginHelper.setBottomBtnShow(Pair(showBottomBtn, showBottomBtn))
        PhoneLoginHelper.setShowPrivateDialogForHuawei(showBottomBtn)

        // 保存oaid
        if (TextUtils.isEmpty(PhonePrivacyInfoPrefs.getOaid(this))) {
            // When no oaid is stored, a random UUID is saved and AdTracker reports once; later
            // runs find it stored and skip both steps.
            PhonePrivacyInfoPrefs.saveOaid2(UUID.randomUUID().toString())
            AdTracker.report(this, PushCallback())
        }

        // GlobalScope coroutines are not tied to any lifecycle; they are queued on the main thread
        // and run after initSdks returns.
        GlobalScope.launch(Dispatchers.Main) {
            AppHolder.initConsent()
        }

        // 广告: the ad library starts with the other SDKs; when done it runs AdHelper.initCallback.
        GlobalScope.launch(Dispatchers.Main) {
            AdSdkInitializer(this@AppApplication).initialize()
        }
    }

    /**
     * 判断当前进程是否为主进程
     */
    private fun isMainProcess(): Boolean {
        // The main process is assumed when the process name matches the package, when it cannot be
        // found, or when the lookup throws.
        return try {
            val myPid = Process.myPid()
            val pnm = packageName
            val processName = ProcessUtils.getProcessName(myPid)
            processName == null || processName == pnm
        } catch (e: Exception) {
            true
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The instance and the context are set before initSdks, so getInstance and the prefs it
        // reads work inside it.
        instance = this
        // The prefs read in initSdks open their files through AppContextHolder.
        AppContextHolder.context = this
        initSdks()
    }
}
