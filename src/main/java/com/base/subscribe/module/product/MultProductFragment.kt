/*
 * Builds a paywall screen with several products. The user picks a product and a pay channel, then
 * starts a payment, with a login step first when the SDK requires one. onCreate reads the
 * subscribe theme attributes into drawables, colors and a ProductThemeConfig. onCreateView binds
 * every required child view by hand. onViewCreated applies the theme, starts the banner and the
 * close countdown, and collects the view model's events. Those events drive loading, network and
 * selection state, and bindProductInfo redraws the protocol text, buy button and pay channel
 * radios for whichever product is current. Payments go through payWithLoginCheck and then doPay,
 * with success, failure and login results coming back through callback objects that take this
 * fragment.
 */
package com.base.subscribe.module.product

import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.camera.core.impl.O0000_2
import androidx.constraintlayout.core.state.O_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import app.click.SwitchClickListenerC
import app.dialog.ClickRouter
import app.language.PayClickRouter
import app.language.SwitchClickRouter
import app.product.flow.InsetsPaddingListener
import app.product.flow.ProductDialogCallback
import app.product.flow.ProductFlowCollectJob
import app.subscribe.dialog.ProductPopupDialog
import app.promotion.AdSlotProvider
import app.promotion.EventSender
import span.DrawableSpan
import app.subscribe.ui.AppLogger
import app.subscribe.ui.PaySuccessLambda2
import app.subscribe.ui.DialogCallbackLambda
import app.subscribe.ui.FragmentActionLambda2
import app.subscribe.ui.MultProductCountDownCallback
import app.subscribe.ui.PayChannelConfigDefaults
import app.subscribe.ui.PayFailureLambda
import app.subscribe.ui.PaySuccessLambda
import app.subscribe.ui.RenewalProtocolClickListener
import app.subscribe.ui.SkuTagLogLambda
import app.subscribe.ui.ProtocolClickListener
import app.subscribe.ui.AutoRenewalNoticeSpan
import app.subscribe.ui.UserInfoFetchLambda
import app.subscribe.ui.ProductProtocolClickListener

import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.TextDelegate
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.SubCallback
import com.base.subscribe.SubInitManager
import com.base.subscribe.UserManager
import com.base.subscribe.bean.BannerInfo
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.dialog.BaseSubDialog
import com.base.subscribe.module.login.ALiLoginActivity
import com.base.subscribe.module.product.adapter.ProductAdapter
import com.base.subscribe.module.product.adapter.ProductThemeConfig
import com.base.subscribe.module.product.dialog.AutoRenewalNoticeDialog
import com.base.subscribe.module.product.dialog.AutoRenewalVipBuySuccessDialog
import com.base.subscribe.module.product.dialog.ForeverVipBuySuccessDialog
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog
import com.base.subscribe.utils.MyCountDownTimer
import com.base.subscribe.widget.SubLottieView
import com.lib.banner.BannerDriver
import com.lib.banner.indictor.BannerIndicator
import com.tools.pay.PaySdk

import ads.AdDebugLog
import app.product.flow.MultProductLaunchBlock

import dialogs.LoadingDialog2

import java.math.BigDecimal

import kotlinx.coroutines.launch

import com.base.sub.BackPressCallback
import com.base.sub.MultProductBinding
import subscribe.sub.SubBannerAdapter

/**
 * 多商品页面
 */
class MultProductFragment : Fragment() {

    companion object {
        private const val defaultValue = 0
    }

    /**
     * Read from the "source" argument in onCreate, with an empty string when absent. It is passed
     * to the page-show callback and to the view model's launch block.
     */
    var source = ""
    /**
     * Pay channel remembered while the user is sent to log in, alongside selectedProduct, so the
     * payment can resume once login finishes.
     */
    private var pendingPayChannel: Int = 0

    /**
     * Banner items are handed to SubBannerAdapter in onViewCreated. The first title and
     * description are read from here only when the pager's current index falls inside this list.
     */
    val banners = ArrayList<BannerInfo>()
    /**
     * Delay before the close button may appear, ticking once per second. At 3000 it always takes
     * the countdown branch in onViewCreated.
     */
    private val countdownMillis = 3 * 1000L

    /**
     * Set to true when the countdown is skipped (countdownMillis <= 0) and when a network error
     * reveals the back button in updateNetworkState.
     */
    var noticeShown = false

    lateinit var viewBinding: MultProductBinding
    lateinit var viewModel: MultProductViewModel
    /**
     * Receives product lists from ProductLoaded events and runs a pay countdown on each accepted
     * selection. Its timer is cancelled in onDestroyView.
     */
    var productAdapter: ProductAdapter? = null
    private var bannerAdapter: SubBannerAdapter? = null
    private var bannerDriver: BannerDriver? = null

    /**
     * Stays null when onCreate had no context to read the theme. Every use of it is a null-safe
     * block, so the theme-dependent styling is then skipped.
     */
    var themeConfig: ProductThemeConfig? = null

    /**
     * Told when the page shows. During a forced-login payment it is also asked to handle login
     * before the built-in login activity is tried.
     */
    var callback: SubCallback? = null
    var protocolDialog: ProductPopupDialog? = null
    /**
     * Product waiting for payment while login is in progress. Written only by payWithLoginCheck
     * when the user is not logged in.
     */
    var selectedProduct: ProductEntity? = null
    /**
     * Created at most once in onViewCreated, and only when PaySdkManager.PAGE_EXIT_DIALOG is not
     * blank. showExitDialog does nothing while it is null.
     */
    var exitDetainmentDialog: VipExitDetainmentDialog? = null
    var autoRenewalNoticeDialog: AutoRenewalNoticeDialog? = null

