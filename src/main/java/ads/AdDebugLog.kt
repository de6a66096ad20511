/*
 * Collects unrelated Android helpers in one singleton: reading the top ad bid out of ad objects by
 * reflection, screen and keyboard measurement, status bar styling, MD5 hashing and AES encryption,
 * pay-success event reporting, chunked logging and rewriting Pangle install flags in shared
 * preferences. The two bid pickers walk private fields through getFieldValue and report each
 * candidate through logDebug. getKeyboardHeight and the listener that addKeyboardListener installs
 * share windowOffset, so the height seen while the keyboard is hidden sets the baseline for later
 * readings. addKeyboardListener stores its listener under view tag -8, which is where
 * removeKeyboardListener looks for it, so removal only works after an add on the same window.
 * getSignatureMd5 caches its first result in signatureMd5.
 */
package ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Display
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.view.O_2
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import app.ads.config.CallbackFunction
import app.ads.config.ItemPositionListener
import app.ads.config.KeyboardLayoutListener
import app.promotion.EventSender
import app.subscribe.config.SecondaryConfig
import app.subscribe.coroutine.CoroutineBlock
import app.subscribe.ui.AppLogger
import app.subscribe.ui.CoroutineErrorHandler
import app.subscribe.ui.LambdaHolder
import app.subscribe.ui.NetworkMonitor
import app.subscribe.ui.SafeClickListener
import com.base.subscribe.SubInitManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.jywell.phonelogin.PhoneLoginHelper
import com.jywell.phonelogin.web.PhoneLoginWebClientActivity
import kotlin.coroutines.CoroutineContext as CoroutineContext2
import CoroutineKeys.CoroutineDispatchers
import CoroutineKeys.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AdDebugLog {
    /**
     * Height gap recorded by getKeyboardHeight on its last keyboard-hidden reading; it is
     * subtracted from later keyboard-shown readings and is shared by every window measured.
     */
    var windowOffset = 0

    var application: Application? = null

    /**
     * Cache for getSignatureMd5; an empty value means "not computed yet", so a run that ends with
     * an empty hash is redone on the next call.
     */
    var signatureMd5: String = ""

    fun dpToPx(dp: Float): Int {
        // Rounds to the nearest pixel by adding 0.5 before truncating: 1dp at density 2.75 gives
        // 3.25, so 3, whereas dpToPxApp would return 2.
        return (TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            PhoneLoginHelper.application.getResources().getDisplayMetrics()
        ) + 0.5f).toInt()
    }

    fun computeHash(i: Int, s: String?): Int {
        // Passes the string first and the int second, with a fixed multiplier of 31.
        return O_2.O(s, i, 31)
    }

    @JvmStatic
    @Synchronized
    fun getSignatureMd5(context: Context?): String {
        // The method is synchronized, so this check and the write to the cache cannot interleave
        // between threads.
        if (TextUtils.isEmpty(signatureMd5)) {
            // "-1" is what gets cached when there is no context or no signature can be read.
            var signatureMd5 = "-1"
            if (context != null) {
                val packageManager = context.getPackageManager()
                val packageName = context.getPackageName()
                var signatures: Array<Signature?>? = null
                try {
                    // From API 29 (above P) signers are read from signingInfo, and the older
                    // GET_SIGNATURES path is used below that; a lookup failure leaves signatures
                    // null and falls through to "-1".
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        signatures = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES)
                            .signingInfo!!.getApkContentsSigners()
                    } else {
                        signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                            .signatures
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (signatures != null && signatures.size > 0) {
                    // Only the first signer is hashed.
                    val byteArray = signatures.get(0)!!.toByteArray()
                    val buffer = StringBuffer()
                    try {
                        val instance = MessageDigest.getInstance("MD5")
                        instance.reset()
                        instance.update(byteArray)
                        val digest = instance.digest()
                        for (b in digest) {
                            val i2 = b.toInt() and 255
                            // Pads single-digit hex so that every byte gives two characters, e.g.
                            // 0x0A becomes "0a" and not "a", so a complete hash is always 32
                            // characters.
                            if (Integer.toHexString(i2).length == 1) {
                                buffer.append("0")
                            }
                            buffer.append(Integer.toHexString(i2))
                        }
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                    // If the digest throws, the buffer is still empty and an empty string is
                    // cached, so the next call computes again.
                    signatureMd5 = buffer.toString().uppercase()
                }
            }
            AdDebugLog.signatureMd5 = signatureMd5
        }
        return signatureMd5
    }

    fun encryptPhone(phoneNum: String): String? {
        try {
            // ECB mode with PKCS5 padding: an 11-byte phone number fills one 16-byte block, which
            // Base64 turns into 24 characters with no line breaks.
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(
                Cipher.ENCRYPT_MODE,
                SecretKeySpec("AES_KEY_16_BYTES".toByteArray(Charsets.UTF_8), "AES")
            )
            return Base64.encodeToString(cipher.doFinal(phoneNum.toByteArray(Charset.forName("UTF-8"))), Base64.NO_WRAP)
        } catch (e: Exception) {
            println("Error encode: $e")
            // Any failure, such as an unavailable cipher, returns null and not an empty string.
            return null
        }
    }

    /**
     * Follows the private field chain h, then n, then px to a list of bids and returns the one
     * with the strictly highest price above 0; ties keep the earlier bid, and null is returned
     * when nothing beats 0. For example, prices 1.5, 3.0 and 3.0 select the second bid.
     */
    fun pickHighestBid(obj: Any?): AdPrice? {
        var adPrice: AdPrice? = null
        try {
            val fieldValue = getFieldValue(obj!!.javaClass, "h", obj)
            if (fieldValue != null) {
                // n is first looked up on the grandparent class and then, if that returns null, on
                // the great-grandparent, since getDeclaredField does not see inherited fields.
                var fieldValue2 =
                    getFieldValue(fieldValue.javaClass.getSuperclass()!!.getSuperclass(), "n", fieldValue)
                if (fieldValue2 == null) {
                    val declaredField = fieldValue.javaClass.getSuperclass()!!.getSuperclass().getSuperclass()!!
                        .getDeclaredField("n")
                    declaredField.setAccessible(true)
                    fieldValue2 = declaredField.get(fieldValue)
                }
                val declaredField2 = fieldValue2!!.javaClass.getDeclaredField("px")
                declaredField2.setAccessible(true)
                var maxPrice = 0.0
                val it: MutableIterator<*> = (declaredField2.get(fieldValue2) as CopyOnWriteArrayList<*>).iterator()
                var adId = ""
                while (it.hasNext()) {
                    val next = it.next()
                    var cls: Class<*>? = next!!.javaClass.getSuperclass()
                    // A bid's fields may be declared on its parent or on its grandparent class; a
                    // null from the parent decides which class is used for every later read.
                    if (getFieldValue(cls, "if", next) == null) {
                        cls = next.javaClass.getSuperclass()!!.getSuperclass()
                    }
                    val adTypeA = getFieldValue(cls, "if", next)
                    logDebug("--------------------")
                    logDebug("platform", adTypeA)
                    var l = getFieldValue(cls, "g", next)
                    // Price comes from g, falling back to pl when g is missing or exactly 0.0.
                    if (l == null || (l is Double && l.toDouble() == 0.0)) {
                        l = getFieldValue(cls, "pl", next)
                    }
                    logDebug("price", l)
                    val eVar = getFieldValue(cls, "w", next)
                    logDebug("codeId", eVar)
                    // A non-Double price throws ClassCastException here; the catch below then ends
                    // the scan and returns the best bid found so far.
                    val doubleValue = if (l != null) (l as Double) else 0.0
                    if (doubleValue > maxPrice) {
                        maxPrice = doubleValue
                        adPrice = AdPrice(
                            if (adTypeA != null) adTypeA.toString() else "",
                            doubleValue,
                            if (eVar != null) eVar.toString() else adId
                        )
                    }
                }
            }
        } catch (e2: Exception) {
            // Any reflection failure is logged and does not propagate, so callers only ever see a
            // bid or null.
            logDebug(e2)
        }
        return adPrice
    }

    /**
     * 分转元
     */
    fun centsToYuan(cent: String?): String {
        if (TextUtils.isEmpty(cent)) return ""
        // Converts a string of cents to yuan; for example "150" gives "1.5" and "100" gives "1",
        // and null or empty input gives "". Input that is not numeric throws
        // NumberFormatException.
        return BigDecimal.valueOf(cent!!.toLong()).divide(BigDecimal(100)).toPlainString()
    }

    /**
     * 移除键盘高度变化监听
     */
    fun removeKeyboardListener(window: Window?) {
        if (window == null) {
            return
        }
        // Mirrors the flag clearing in addKeyboardListener.
        if ((window.getAttributes().flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }

        val contentView = window.findViewById<FrameLayout>(android.R.id.content)!!
        // Tag -8 is the key under which addKeyboardListener stored its listener; the tag is left
        // set after the listener is removed.
        val tag = contentView.getTag(-8)
        if (tag is ViewTreeObserver.OnGlobalLayoutListener) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(tag)
        }
    }

    val primaryConfig: NetworkMonitor
        get() = NetworkMonitor.instance.value as NetworkMonitor

    fun getScreenHeight(activity: Activity): Int {
        var display: Display?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 the activity's own display is used, and the WindowManager default
            // display is used below that.
            display = activity.getDisplay()
        } else {
            val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            if (windowManager == null) {
                // A missing WindowManager returns 0, while a null display returns -1, so callers
                // can tell the two cases apart.
                return 0
            }
            display = windowManager.getDefaultDisplay()
        }
        if (display == null) {
            return -1
        }
        val mDisplayMetrics = DisplayMetrics()
        display.getMetrics(mDisplayMetrics)
        return mDisplayMetrics.heightPixels
    }

    fun reportPaySuccess(i: Int) {
        AppLogger.log("XhReport", "event = pay_success")
        // pay_success is sent on every call, and one variant event is sent after it.
        EventSender.send("pay_success")
        // Variant by channel code: 0 sends pay_success_w, 5 sends pay_success_hw, 7 sends
        // pay_success_honor, and any other value sends pay_success_a.
        if (i != 0) {
            if (i != 5) {
                if (i != 7) {
                    AppLogger.log("XhReport", "event = pay_success_a")
                    EventSender.send("pay_success_a")
                } else {
                    AppLogger.log("XhReport", "event = pay_success_honor")
                    EventSender.send("pay_success_honor")
                }
            } else {
                AppLogger.log("XhReport", "event = pay_success_hw")
                EventSender.send("pay_success_hw")
            }
        } else {
            AppLogger.log("XhReport", "event = pay_success_w")
            EventSender.send("pay_success_w")
        }
    }

    fun logLong(i: Int, str: String?, str2: String?) {
        // Text under 1000 characters, or up to 4000 UTF-8 bytes, is printed in one call; a null
        // message throws here.
        if (str2!!.length < 1000) {
            Log.println(i, str, str2)
            return
        }
        var bytes = str2.toByteArray()
        if (4000 >= bytes.size) {
            Log.println(i, str, str2)
            return
        } //end sub if
        var i3 = 1
        while (4000 < bytes.size) {
            val str3: String
            if (4000 >= bytes.size) {
                str3 = String(bytes)
            } else {
                // Each chunk decodes the first 4000 bytes and drops the last character, so a
                // multi-byte character cut at the boundary is not printed broken; the bytes
                // removed are the re-encoded size of what was printed.
                var str4 = String(Arrays.copyOf(bytes, 4000))
                str3 = str4.substring(0, str4.length - 1)
            } //end sub if
            val obj = arrayOfNulls<Any>(2)
            obj[0] = i3
            obj[1] = str3
            Log.println(i, str, String.format("[ 分段打印(%s) ] ==> %s", *obj))
            bytes = Arrays.copyOfRange(bytes, str3.toByteArray().size, bytes.size)
            i3++
        } //end sub while
        // Trace for 9000 ASCII bytes: chunks 1 and 2 print 3999 characters each, leaving 1002
        // bytes, which are printed here as chunk 3.
        Log.println(i, str, String.format("[ 分段打印(%s) ] ==> %s", i3, String(bytes)))
    }

    fun CoroutineScope.launchInitialized(initializer: LambdaHolder.() -> Unit) {
        val dispatcher = CoroutineDispatchers.Default
        val context: CoroutineContext2 = Dispatchers.Main
        // The caller's initializer configures one LambdaHolder, which is then given to both the
        // error handler and the block run on Dispatchers.Main.
        val holder = LambdaHolder().also(initializer)
        CoroutineLauncher.launch(this, CoroutineErrorHandler(holder, 1), 0, CoroutineBlock(context, holder, null), 2)
    }

    fun getKeyboardHeight(window: Window?): Int {
        if (window == null) {
            return 0
        }
        // 获取当前界面可视部分
        val decorView = window.getDecorView()
        val r = Rect()
        decorView.getWindowVisibleDisplayFrame(r)
        decorView.getBottom()
        // Gap between the decor view's bottom and the bottom of the visible frame, e.g. 2400 -
        // 1500 = 900 px.
        val screenHeight = Math.abs(decorView.getBottom() - r.bottom)
        // 兼容全面屏，导航栏在底部
        val rootWindowInsets = ViewCompat.getRootWindowInsets(decorView)
        var navigationBarHeight = 0
        if (rootWindowInsets != null) {
            // Uses bars regardless of visibility, so a hidden navigation bar still counts toward
            // the threshold.
            val insets = rootWindowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
            navigationBarHeight = Math.abs(insets.bottom - insets.top)
        }

        // 状态栏高度
        val context = decorView.getContext()
        // Looks up the platform status_bar_height dimension by name; if it is missing, the height
        // counts as 0.
        val resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android")
        var statusBarHeight = 0
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId)
        }

        //decide the keyboard is visiable or not.
        //判断键盘是否显示
        val isShowKeyboard = screenHeight > statusBarHeight + navigationBarHeight
        if (!isShowKeyboard) {
            // 记录最长的窗口高度，方便后面减掉
            windowOffset = screenHeight
            // 键盘未显示
            return 0
        }
        // With the figures above and a stored offset of 130, this returns 770.
        return screenHeight - windowOffset
    }

    /**
     * 打开系统通知权限设置页
     */
    fun openNotificationSettings(context: Context?) {
        try {
            val intent = Intent()
            // From API 26 the package is passed under the standard EXTRA_APP_PACKAGE key; on API
            // 24 and 25 the app_package and app_uid extras are used instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0及以上
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context!!.getPackageName())
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.getApplicationInfo().uid)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //7.0以上到8.0以下
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.putExtra("app_package", context!!.getPackageName())
                intent.putExtra("app_uid", context.getApplicationInfo().uid)
            }
            // Below API 24 the intent has no action, so starting it is expected to fail and fall
            // through to the catch.
            context!!.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            //跳转到该应用的系统详情设置页
            val intent = Intent()
            // Fallback opens the app's details settings page instead of its notification page.
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.setData(Uri.fromParts("package", context!!.getPackageName(), null))
            context.startActivity(intent)
        }
    }

    fun startWebActivity(context: Context, bundleExtras: Bundle) {
        // Any caller extras are copied onto the intent before launch.
        val intent = Intent(context, PhoneLoginWebClientActivity::class.java)
        intent.putExtras(bundleExtras)
        context.startActivity(intent)
    }

    /**
     * 给View提供一个点击事件
     */
    fun View.setOnClickAction(action: (v: View) -> Unit) {
        // The lambda receives the clicked view.
        this.setOnClickListener(SafeClickListener(action))
    }

    fun dpToPxApp(i: Int): Int {
        // Truncates without rounding, unlike dpToPx, and takes its metrics from
        // SubInitManager.appContext, which must be set or this throws.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            i.toFloat(),
            SubInitManager.appContext!!.getResources().getDisplayMetrics()
        ).toInt()
    }

    val secondaryConfig: SecondaryConfig
        get() = SecondaryConfig.instance.value as SecondaryConfig

    fun setLightStatusBarTransparent(window: Window) { // 设置状态栏字体颜色为黑色，背景为透明
        val controller = WindowCompat.getInsetsController(window, window.getDecorView())
        // Makes both bars visible before styling them.
        controller.show(WindowInsetsCompat.Type.statusBars())
        controller.show(WindowInsetsCompat.Type.navigationBars())
        controller.setAppearanceLightStatusBars(true) // 只更改状态栏的颜色，不更改导航栏的颜色
        // 设置状态栏背景为透明
        window.getDecorView().setSystemUiVisibility(
            window.getDecorView().getSystemUiVisibility() or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )
        window.setStatusBarColor(Color.TRANSPARENT)
        // The navigation bar is set to black while the status bar is made transparent.
        window.setNavigationBarColor(Color.BLACK)
    }

    /**
     * 添加屏幕可用高度变化监听器
     */
    fun addKeyboardListener(w: Window?, listener: ItemPositionListener?) {
        if (w == null) {
            return
        }
        if ((w.getAttributes().flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            // Clears FLAG_LAYOUT_NO_LIMITS, matching removeKeyboardListener.
            w.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }

        val contentView = w.findViewById<FrameLayout>(android.R.id.content)!!
        // The first height is measured now, which also seeds windowOffset if the keyboard is
        // hidden; the array gives the listener a mutable slot for the last height.
        val keyboardHeightArr = intArrayOf(getKeyboardHeight(w))
        val keyboardListener: ViewTreeObserver.OnGlobalLayoutListener =
            KeyboardLayoutListener(w, keyboardHeightArr, listener)
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener)
        // Stored under tag -8 so removeKeyboardListener can find this exact listener; adding twice
        // overwrites the tag, leaving the first listener registered.
        contentView.setTag(-8, keyboardListener)
    }

    fun setStatusBarStyle(window: Window, isLightBar: Boolean) { // 状态栏透明
        val statusBarTranslucentFlag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        // Clears translucency and adds FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which must be set for
        // setStatusBarColor to take effect.
        window.clearFlags(statusBarTranslucentFlag)

        val statusBarFlag = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        window.addFlags(statusBarFlag)

        if (isLightBar) {
            // Replaces the whole visibility value rather than OR-ing, so the dark branch also
            // clears any earlier light-status-bar flag.
            window.getDecorView().setSystemUiVisibility(
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            )
        } else {
            window.getDecorView().setSystemUiVisibility(
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            )
        }
        window.setStatusBarColor(Color.TRANSPARENT)
    }

    /**
     * Same search as pickHighestBid over a different chain: a, then f, then ui, then gx. Platform
     * comes from cc, price from pr with a fallback to ax, and code id from eo. As there, only a
     * price strictly above 0 and above every earlier bid replaces the result.
     */
    fun pickBestBidAlt(obj: Any?): AdPrice? {
        var adPrice: AdPrice? = null
        try {
            val fieldValue = getFieldValue(obj!!.javaClass, "a", obj)
            if (fieldValue != null) {
                // f is read with getDeclaredField on the runtime class directly, so it must be
                // declared on that exact class.
                val declaredField = fieldValue.javaClass.getDeclaredField("f")
                declaredField.setAccessible(true)
                val obj2 = declaredField.get(fieldValue)
                val fieldValue2 =
                    getFieldValue(obj2.javaClass.getSuperclass()!!.getSuperclass(), "ui", obj2)
                    ?: run {
                        val declaredField2 = obj2.javaClass.getSuperclass()!!.getSuperclass().getSuperclass()!!
                            .getDeclaredField("ui")
                        declaredField2.setAccessible(true)
                        declaredField2.get(obj2)
                    }
                val declaredField3 = fieldValue2!!.javaClass.getDeclaredField("gx")
                declaredField3.setAccessible(true)
                var maxPrice = 0.0
                val it: MutableIterator<*> = (declaredField3.get(fieldValue2) as CopyOnWriteArrayList<*>).iterator()
                var platform = ""
                while (it.hasNext()) {
                    val next = it.next()
                    var cls: Class<*>? = next!!.javaClass.getSuperclass()
                    if (getFieldValue(cls, "cc", next) == null) {
                        cls = next.javaClass.getSuperclass()!!.getSuperclass()
                    }
                    val adTypeC = getFieldValue(cls, "cc", next)
                    logDebug("--------------------")
                    logDebug("platform", adTypeC)
                    var l = getFieldValue(cls, "pr", next)
                    if (l == null || (l is Double && l.toDouble() == 0.0)) {
                        l = getFieldValue(cls, "ax", next)
                    }
                    logDebug("price", l)
                    val str = getFieldValue(cls, "eo", next)
                    logDebug("codeId", str)
                    val doubleValue = if (l != null) (l as Double) else 0.0
                    if (doubleValue > maxPrice) {
                        maxPrice = doubleValue
                        adPrice = AdPrice(
                            if (adTypeC != null) adTypeC.toString() else "",
                            doubleValue,
                            if (str != null) str.toString() else platform
                        )
                    }
                }
            }
        } catch (e2: Exception) {
            logDebug(e2)
        }
        return adPrice
    }

    fun Context.isTablet(): Boolean {
        // 使用属性名称获取设备特征
        try {
            // Matches "tablet" anywhere in the characteristics string; any exception counts as not
            // a tablet.
            return getBuildCharacteristics(this).contains("tablet")
        } catch (e: Exception) {
        }
        return false
    }

    fun getBuildCharacteristics(context: Context): String {
        try {
            // Reads the system property through reflection on android.os.SystemProperties, because
            // that class is not in the public SDK.
            val kClass = context.getClassLoader().loadClass("android.os.SystemProperties")
            val method = kClass.getMethod("get", String::class.java)
            // The Class object is passed as the receiver; for a static method, invoke ignores it.
            return method.invoke(kClass, "ro.build.characteristics") as String
        } catch (e: IllegalArgumentException) {
            // IllegalArgumentException is rethrown, while every other failure returns "".
            throw e
        } catch (e: Exception) {
            return ""
        }
    }

    fun md5Hex(str: String): String {
        try {
            val digest = MessageDigest.getInstance("MD5").digest(str.toByteArray(Charsets.UTF_8))
            val stringBuffer = StringBuffer()
            for (b in digest) {
                var hexString = Integer.toHexString(b.toInt() and 255)
                if (hexString.length < 2) {
                    hexString = "0$hexString"
                }
                stringBuffer.append(hexString)
            }
            // Uppercase hex, always 32 characters because of the padding above.
            return stringBuffer.toString().uppercase()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            // If MD5 is unavailable, the input comes back unhashed.
            return str
        }
    }

    fun getStringRes(i: Int): String {
        return PhoneLoginHelper.application.getString(i)
    }

    fun closeQuietly(closeable: Closeable?) {
        // Only IOException from close is swallowed; other exceptions still propagate.
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
                // 忽略关闭流的异常
            }
        }
    }

    fun logDebug(vararg args: Any?) {
        // Formats all arguments as one bracketed list, e.g. logDebug("price", 2.5) logs "[price,
        // 2.5]".
        AdLog.log(Arrays.toString(args))
    }

    fun getFieldValue(cls: Class<*>?, str: String?, obj: Any?): Any? {
        try {
            // getDeclaredField only sees fields declared on cls itself, not inherited ones, which
            // is why callers try parent classes in turn.
            val declaredField = cls!!.getDeclaredField(str)
            declaredField.setAccessible(true)
            return declaredField.get(obj)
        } catch (e: Exception) {
            e.printStackTrace()
            // A null return means the field is missing, cls is null, or the field's value is null;
            // callers cannot tell these apart.
            return null
        }
    }

    fun migratePangleMeta(context: Context) {
        try {
            val file = File(context.getFilesDir(), "pangle_p")
            if (file.exists()) {
                val file2 = File(file.getAbsolutePath(), "com.byted.pangle")
                if (file2.exists()) {
                    val listFiles = file2.listFiles(CallbackFunction())
                    val sharedPreferences =
                        context.getSharedPreferences("pangle_meta_data_sp", Context.MODE_PRIVATE)
                    val edit = sharedPreferences.edit()
                    val nowPangleVersion = TTAdSdk.getAdManager().getSDKVersion()
                    val verArr =
                        nowPangleVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val vsb = StringBuilder()
                    for (str in verArr) {
                        vsb.append(str)
                    }
                    val verNum = vsb.toString().toInt()
                    if (listFiles != null && listFiles.size > 0) {
                        for (file3 in listFiles) {
                            val intValue = file3.getName().split("-".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()[1].toInt()
                            if (intValue == verNum) {
                                // The entry matching the running SDK version is marked true and
                                // every other entry false, under keys such as
                                // INSTALLED_com.byted.pangle-5102.
                                edit.putBoolean(
                                    "INSTALLED_com.byted.pangle-" + Integer.valueOf(intValue).toString(),
                                    true
                                )
                            } else {
                                edit.putBoolean(
                                    "INSTALLED_com.byted.pangle-" + Integer.valueOf(intValue).toString(),
                                    false
                                )
                            }
                            // Commits synchronously after each entry, so entries written before a
                            // later parse failure stay saved.
                            edit.commit()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
