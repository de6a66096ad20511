// Stand-in for the pay SDK's entry point (com.tools.pay.PaySdk): billing answers unpaid (paid only after a test's own call), sign-in refuses,
// products come from a plain JSON data file or a local server named by the "paysdk.products" setting.
package com.tools.pay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.Sku
import com.tools.pay.entity.SubscribeInfo
import com.tools.pay.entity.SubscribeRecord
import com.tools.pay.net.BaseResponse
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PaySdk {
    /** Error code reported when a payment or a sign-in cannot be made here. */
    const val ERROR_UNAVAILABLE = -1

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Where products are read from: a file path or an http(s) URL of a JSON array of [Sku]
     * (a server gets "?key=<page key>" appended). Null reads the "paysdk.products" system property.
     */
    @Volatile
    var productsSource: String? = null

    @Volatile
    private var paidForTest = false

    /** Test hook: only a test's own call makes the user count as subscribed. */
    fun setPaidForTest(paid: Boolean) {
        paidForTest = paid
    }

    @Volatile
    private var subscriptionForTest: SubscribeInfo? = null

    @Volatile
    private var recordsForTest: List<SubscribeRecord> = emptyList()

    /** Test hook: the paid user's subscription (expiry, renewal, amount, next time, channel) and records; unset by default. */
    fun setSubscriptionForTest(info: SubscribeInfo?, records: List<SubscribeRecord> = emptyList()) {
        subscriptionForTest = info
        recordsForTest = records
    }

    /** Products for the page [key]; null when the source cannot be read. */
    suspend fun querySkus(key: String, queryThird: Boolean = false): List<Sku>? = withContext(Dispatchers.IO) {
        val source = productsSource ?: System.getProperty("paysdk.products") ?: return@withContext emptyList()
        runCatching {
            val json = if (source.startsWith("http://") || source.startsWith("https://")) {
                val sep = if (source.contains('?')) '&' else '?'
                URL(source + sep + "key=" + key).readText()
            } else {
                File(source).readText()
            }
            Gson().fromJson<List<Sku>>(json, object : TypeToken<List<Sku>>() {}.type) ?: emptyList()
        }.getOrNull()
    }

    /** Fails: no payment can be made here, unless a test's own call set the user paid. */
    fun pay(activity: Activity, sku: Sku, onSuccess: (Sku) -> Any?, onFailure: (Sku, Int, String) -> Any?) {
        mainHandler.post { if (paidForTest) onSuccess(sku) else onFailure(sku, ERROR_UNAVAILABLE, "payment unavailable") }
    }

    suspend fun isOnSubscribe(): Boolean = paidForTest

    /** The paid user's subscription as a test set it; none otherwise. */
    suspend fun querySubscribeInfo(): SubscribeInfo? = if (paidForTest) subscriptionForTest else null

    suspend fun querySubscribeRecord(): List<SubscribeRecord>? = if (paidForTest) recordsForTest else emptyList()

    /** Stops a renewing subscription; with none renewing the answer is a failure. */
    suspend fun cancelSubscribe(): BaseResponse? {
        val info = subscriptionForTest
        if (!paidForTest || info == null || info.renewalStatus != 1) {
            return BaseResponse(ERROR_UNAVAILABLE, BaseResponse.Message(ERROR_UNAVAILABLE, "no subscription"))
        }
        subscriptionForTest = info.copy(renewalStatus = 0)
        return BaseResponse(0, BaseResponse.Message(0, "ok"))
    }

    suspend fun clearVip() {
        paidForTest = false
    }

    suspend fun clearAll() {
        paidForTest = false
    }

    fun onLoginSuccess() {
    }

    /** Alipay sign-in always refuses. */
    fun loginAlipay(activity: Activity, listener: LoginListener) {
        refuse(listener, "alipay login unavailable")
    }

    internal fun refuse(listener: LoginListener, message: String) {
        mainHandler.post {
            listener.onStart()
            listener.onError(ERROR_UNAVAILABLE, message, message)
        }
    }
}
