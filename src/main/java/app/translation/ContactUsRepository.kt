/*
 * Fetches contact-us info through an AppApi service that is created on first use, and turns every
 * kind of failure into null. It also opens the store's subscription manager and sets a flag that
 * observers can watch.
 */
package app.translation

import android.content.Intent
import android.net.Uri
import api.AppApi
import app.concurrent.AppContextHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import network.ServiceLocator
import response.ApiResult

import com.galderio.translator.entity.ContactUsInfoBean

/**
 * 从接口拉取联系我们信息。
 * [fetchContactUs] 返回 null 表示请求失败或接口未返回成功结果。
 */
class ContactUsRepository {

    /**
     * Created on the first fetchContactUs call and reused on later calls.
     */
    private var api: AppApi? = null

    /**
     * Starts false and is only set to true in openGoogleSubscriptionPage; nothing in this class
     * resets it.
     */
    private val subscribed = MutableStateFlow(false)

    /** 商店的订阅管理页已打开时为 true（设置页的加载框等它关闭）。 */
    val isSubscribed: StateFlow<Boolean> get() = subscribed

    /** 打开 Google Play 的订阅管理页（本应用）。 */
    fun openGoogleSubscriptionPage() {
        val context = AppContextHolder.context
        val uri = Uri.parse("https://play.google.com/store/account/subscriptions?package=" + context.packageName)
        // The flag lets startActivity launch from a context that is not an Activity.
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A launch failure is swallowed, and the flag below is set to true anyway.
        runCatching { context.startActivity(intent) }
        subscribed.value = true
    }

    suspend fun fetchContactUs(): ContactUsInfoBean? {
        if (api == null) {
            api = ServiceLocator.instance.retrofit.create(AppApi::class.java)
        }
        // The elvis returns null only when api is still null after the creation step above.
        val wrapper = api?.getContactUsInfo() ?: return null
        return when (wrapper) {
            is ApiResult.Success -> {
                // A transport-level Success can still carry a business failure; only isSuccessful
                // yields result.
                if (wrapper.value.isSuccessful) {
                    wrapper.value.result
                } else {
                    wrapper.value.ret
                    null
                }
            }

            is ApiResult.Failure.Code -> {
                wrapper.message
                null
            }

            is ApiResult.Failure.Network -> {
                wrapper.message
                null
            }
        }
    }
}