    /**
     * Cleared when no exit dialog is configured. It is true otherwise.
     */
    var exitDialogEnabled = true

    /**
     * 默认的对话框样式
     */
    @StyleRes
    val memberNoticeTheme = R.style.MemberNoticeDialog
    /**
     * Style passed to both purchase success dialogs in showBuySuccessDialog.
     */
    @StyleRes
    private val subSuccessTheme = R.style.SubSuccessDialog
    @StyleRes
    val autoRenewalTheme = R.style.AutoRenewalNoticeDialog

    /**
     * 用于同步选择订阅时，检测是否需要每条记录只能点一次
     */
    var lastTimestamp: Long = 0L
    /**
     * Always true, so onViewCreated installs the insets listener on referHeightView.
     */
    private val applyWindowInsets = true

    /**
     * Created lazily by showLoading and reused for the whole fragment lifetime.
     */
    var loadingDialog: LoadingDialog2? = null
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. It launches ALiLoginActivity from payWithLoginCheck and is
     * unregistered in onDestroy.
     */
    private val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), O_2(this, 2)
        )

    /**
     * The theme fields below start as null or true and keep those values when onCreate cannot
     * obtain the typed array.
     */
    private var maskBackground: Drawable? = null
    private var pageBackground: Drawable? = null
    private var closeIcon: Drawable? = null
    private var networkIcon: Drawable? = null
    private var networkButtonBackground: Drawable? = null
    private var networkButtonText: ColorStateList? = null
    private var autoRenewalHelpIcon: Drawable? = null
    private var subNoticeTextColor: ColorStateList? = null
    /**
     * Controls whether the back button appears once the page allows closing, including on network
     * error.
     */
    var showCloseIcon: Boolean = true
    private var showSubNotice: Boolean = true
    var useDefaultLayout = true
    /**
     * Protocol addresses read from the theme. They default to empty strings and are handed to the
     * exit dialog.
     */
    var vipServiceProtocol = ""
    var vipRenewalProtocol = ""
    /**
     * These defaults match the theme fallbacks in onCreate, so text colors are the same whether or
     * not the theme supplies them.
     */
    private var linkSpanColor: Int = 0xff666666.toInt()
    private var protocolTextColor: Int = 0xffB3B3B3.toInt()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, so source is never null.
        arguments?.getString("source").also {
            source = it ?: ""
            AppLogger.info("MultProductFragment", "mSource = $source")
        }
        viewModel = ViewModelProvider(this)[MultProductViewModel::class.java]

        // The typed array stays null when there is no context, and the whole theme block is then
        // skipped.
        var typedArray: TypedArray? = null
        context?.also { typedArray = it.theme?.obtainStyledAttributes(
            SubInitManager.getSubConfig()?.themeResId ?: 0,
            R.styleable.SubscribeTheme
        ) }



        // Everything read here is copied out before recycle() at the end. The TypedArray must not
        // be touched after it is recycled.
        if(typedArray != null) {

            val theme = typedArray!!

            // Each getDrawable falls back to a bundled resource, so these fields are non-null
            // unless that resource lookup itself fails.
            this.closeIcon =
                theme.getDrawable(R.styleable.SubscribeTheme_closeIcon)
                    ?: AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.sub_vip_mult_close
                    )

            this.showCloseIcon = theme.getBoolean(
                R.styleable.SubscribeTheme_isShowCloseIcon,
                true
            )

            // Falls back to an opaque black color drawable when the theme sets no page background.
            this.pageBackground =
                theme.getDrawable(R.styleable.SubscribeTheme_pageBackground)
                    ?: ColorDrawable(0xff000000.toInt())

            this.maskBackground =
                theme.getDrawable(R.styleable.SubscribeTheme_maskBackground)
                    ?: AppCompatResources.getDrawable(requireContext(), R.drawable.bg_sub_mask)

            this.showSubNotice = theme.getBoolean(
                R.styleable.SubscribeTheme_isShowSubNotice,
                true
            )

            this.subNoticeTextColor = theme.getColorStateList(
                R.styleable.SubscribeTheme_subNoticeTextColor,
            )

            // Resource ids rather than drawables are kept for the item background, pay channel
            // background and radio button. onViewCreated inflates a fresh drawable per view from
            // each id.
            val productItemBackground = theme.getResourceId(
                R.styleable.SubscribeTheme_productItemBackground,
                R.drawable.bg_product_item
            )
            val productTitleTextColor = theme.getColorStateList(
                R.styleable.SubscribeTheme_productTitleTextColor
            )
            val productDescribeTextColor = theme.getColorStateList(
                R.styleable.SubscribeTheme_productDescribeTextColor
            )
            val productOriginalPriceTextColor = theme.getColorStateList(
                R.styleable.SubscribeTheme_productOriginalPriceTextColor
            )
            val productPriceTextColor = theme.getColorStateList(
                R.styleable.SubscribeTheme_productPriceTextColor
            )
            val productItemBadgeTextColor = theme.getColorStateList(
                R.styleable.SubscribeTheme_productItemBadgeTextColor
            )
            val productItemBadgeBackground = theme.getDrawable(
                R.styleable.SubscribeTheme_productItemBadge
            ) ?: AppCompatResources.getDrawable(requireContext(), R.drawable.sub_vip_script)
            val productItemGravity = theme.getInt(
                R.styleable.SubscribeTheme_productItemBadgeGravity, 0
            )
            // A badge with any non-zero gravity cancels the right-side badge. For example, gravity
            // 1 with rightShow true stores rightShow false in the theme config.
            var productItemRightShow = theme.getBoolean(
                R.styleable.SubscribeTheme_productItemBadgeRightShow,
                false
            )
            if(productItemGravity != 0) {
                productItemRightShow = false
            }
            // Null attributes become empty strings, so the config never holds a null animation
            // name.
            val productItemRightLottie = theme.getString(
                R.styleable.SubscribeTheme_productItemBadgeRightLottie
            ) ?: ""

            val countdownBackground = theme.getDrawable(
                R.styleable.SubscribeTheme_countdownBackground
            )
            val countdownTextColor = theme.getColorStateList(
                R.styleable.SubscribeTheme_countdownTextColor
            )
            val payChannelBackground = theme.getResourceId(
                R.styleable.SubscribeTheme_payChannelBackground,
                R.drawable.pay_chanenl_radius_10
            )
            val payChannelTextColor = theme.getColorStateList(
                R.styleable.SubscribeTheme_payChannelTextColor
            )
            val payChannelButton = theme.getResourceId(
                R.styleable.SubscribeTheme_payChannelButton,
                R.drawable.pay_way_state
            )
            val payChannelAliIcon = theme.getDrawable(
                R.styleable.SubscribeTheme_payChannelAliIcon
            ) ?: AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_pay_alipay
            )
            val payChannelWeChatIcon = theme.getDrawable(
                R.styleable.SubscribeTheme_payChannelWeChatIcon
            ) ?: AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_pay_wx
            )
            val payChannelHuaWeiIcon = theme.getDrawable(
                R.styleable.SubscribeTheme_payChannelHuaWeiIcon
            ) ?: AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.icon_hua_wei_pay
            )
            val payChannelHonorIcon = theme.getDrawable(
                R.styleable.SubscribeTheme_payChannelHonorIcon
            ) ?: AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.icon_default_user
            )
            val agreeButtonBackground = theme.getDrawable(
                R.styleable.SubscribeTheme_agreeButton
            )

            // Asset name of the buy button's Lottie animation. A bundled json name is used when
            // the theme gives none.
            val subLottie = theme.getString(
                R.styleable.SubscribeTheme_subButtonLottie
            ) ?: "lottie_sub_vip_blue_botton.json"
            val subButtonBadgeBackground = theme.getDrawable(
                R.styleable.SubscribeTheme_subButtonBadge
            )
            val subButtonBadgeTextColor = theme.getColor(
                R.styleable.SubscribeTheme_subButtonBadgeTextColor,
                Color.WHITE
            )
            val renewalTextColor = theme.getColor(
                R.styleable.SubscribeTheme_renewalTextColor,
                Color.parseColor("#FFB3B3B3")
            )
            val bannerBadgeBackground = theme.getDrawable(
                R.styleable.SubscribeTheme_bannerBadge
            ) ?: AppCompatResources.getDrawable(requireContext(), R.drawable.ic_pro_badge)
            val bannerTextColor = theme.getColor(
                R.styleable.SubscribeTheme_bannerTextColor,
                Color.WHITE
            )
            val bannerIndicatorColor = theme.getColor(
                R.styleable.SubscribeTheme_bannerIndicatorColor,
                0x80ffffff.toInt()
            )
            val bannerIndicatorSelectColor = theme.getColor(
                R.styleable.SubscribeTheme_bannerIndicatorSelectColor,
                Color.WHITE
            )
            // Overwrites the field defaults with theme values, falling back to the same colors the
            // fields started with.
            linkSpanColor = theme.getColor(
                R.styleable.SubscribeTheme_subLinkSpanColor,
                0xff666666.toInt()
            )
            protocolTextColor = theme.getColor(
                R.styleable.SubscribeTheme_subProtocolTextColor,
                0xffB3B3B3.toInt()
            )
            vipServiceProtocol = theme.getString(
                R.styleable.SubscribeTheme_vipServiceProtocol,
            ) ?: ""
            vipRenewalProtocol = theme.getString(
                R.styleable.SubscribeTheme_vipRenewalProtocol,
            ) ?: ""
            // No fallback is provided, so networkIcon may stay null and updateNetworkState then
            // clears the error image.
            this.networkIcon = theme.getDrawable(
                R.styleable.SubscribeTheme_networkIcon,
            )
            this.networkButtonBackground = theme.getDrawable(
                R.styleable.SubscribeTheme_networkButton,
            ) ?: ColorDrawable(0xff000000.toInt())
            this.networkButtonText = theme.getColorStateList(
                R.styleable.SubscribeTheme_networkButtonText,
            )
            this.autoRenewalHelpIcon = theme.getDrawable(
                R.styleable.SubscribeTheme_autoRenewalHelpIcon,
            ) ?: AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_renewal_help
            )

            // Read and stored, but nothing in this class reads it afterwards.
            this.useDefaultLayout = theme.getBoolean(
                R.styleable.SubscribeTheme_isUseDefaultLayout,
                true
            )

            // Collects the product list, pay channel, button and banner styling into one object.
            // The product adapter and onViewCreated read it from there instead of from the
            // recycled TypedArray.
            this.themeConfig = ProductThemeConfig(
                // 商品列表样式
                productItemBackground = productItemBackground,
                productTitleTextColor = productTitleTextColor,
                productDescribeTextColor = productDescribeTextColor,
                productOriginalPriceTextColor = productOriginalPriceTextColor,
                productPriceTextColor = productPriceTextColor,
                productItemBadgeDrawable = productItemBadgeBackground,
                productItemBadgeTextColor = productItemBadgeTextColor,
                productItemGravity = productItemGravity,
                productItemRightShow = productItemRightShow,
                productItemRightLottie = productItemRightLottie,

                // 底部文字和支付渠道背景
                countdownBackground = countdownBackground,
                countdownTextColor = countdownTextColor,
                payChannelBackground = payChannelBackground,
                payChannelSelect = payChannelTextColor,
                payChannelButton = payChannelButton,
                payChannelAliIcon = payChannelAliIcon,
                payChannelWeChatIcon = payChannelWeChatIcon,

                agreeButtonBackground = agreeButtonBackground,
                subLottie = subLottie,
                subButtonBadgeBackground = subButtonBadgeBackground,
                subButtonBadgeTextColor = subButtonBadgeTextColor,
                renewalTextColor = renewalTextColor,

                // banner
                bannerBadge = bannerBadgeBackground,
                bannerTextColor = bannerTextColor,
                bannerIndicatorColor = bannerIndicatorColor,
                bannerIndicatorSelectColor = bannerIndicatorSelectColor,

                payChannelHuaWeiIcon = payChannelHuaWeiIcon,
                payChannelHonorIcon = payChannelHonorIcon,
            )

            // Recycled only on this branch, which is the only branch that obtained a typed array.
            typedArray!!.recycle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, since the fragment manager adds the returned root to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_mult_product, container, false)
        // 逐个查找必需的子视图，缺失时抛出异常
        var id = R.id.anim_area
        // Each lookup leaves this block at the first absent view. Reaching the end means every
        // required view exists, and the binding is returned from inside run.
        run {
            val animArea = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.back
            val back = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.bottom_placeholder
            // Views that are looked up but not kept are still required to exist in the layout,
            // because a missing one aborts the binding.
            ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.bt_top_script
            val btTopScript = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.cb_protocol
            val cbProtocol = ViewBindings.findChildViewById<AppCompatCheckBox>(view, id) ?: return@run
            id = R.id.content_box
            val contentBox = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.dots_indicator
            val dotsIndicator = ViewBindings.findChildViewById<BannerIndicator>(view, id) ?: return@run
            id = R.id.iv_network_error
            val ivNetworkError = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.iv_network_msg
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.iv_network_title
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.mask
            val mask = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.network_error_box
            val networkErrorBox = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.page_background
            val pageBackgroundView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.product_area
            val productArea = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.rbAliPay
            val rbAliPay = ViewBindings.findChildViewById<RadioButton>(view, id) ?: return@run
            id = R.id.rbGap
            val rbGap = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.rbHonorPay
            val rbHonorPay = ViewBindings.findChildViewById<RadioButton>(view, id) ?: return@run
            id = R.id.rbHuaWeiPay
            val rbHuaWeiPay = ViewBindings.findChildViewById<RadioButton>(view, id) ?: return@run
            id = R.id.rbWxPay
            val rbWxPay = ViewBindings.findChildViewById<RadioButton>(view, id) ?: return@run
            id = R.id.recycler_view
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.refer_content_box
            val referContentBox = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.refer_height_view
            val referHeightView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.rgPayWay
            val rgPayWay = ViewBindings.findChildViewById<RadioGroup>(view, id) ?: return@run
            id = R.id.sub_feature
            ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@run
            id = R.id.toolbar
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.top_placeholder
            val topPlaceholder = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.tvBottomBtn
            val tvBottomBtn = ViewBindings.findChildViewById<SubLottieView>(view, id) ?: return@run
            id = R.id.tv_network_try
            val tvNetworkTry = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.tv_pro_badge
            val tvProBadge = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.tv_protocol
            val tvProtocol = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.tv_renewal_hint
            val tvRenewalHint = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.tv_sub_feature_describe
            val tvSubFeatureDescribe = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.tv_sub_feature_title
            val tvSubFeatureTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.tv_vip_instructions
            val tvVipInstructions = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.view_pager2
            val viewPager2 = ViewBindings.findChildViewById<ViewPager2>(view, id) ?: return@run
            id = R.id.view_status
            val viewStatus = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.vipMultipleTvCloseTimer
            val vipMultipleTvCloseTimer = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            // The root is cast to ConstraintLayout, so the layout's root element has to be that
            // type.
            viewBinding = MultProductBinding(
                view as ConstraintLayout, animArea, back, btTopScript, cbProtocol, contentBox,
                dotsIndicator, ivNetworkError, mask, networkErrorBox, pageBackgroundView, productArea,
                rbAliPay, rbGap, rbHonorPay, rbHuaWeiPay, rbWxPay, recyclerView, referContentBox,
                referHeightView, rgPayWay, topPlaceholder, tvBottomBtn, tvNetworkTry, tvProBadge,
                tvProtocol, tvRenewalHint, tvSubFeatureDescribe, tvSubFeatureTitle, tvVipInstructions,
                viewPager2, viewStatus, vipMultipleTvCloseTimer
            )
            return viewBinding.root
        }
        // Reached only when a lookup failed. getResourceName turns the failing id into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the login launcher together with the fragment, matching its registration at
        // construction.
        loginLauncher.unregister()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Banner driving and the adapter's timer both act on views that are destroyed here, so
        // both stop when the view does.
        bannerDriver?.detach()
        productAdapter?.cancelTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the show event every time, but sends it through EventSender only when the current
        // ad slot's type equals 1.
        AppLogger.debug("XhReport", "event = pay_show")
        if (AdSlotProvider.getSlot()?.type == 1) {
            EventSender.send("pay_show")
        }
        callback?.onPageShow(source)
        // The posted runnable runs later on the main thread, after the rest of this setup has
        // finished.
        viewBinding.productArea.post(O0000_2(this, 4))
        this.closeIcon?.let { viewBinding.back.setImageDrawable(it) }
        viewBinding.tvVipInstructions.visibility = if (showSubNotice) View.VISIBLE else View.GONE
        this.subNoticeTextColor?.let { viewBinding.tvVipInstructions.setTextColor(it) }
        // The first view keeps the original drawable. The other two get mutated copies from
        // constantState, so three views do not share one Drawable instance and its bounds. If the
        // drawable has no constant state, the original is shared.
        this.pageBackground?.let {
            viewBinding.referContentBox.background = it
            viewBinding.pageBackground.background = it.constantState?.newDrawable()?.mutate() ?: it
            viewBinding.topPlaceholder.background = it.constantState?.newDrawable()?.mutate() ?: it
        }
        this.maskBackground?.let {
            viewBinding.mask.background = it
        }
        this.themeConfig?.also {
            // The same resource is fetched four times so that each radio button gets its own
            // Drawable object as its right-hand compound drawable.
            val payChannelIconAli = requireContext().getDrawable(it.payChannelButton)
            val payChannelIconWx = requireContext().getDrawable(it.payChannelButton)
            val payChannelIconHuaWei = requireContext().getDrawable(it.payChannelButton)
            val payChannelIconHonor = requireContext().getDrawable(it.payChannelButton)
            // 支付渠道切换
            viewBinding.rbAliPay.setBackgroundResource(it.payChannelBackground)
            viewBinding.rbAliPay.setTextColor(it.payChannelSelect)
            viewBinding.rbWxPay.setBackgroundResource(it.payChannelBackground)
            viewBinding.rbWxPay.setTextColor(it.payChannelSelect)
            viewBinding.rbHuaWeiPay.setBackgroundResource(it.payChannelBackground)
            viewBinding.rbHuaWeiPay.setTextColor(it.payChannelSelect)
            viewBinding.rbHonorPay.setBackgroundResource(it.payChannelBackground)
            viewBinding.rbHonorPay.setTextColor(it.payChannelSelect)
            viewBinding.rbAliPay.setCompoundDrawablesWithIntrinsicBounds(
                it.payChannelAliIcon, null, payChannelIconAli, null
            )
            viewBinding.rbWxPay.setCompoundDrawablesWithIntrinsicBounds(
                it.payChannelWeChatIcon, null, payChannelIconWx, null
            )
            viewBinding.rbHuaWeiPay.setCompoundDrawablesWithIntrinsicBounds(
                it.payChannelHuaWeiIcon, null, payChannelIconHuaWei, null
            )
            viewBinding.rbHonorPay.setCompoundDrawablesWithIntrinsicBounds(
                it.payChannelHonorIcon, null, payChannelIconHonor, null
            )

            // The agree checkbox and badge backgrounds change only when the theme supplies them.
            // Otherwise the layout's own backgrounds stay.
            it.agreeButtonBackground?.let { viewBinding.cbProtocol.setBackgroundDrawable(it) }
            it.subButtonBadgeBackground?.let { viewBinding.btTopScript.background = it }
            viewBinding.btTopScript.setTextColor(it.subButtonBadgeTextColor)

            viewBinding.tvSubFeatureTitle.setTextColor(it.bannerTextColor)
            viewBinding.tvSubFeatureDescribe.setTextColor(it.bannerTextColor)
            viewBinding.tvProBadge.setImageDrawable(it.bannerBadge)
            viewBinding.tvRenewalHint.setTextColor(it.renewalTextColor)
            viewBinding.dotsIndicator.selectedDotColor = it.bannerIndicatorSelectColor
            viewBinding.dotsIndicator.dotsColor = it.bannerIndicatorColor

            viewBinding.tvProtocol.setTextColor(protocolTextColor)
        }


        // 通过OnBackPressedDispatcher监听返回事件
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, BackPressCallback(this@MultProductFragment)
        )
        if (applyWindowInsets) {
            viewBinding.referHeightView.also {
                // Registers the insets listener on referHeightView, which adjusts that view's
                // padding from the window insets.
                ViewCompat.setOnApplyWindowInsetsListener(
                    it, InsetsPaddingListener(it, 0)
                )
            }
        }

        // The adapter receives the banners list, and offscreenPageLimit 2 keeps two neighbouring
        // pages built on each side.
        bannerAdapter = SubBannerAdapter(banners)
        viewBinding.viewPager2.adapter = bannerAdapter
        viewBinding.viewPager2.offscreenPageLimit = 2
        // The driver is set up before attach(): indicator, lifecycle owner and page-change
        // callback. It is detached in onDestroyView.
        bannerDriver = BannerDriver(viewBinding.viewPager2).apply {
            setIndicator(viewBinding.dotsIndicator)
            bindLifecycleOwner(this@MultProductFragment)
            setOnBannerChangeCallback(DialogCallbackLambda(this@MultProductFragment, 2))
            attach()
        }
        // Shows the current banner's text only if that index exists. With an empty list, for
        // example, indices is empty and the labels stay unchanged.
        val currentItem = viewBinding.viewPager2.currentItem
        if (currentItem in banners.indices) {
            viewBinding.tvSubFeatureTitle.text = banners[currentItem].title
            viewBinding.tvSubFeatureDescribe.text = banners[currentItem].describe
        }
        // With countdownMillis at 3000 the else branch runs: the back button stays hidden while a
        // three-second timer ticks every 1000 ms into MultProductCountDownCallback.
        if (countdownMillis <= 0) {
            noticeShown = true
            viewBinding.vipMultipleTvCloseTimer.visibility = View.GONE
            viewBinding.back.visibility = if (showCloseIcon) View.VISIBLE else View.GONE
        } else {
            viewBinding.back.visibility = View.GONE
            MyCountDownTimer(countdownMillis, 1000L).start(
                MultProductCountDownCallback(this@MultProductFragment)
            )
        }

        viewBinding.back.setOnClickListener(SwitchClickListenerC(this, 4))
        viewBinding.tvVipInstructions.setOnClickListener(ClickRouter(this, 2))
        viewBinding.tvBottomBtn.setOnClickListener(PayClickRouter(this, 5))

        // Collection runs in the view lifecycle's scope, so it stops when the view is destroyed
        // and the binding is no longer valid.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.activeEvents.collect { event ->
                AppLogger.info("MultProductFragment", "viewModel.activeEvents.collect")
                when (event) {
                    is AppEvent.NetChange -> {
                        AppLogger.info("MultProductFragment", "NetChange:" + event.isConnected)
                        // isConnected is negated because updateNetworkState takes true to mean the
                        // error panel should show.
                        updateNetworkState(!event.isConnected)
                    }

                    is AppEvent.ProductLoaded -> {
                        AppLogger.info("MultProductFragment", "ProductLoaded：" + "多商品页数据加载成功")
                        dismissLoading()
                        productAdapter?.updateData(event.products)
                        // getOrNull(0) binds the first product, or clears the buttons and pay
                        // channels when the list is empty. A defaultProduct, when present, then
                        // becomes the selected product.
                        bindProductInfo(event.products.getOrNull(0))

                        event.defaultProduct?.let {
                            viewModel.selectedProduct.value = it
                        }
                    }

                    is AppEvent.SelectedItem -> {
                        AppLogger.info("MultProductFragment", "SelectedItem：")
                        val nextTimestamp = System.currentTimeMillis()
                        // Selections less than 200 ms after the last accepted one are dropped.
                        // return@collect skips only this event and collection goes on. For
                        // example, taps at 1000 and 1150 ms keep only the first, and lastTimestamp
                        // stays 1000.
                        if (nextTimestamp - lastTimestamp < 200) {
                            return@collect
                        }
                        lastTimestamp = nextTimestamp
                        viewModel.selectedProduct.value = event.product
                        bindProductInfo(event.product)
                        // Every accepted selection updates the view model, redraws the product
                        // details and restarts the adapter's pay countdown.
                        productAdapter?.beginPayCountDown()
                    }

                    is AppEvent.IntoAvoidFeeMode -> {
                        // 无感模式不做界面处理
                    }

                    is AppEvent.Error -> {
                        AppLogger.info("MultProductFragment", "Error：" + "数据加载失败")
                        // On failure only the loading dialog is closed. The product area keeps
                        // whatever it showed before.
                        dismissLoading()
                    }
                }
            }
        }
        // The loading dialog appears before loading starts, and a ProductLoaded or Error event
        // dismisses it.
        showLoading()
        val model = viewModel
        // ProductFlowCollectJob runs in the fragment's own lifecycleScope, not the view's, while
        // the launch block runs in the view model's scope with the page source.
        lifecycleScope.launch { ProductFlowCollectJob(this@MultProductFragment) }
        with(AdDebugLog) { model.viewModelScope.launchInitialized(MultProductLaunchBlock(source, model)) }
        if (PaySdkManager.PAGE_EXIT_DIALOG.isNotBlank()) {
            // Built only once, even if the view is recreated, and prepared ahead so showExitDialog
            // only has to show it.
            if (exitDetainmentDialog == null) {
                val newInstance = VipExitDetainmentDialog.newInstance(
                    "multiple_product_page", PayChannelConfigDefaults.defaultConfig
                )
                newInstance.setThemeStyle(memberNoticeTheme)
                newInstance.vipServiceProtocolUrl = vipServiceProtocol
                newInstance.memberNoticeUrl = vipRenewalProtocol
                newInstance.setonConfirmClick(ProductDialogCallback(this@MultProductFragment, newInstance))
                BaseSubDialog.prepare(newInstance)
                exitDetainmentDialog = newInstance
            }
        } else {
            exitDialogEnabled = false
        }
    }

    /**
     * Does nothing without a prepared exit dialog. When the dialog finds an exit product it is
     * shown unless already visible; otherwise the fallback action runs instead.
     */
    fun showExitDialog() {
        exitDetainmentDialog?.also { dialog ->
            val manager = requireActivity().supportFragmentManager
            val fallback = FragmentActionLambda2(this, 1)
            if (dialog.findExitProduct() != null) {
                // isShowing != true also covers a dialog that has not been created yet, when
                // dialog is null.
                if (dialog.dialog?.isShowing != true) {
                    dialog.show(manager, "VipExitDetainmentDialog")
                }
            } else {
                fallback.invoke()
            }
        }
    }

    /**
     * Redraws everything that depends on the chosen product: protocol text and checkbox, renewal
     * hint, buy button text and badge, and which pay channels are visible and checked. A null
     * product hides the hint, badge and pay channels and empties the button text.
     */
    fun bindProductInfo(product: ProductEntity?) {
        if (product != null) {
            if (product.isSubProduct) {
                viewBinding.cbProtocol.visibility = View.VISIBLE
                val mark1 = "《${getString(R.string.string_protocol_vip_service)}》"
                val mark2 = "《${
                    getString(R.string.string_protocol_renewal)
                }》"

                // The string ends with " 。" on purpose. Its last two characters are later covered
                // by the help icon span, so the icon sits after the two linked protocol names.
                val pro = getString(R.string.string_protocol, mark1, mark2) + " 。"
                val spannableString = SpannableString(pro)
                val indexOf = pro.indexOf(mark1, 0)
                val indexOf2 = pro.indexOf(mark2, 0)
                // Start of the trailing " 。": for a 30-character string this is index 28, and the
                // spans cover indices 28 to 30.
                val indexOfIcon = pro.length - 2
                val vipServiceClickSpan = ProductProtocolClickListener(
                    this,
                    linkSpanColor
                )
                val renewalProtocolClickListener = RenewalProtocolClickListener(
                    this,
                    linkSpanColor
                )
                val subProtocolClickSpan = AutoRenewalNoticeSpan(this)

                val iconDrawable = this.autoRenewalHelpIcon
                val helpIconSpan = if(context != null && iconDrawable != null) {
                    DrawableSpan(iconDrawable)
                } else {
                    null
                }
                spannableString.setSpan(
                    vipServiceClickSpan, indexOf, indexOf + mark1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    renewalProtocolClickListener,
                    indexOf2,
                    indexOf2 + mark2.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The click span and the icon span cover the same two characters, and both are
                // added only when a help icon drawable exists, so the tail stays plain text
                // without one.
                if(helpIconSpan != null) {
                    spannableString.setSpan(
                        subProtocolClickSpan,
                        indexOfIcon,
                        indexOfIcon + 2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        helpIconSpan, indexOfIcon, indexOfIcon + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }


                // A transparent highlight hides the tap highlight on the spans. LinkMovementMethod
                // is what lets the click spans receive taps.
                viewBinding.tvProtocol.highlightColor = ContextCompat.getColor(
                    viewBinding.tvProtocol.context, R.color.transparent
                )
                viewBinding.tvProtocol.text = spannableString
                viewBinding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()

                // The SKU's subscribe price divided by 100, without scientific notation. For
                // example, 1990 becomes "19.9". Division by 100 always terminates, so no rounding
                // mode is needed.
                val renewalPrice = BigDecimal.valueOf(product.sku.subscribePrice).divide(BigDecimal(100)).toPlainString()
                viewBinding.tvRenewalHint.visibility = View.VISIBLE
                viewBinding.tvRenewalHint.text = getString(
                    R.string.string_renewal_hint, renewalPrice, product.renewalPeriod
                )
            } else {
                viewBinding.cbProtocol.visibility = View.GONE
                // Only the non-subscription branch checks context before building its text. The
                // renewal hint is made INVISIBLE rather than GONE, so its space in the layout is
                // kept.
                val ctx = context
                if (ctx != null) {
                    val mark1 = "《${getString(R.string.string_protocol_vip_service)}》"
                    val pro = getString(R.string.sub_once_time_info, mark1)
                    val spannableString = SpannableString(pro)
                    val indexOf = pro.indexOf(mark1, 0)
                    spannableString.setSpan(
                        ProtocolClickListener(
                            this, linkSpanColor, 0
                        ), indexOf, indexOf + mark1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    viewBinding.tvProtocol.highlightColor = ContextCompat.getColor(
                        ctx, R.color.transparent
                    )
                    viewBinding.tvProtocol.text = spannableString
                    viewBinding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
                }
                viewBinding.tvRenewalHint.visibility = View.INVISIBLE
            }

            val external = product.external
            if (external != null) {
                // A blank or missing button text falls back to the default subscribe label. The
                // badge above the button shows only when btnTag has text.
                setButtonLottieText(external.btnText.orEmpty().ifBlank { getString(R.string.string_sub_at_once) })

                if (external.btnTag.isNullOrBlank()) {
                    viewBinding.btTopScript.visibility = View.GONE
                } else {
                    viewBinding.btTopScript.visibility = View.VISIBLE
                    viewBinding.btTopScript.text = external.btnTag
                }
            } else {
                setButtonLottieText(getString(R.string.string_sub_at_once))
                viewBinding.btTopScript.visibility = View.GONE
            }

            viewBinding.rgPayWay.visibility = View.VISIBLE
            PaySdkManager.getSkuTag(product.sku, SkuTagLogLambda)

            // All four channels are hidden first, then each is shown only if the product supports
            // its code: 1 for the Alipay button, 5 for Huawei, 7 for Honor, and 0 for the WeChat
            // button.
            viewBinding.rbWxPay.visibility = View.GONE
            viewBinding.rbAliPay.visibility = View.GONE
            viewBinding.rbHuaWeiPay.visibility = View.GONE
            viewBinding.rbHonorPay.visibility = View.GONE
            viewBinding.rbAliPay.visibility =
                if (product.supportPayChannel().contains(1)) View.VISIBLE else View.GONE
            viewBinding.rbHuaWeiPay.visibility =
                if (product.supportPayChannel().contains(5)) View.VISIBLE else View.GONE
            viewBinding.rbHonorPay.visibility =
                if (product.supportPayChannel().contains(7)) View.VISIBLE else View.GONE
            // The gap shows when more than one channel is supported. The branch below hides it
            // again for subscription products.
            viewBinding.rbGap.visibility =
                if (product.supportPayChannel().size > 1) View.VISIBLE else View.GONE
            viewBinding.rbAliPay.isChecked = product.isDefaultSelectedZhiFuBaoPay
            viewBinding.rbHuaWeiPay.isChecked = product.isDefaultSelectedHuaWeiPay
            viewBinding.rbHonorPay.isChecked = product.isDefaultSelectedHonorPay
            // The WeChat option is offered only for one-time products. Subscription products
            // always hide it along with the gap.
            if (!product.isSubProduct) {
                viewBinding.rbWxPay.visibility =
                    if (product.supportPayChannel().contains(0)) View.VISIBLE else View.GONE
                viewBinding.rbWxPay.isChecked = product.isDefaultSelectedWxPay
            } else {
                viewBinding.rbWxPay.visibility = View.GONE
                viewBinding.rbGap.visibility = View.GONE
            }
        } else {
            viewBinding.tvRenewalHint.visibility = View.GONE
            setButtonLottieText("")
            viewBinding.btTopScript.visibility = View.GONE
            viewBinding.rgPayWay.visibility = View.GONE
        }
    }

    /**
     * Sets the buy button's text inside its Lottie animation. The theme's animation is loaded
     * first if a theme exists, and it then loops forever at 1.4x speed with every font replaced by
     * the bold default.
     */
    fun setButtonLottieText(text: String) {
        themeConfig?.also {
            viewBinding.tvBottomBtn.setAnimation(it.subLottie)
        }
        viewBinding.tvBottomBtn.repeatCount = LottieDrawable.INFINITE
        viewBinding.tvBottomBtn.speed = 1.4f
        viewBinding.tvBottomBtn.playAnimation()
        viewBinding.tvBottomBtn.setFontAssetDelegate(BoldFontDelegate())

        // Every text layer of the animation shows the button text.
        val delegate = object : TextDelegate(viewBinding.tvBottomBtn) {
            override fun getText(layerName: String?, sourceText: String?): String = text
        }
        viewBinding.tvBottomBtn.setTextDelegate(delegate)
    }


    /**
     * Converts the checked radio button to a channel code, checking in this order: WeChat 0, Honor
     * 7, Huawei 5. Anything else returns 1, including when Alipay is checked or nothing is.
     */
    fun getSelectedPayChannel(): Int {
        return if (viewBinding.rbWxPay.isChecked) {
            0
        } else if (viewBinding.rbHonorPay.isChecked) {
            7
        } else if (viewBinding.rbHuaWeiPay.isChecked) {
            5
        } else {
            1
        }
    }

    /**
     * Pays at once unless the SDK forces login and the user is logged out. A null from
     * isForceLoginPay counts as not forced.
     */
    fun payWithLoginCheck(product: ProductEntity, payType: Int) {
        if (SubInitManager.isForceLoginPay() == true) {
            if (UserManager.isLogin()) {
                doPay(product, payType)
            } else {
                // Product and channel are stored first so the login result can resume the payment.
                this.selectedProduct = product
                this.pendingPayChannel = payType
                // The built-in login activity is launched only when a callback exists and returns
                // false. With no callback, the comparison is false and nothing is launched.
                if (callback?.onLogin(false) == false) {
                    val intent = Intent(context, ALiLoginActivity::class.java)
                    loginLauncher.launch(intent)
                }
            }
        } else {
            doPay(product, payType)
        }
    }

    /**
     * Does nothing when the product is null, when it has no SKU for this pay type, or when the
     * fragment has no activity. PaySdk.pay reports back through the success and failure lambdas,
     * which keep the pay type, product and SKU.
     */
    fun doPay(product: ProductEntity?, payType: Int) {
        val sku = product?.getPaySku(payType)
        sku?.also { skuPay ->
            activity?.also {
                PaySdk.pay(
                    it,
                    skuPay,
                    onSuccess = UserInfoFetchLambda(payType, product, this, skuPay),
                    onFailure = PayFailureLambda(payType, product, this, skuPay)
                )
            }
        }
    }

    /**
     * Subscription products get the auto-renewal success dialog, and all others get the lifetime
     * one. Both use subSuccessTheme and are shown through childFragmentManager, so they belong to
     * this fragment.
     */
    fun showBuySuccessDialog(product: ProductEntity) {
        if (product.isSubProduct) {
            val autoRenewalSuccessDialog = AutoRenewalVipBuySuccessDialog.newInstance()
            autoRenewalSuccessDialog.setThemeStyle(subSuccessTheme)
            autoRenewalSuccessDialog.showDialog(
                childFragmentManager,
                PaySuccessLambda2(this, product)
            )
        } else {
            val foreverVipBuySuccessDialog = ForeverVipBuySuccessDialog.newInstance()
            foreverVipBuySuccessDialog.setThemeStyle(subSuccessTheme)
            foreverVipBuySuccessDialog.showDialog(
                childFragmentManager,
                PaySuccessLambda(this, product)
            )
        }
    }

    /**
     * With no context, no dialog is created, and the isShowing == false check is then false, so
     * nothing is shown.
     */
    fun showLoading() {
        if (loadingDialog == null) {
            context?.let { ctx ->
                loadingDialog = LoadingDialog2(ctx)
            }
        }
        if (loadingDialog?.isShowing == false) {
            loadingDialog?.show()
        }
    }

    fun dismissLoading() {
        loadingDialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    /**
     * show is true for the error state: the error panel replaces the content box. The back button
     * is revealed only when both show and showCloseIcon are true.
     */
    fun updateNetworkState(show: Boolean) {
        viewBinding.networkErrorBox.visibility = if (show) View.VISIBLE else View.GONE
        viewBinding.contentBox.visibility = if (!show) View.VISIBLE else View.GONE
        viewBinding.ivNetworkError.setImageDrawable(networkIcon)
        viewBinding.tvNetworkTry.background = networkButtonBackground
        if (show && showCloseIcon) {
            viewBinding.back.visibility = View.VISIBLE
            noticeShown = true
        }
        networkButtonText?.let {
            viewBinding.tvNetworkTry.setTextColor(it)
        }
        // The retry listener is set again on each call, replacing any earlier one.
        viewBinding.tvNetworkTry.setOnClickListener(SwitchClickRouter(this, 3))
    }


    /**
     * More than three items scroll horizontally in one row. Otherwise a grid is used with one
     * column per item, but never fewer than two: 3 items give 3 columns, 2 give 2, and 1 or 0 give
     * 2.
     */
    fun createLayoutManager(data: List<*>): LinearLayoutManager {
        val builder: LinearLayoutManager

        if (data.size > 3) {
            builder = LinearLayoutManager(context)
            builder.setOrientation(RecyclerView.HORIZONTAL)
        } else {
            val spanCount = if (data.size > 1) data.size.coerceAtMost(3) else 2
            builder = GridLayoutManager(context, spanCount)
        }
        return builder
    }

    /**
     * Returns the default bold typeface for every font family the animation asks for, so the
     * button text is always bold.
     */
    private class BoldFontDelegate : FontAssetDelegate() {
        override fun fetchFont(fontFamily: String): Typeface = Typeface.DEFAULT_BOLD
    }


}
