/*
 * Fills a LambdaHolder for the multi-product page. Its suspend block queries SKUs for the
 * multiple-product page, asking for third-party SKUs when the default config's supported pay
 * channels need them, and merges the result through SkuDataHolder. The block and callback slots
 * get lambdas bound to the view model.
 */
package app.product.flow

import com.base.subscribe.PaySdkManager
import com.base.subscribe.manager.SkuDataHolder
import com.base.subscribe.module.product.MultProductViewModel
import com.tools.pay.PaySdk
import app.subscribe.ui.AppLogger
import app.subscribe.ui.LambdaHolder
import app.subscribe.ui.MultiActionLambda
import app.subscribe.ui.PayChannelConfigDefaults
import app.subscribe.ui.TagCoroutineLambda

class MultProductLaunchBlock(
    private val source: String,
    private val viewModel: MultProductViewModel,
) : Function1<LambdaHolder, Unit> {
    override fun invoke(holder: LambdaHolder) {
        // The block is only stored here, not run. Its value is the merged list, or null when the
        // query returns null or an empty list.
        holder.suspendBlock = {
            AppLogger.log("MultProductViewModel", "mSource = $source")
            AppLogger.log("MultProductViewModel", "\u591a\u5546\u54c1\u7f51\u7edc\u8bf7\u6c42")
            val pageType = PaySdkManager.PAGE_MULTIPLE
            val list =
                PaySdk.querySkus(pageType, PaySdkManager.isNeedQueryThirdSku(PayChannelConfigDefaults.defaultConfig.supportPayChanelList))
            AppLogger.log("MultProductViewModel", "netList = $list")
            if (list != null && list.isNotEmpty()) {
                // The merge is given the page type, false, the fresh list and the default channel
                // config, and its result becomes the block's value.
                SkuDataHolder.mergeSkuList(
                    PaySdkManager.PAGE_MULTIPLE,
                    false,
                    list,
                    PayChannelConfigDefaults.defaultConfig,
                )
            } else {
                // A null or empty query yields null, so the block has no list to hand on.
                null
            }
        }
        holder.block = TagCoroutineLambda(viewModel, 1)
        holder.callback = MultiActionLambda(viewModel, 1)
    }
}
