/*
 * Acts as a callback with two roles, chosen by the constructor that built it. Built from a
 * SingleProductFragment, it receives the product load result. A non-null result fills the page
 * from fragment.currentProduct: detail text, a looping Lottie button, an optional tag and a
 * protocol line with two clickable agreement spans. A null result shows a NetErrorDialog whose
 * retry runs BannerOrLoadingAction kind 1. Built from a ShowInterstitialLambda, it takes the first
 * full-screen video ad out of the received list and hands it on.
 */
package app.subscribe.ui

import ads.AdDebugLog
import ads.ShowInterstitialLambda
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import app.product.flow.BoldFontDelegate
import com.airbnb.lottie.TextDelegate
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.module.product.SingleProductFragment
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import dialogs.NetErrorDialog
import feature.FeatureSwitch

/**
 * kind 0: 单品页商品数据绑定；其他: 取出一个全屏视频广告并回调
 */
class SingleProductBinder private constructor(val kind: Int, val target: Any) : Function1<Any?, Unit> {

    /**
     * Kind 1 sends invoke to the ad branch, as does any kind other than 0.
     */
    constructor(adAction: ShowInterstitialLambda) : this(1, adAction)

    constructor(fragment: SingleProductFragment) : this(0, fragment)

    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as SingleProductFragment
                fragment.resetState()
                // Only null versus non-null matters here; the product data itself is read from
                // fragment.currentProduct, not from p0.
                if (p0 != null) {
                    fragment.binding?.container?.visibility =
                        if (FeatureSwitch.isEnabled()) View.VISIBLE else View.GONE
                    fragment.currentProduct?.let {
                        val subscribeProduct = it.sku
                        subscribeProduct?.let { subscribe ->
                            PaySdkManager.getTimerTag(subscribe, PaySdkManager.PAGE_SINGLE, SaveStartTimeLambda)
                            // Missing detail, button text or tag fall back to empty strings, so
                            // the views receive blank text rather than null.
                            val detail = subscribe.detail ?: ""
                            val bottomText = it.external?.btnText ?: ""
                            val btnTag = it.external?.btnTag ?: ""
                            fragment.binding?.detailText?.text = detail

                            fragment.binding?.lottieButton?.setAnimation("lottie_sub_vip_blue_botton.json") // 指定动画文件
                            fragment.binding?.lottieButton?.repeatCount = -1 // -1表示无限循环
                            // Plays the animation at 1.4 times its normal speed.
                            fragment.binding?.lottieButton?.speed = 1.4f
                            fragment.binding?.lottieButton?.playAnimation()
                            fragment.binding?.lottieButton?.setFontAssetDelegate(BoldFontDelegate())
                            // Every text layer of the button shows bottomText.
                            val textDelegate = object : TextDelegate(fragment.binding?.lottieButton) { override fun getText(input: String) = bottomText }
                            fragment.binding?.lottieButton?.setTextDelegate(textDelegate)
                            // The tag view is only made visible here and never hidden, so an empty
                            // btnTag leaves its visibility unchanged.
                            if (!TextUtils.isEmpty(btnTag)) {
                                fragment.binding?.extraText?.visibility = View.VISIBLE
                                fragment.binding?.extraText?.text = btnTag
                            }
                        }
                    }
                    // 1. 定义协议文本
                    val userAgreement = fragment.getString(R.string.sub_member_service_protocol)
                    val autoRenewalAgreement = fragment.getString(R.string.sub_auto_renew_protocol)
                    // The price text is built by passing subscribePrice as a string to
                    // centsToYuan, appending the yuan unit string, then a slash and renewalPeriod.
                    val termsOfService = "${AdDebugLog.centsToYuan(fragment.currentProduct?.sku?.subscribePrice.toString()) + fragment.getString(R.string.string_yuan)}/${fragment.currentProduct!!.renewalPeriod}"
                    // 2. 构建完整文本
                    val executionResult = fragment.getString(R.string.sub_vip_single_article_str, termsOfService)
                    val spannableString = SpannableString(executionResult)
                    // 3. 找到协议开始位置
                    val userAgreementStart = executionResult.indexOf(userAgreement)
                    val autoRenewalAgreementStart = executionResult.indexOf(autoRenewalAgreement)
                    // 4. 设置点击事件
                    val userAgreementSpan = ProtocolClickSpan(fragment)
                    val autoRenewalAgreementSpan = ProtocolLinkClick(fragment)

                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the title
                    // outside the span.
                    spannableString.setSpan(
                        userAgreementSpan,
                        userAgreementStart,
                        userAgreementStart + userAgreement.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

// Set click spans
                    spannableString.setSpan(
                        autoRenewalAgreementSpan,
                        autoRenewalAgreementStart,
                        autoRenewalAgreementStart + autoRenewalAgreement.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // 5. 设置 TextView
                    fragment.context?.let {
                        // A transparent highlight color suppresses the colored background a
                        // TextView draws over a link while it is pressed.
                        val transparentColor = ContextCompat.getColor(it, R.color.transparent)
                        fragment.binding?.protocolText?.highlightColor = transparentColor
                    }
                    // 设置 TextView 的 Highlighted 颜色为透明色

                    fragment.binding?.protocolText?.text = spannableString
                    // Without a LinkMovementMethod, the TextView does not pass taps to the
                    // clickable spans in its text.
                    fragment.binding?.protocolText?.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    fragment.resetState()
                    // With no context no dialog is created, so nothing is shown.
                    val dialog = fragment.context?.let { NetErrorDialog(it, BannerOrLoadingAction(fragment, 1)) }
                    dialog?.show()
                }
            }
            else -> {
                // removeFirstOrNull takes the ad out of the shared list so it is handed out only
                // once; an empty list gives null and nothing is invoked.
                val ad = (p0 as MutableList<TTFullScreenVideoAd>).removeFirstOrNull()
                if (ad != null) {
                    (target as Function1<Any, Unit>).invoke(ad)
                }
            }
        }
    }


}
