/*
 * Holds the multi-product page's views. Every constructor view arrives already resolved by the
 * caller, and this class does no inflation or lookup of them. At construction it resolves three
 * more views itself from the root, so the root must contain empty_view, header_view and
 * footer_view, or the constructor throws instead of leaving a field null.
 */
package com.base.sub

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.base.subscribe.R
import com.base.subscribe.widget.SubLottieView
import com.lib.banner.indictor.BannerIndicator

/**
 * View binding of fragment_mult_product (多商品页面); MultProductFragment looks the views up.
 */
class MultProductBinding(
    private val rootView: ConstraintLayout,
    val animArea: ConstraintLayout,
    val back: AppCompatImageView,
    val btTopScript: AppCompatTextView,
    val cbProtocol: AppCompatCheckBox,
    val contentBox: ConstraintLayout,
    val dotsIndicator: BannerIndicator,
    val ivNetworkError: AppCompatImageView,
    val mask: View,
    val networkErrorBox: ConstraintLayout,
    val pageBackground: View,
    val productArea: LinearLayout,
    val rbAliPay: RadioButton,
    val rbGap: View,
    val rbHonorPay: RadioButton,
    val rbHuaWeiPay: RadioButton,
    val rbWxPay: RadioButton,
    val productList: RecyclerView,
    val referContentBox: View,
    val referHeightView: View,
    val rgPayWay: RadioGroup,
    val topPlaceholder: View,
    val tvBottomBtn: SubLottieView,
    val tvNetworkTry: AppCompatTextView,
    val tvProBadge: AppCompatImageView,
    val tvProtocol: AppCompatTextView,
    val tvRenewalHint: AppCompatTextView,
    val tvSubFeatureDescribe: AppCompatTextView,
    val tvSubFeatureTitle: AppCompatTextView,
    val tvVipInstructions: AppCompatTextView,
    val viewPager2: ViewPager2,
    val viewStatus: View,
    val vipMultipleTvCloseTimer: AppCompatTextView,
) : ViewBinding {

    /** The empty hint, header and footer around the product list. */
    val emptyView: View = rootView.requireViewById(R.id.empty_view)
    /**
     * Resolved right after emptyView, so if emptyView is missing the constructor fails first and
     * header_view is never looked up.
     */
    val headerView: View = rootView.requireViewById(R.id.header_view)
    val footerView: View = rootView.requireViewById(R.id.footer_view)

    /**
     * Returns the root as a ConstraintLayout, narrowing ViewBinding's View return type so callers
     * get the concrete layout without a cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
