/*
 * Fetches the product list as JSON and turns it into one SkuDetail. A first, non-retry load from
 * the splash page reads the stored config from the data store. Every other load queries PaySdk for
 * page4 and serializes the result. Both paths end in the same parsing, where each Sku goes to
 * SkuDetailLoader with callbacks that share one map and one result holder.
 */
package purchase

import android.text.TextUtils
import app.ad.AdHelper
import app.camera.DefaultSkuCallback
import app.camera.SkuDetailCallback
import app.camera.SkuDetailLoader
import app.camera.SkuLoadCallback
import app.concurrent.AppContextHolder
import app.concurrent.NetworkUtil
import app.datastore.SkuConfigFlow
import app.flow.FlowReader
import app.splash3.SkuConfigHolder
import com.galderio.translator.entity.sub.SkuDetail
import com.google.gson.reflect.TypeToken
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

/** 商品信息加载用例 */
class ProductInfoLoader(private val pageName: String, private val isRetry: Boolean) {
    suspend fun load(): SkuDetail? {
        val json = if (pageName == "splash" && !isRetry) {
            val context = AppContextHolder.context
            // Without network the splash path returns null before it reads the stored config.
            if (!NetworkUtil.isNetworkAvailable(context)) return null
            // 从本地存储读取商品配置
            val store = SkuConfigHolder.skuConfigJson
            FlowReader.first(SkuConfigFlow(store.dataStore.data, store)) as String?
        } else {
            PaySdk.querySkus("page4").also { skus ->
                skus.toString()
            }.let { skus ->
                if (skus.isNullOrEmpty()) null else AdHelper.toJson(skus)
            }
        }

        if (!TextUtils.isEmpty(json)) {
            val skus = (AdHelper.fromJson(json, object : TypeToken<List<Sku>>() {}) as List<Sku>?)
            val result = Ref.ObjectRef<SkuDetail>()
            if ("page4" != "page1") {
                val loadedDetails = ConcurrentHashMap<Any, Any>()
                // 先处理默认选中的商品，再处理全部商品
                if (skus != null) {
                    for (sku in skus) {
                        if (sku.defaultSelected) {
                            // Default-selected skus reach the loader twice: here with
                            // DefaultSkuCallback, then again in the loop below with
                            // SkuDetailCallback.
                            SkuDetailLoader.load(sku, SkuLoadCallback(sku, DefaultSkuCallback(loadedDetails, sku, result)))
                        }
                    }
                }
                if (skus != null) {
                    for (sku in skus) {
                        SkuDetailLoader.load(sku, SkuLoadCallback(sku, SkuDetailCallback(loadedDetails, sku, result)))
                    }
                }
            }
            // Returns whatever the callbacks have stored in result by this point, or null if none
            // set it.
            return result.element
        }
        return null
    }
}
