/*
 * Drives a single-product purchase screen: it wires click handlers, two attention animations on
 * the pay button and an endlessly looping review gallery, then sends actions to a
 * SubscriptionViewModel and reacts to what it emits. Two collectors read the view-model state, one
 * for dialogs, payment and closing and one for the loading view, while a third turns view-model
 * events into page UI states. Payment starts only when the state reaches PAYING, through the
 * companion startPay, which passes the price and source into the success and failure trackers.
 * EventBus messages can close the page, and registration must pair with the unregister in
 * onDestroy.
 */
package purchase

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2

import app.analytics.AnalyticsTracker
import app.analytics.EventReporter
import ads.AdDebugLog
import app.click.GalleryPageTransformer
import app.concurrent.CountDownTicker
import app.concurrent.DelayedTaskScheduler
import app.concurrent.DensityUtils
import app.concurrent.SingleProductCountDown
import app.concurrent.ViewUtils
import app.dialog.NetErrorDialog
import app.input.SystemBarsInsetsListener
import app.prefs.AdInterstitialPrefs
import app.splash3.AnimatorEndListener
import app.splash3.CommentItemBinder
import app.splash3.CountdownListener
import app.splash3.PayFailTracker
import app.splash3.PaySuccessTracker
import app.splash3.SetRefStringAction

import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.common.library.adapter.itembinder2.LooperItemAdapter
import com.galderio.translator.databinding.ActivitySingleProductBinding
import com.galderio.translator.entity.AdInterstitialAction
import com.galderio.translator.entity.VipSingleCommentBean
import com.galderio.translator.entity.event.MsgAnyEvent
import com.galderio.translator.entity.event.MsgEvent
import dialogs.LoadingDialog2
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fields below are shared between the click handlers, the state collectors and the lifecycle
 * callbacks, so most are read in more than one place.
 */
class SingleProductActivity : BaseBindingActivity<ActivitySingleProductBinding>(R.layout.activity_single_product) {
    var viewModel: SubscriptionViewModel? = null
    var fromSource: String = ""
    private var countDownTimer: SingleProductCountDown? = null
    var backEnabled: Boolean = false
    var loadingDialog: LoadingDialog2? = null
    private var pulseAnimator: AnimatorSet? = null
    var translationAnimator: ObjectAnimator? = null
    var closeCallback: Runnable? = null

    /**
     * Created only on first read; its retry dispatches InitAction with the second flag true,
     * unlike the false used for the first load.
     */
    val payDialogLazy = lazy {
        NetErrorDialog(this) {
            viewModel?.dispatch(PurchaseAction.InitAction(fromSource, true))
        }
    }

    /** The pay way that shows as chosen: 0 when alipayView is selected, else 1. */
    val payWay: Int
        get() = if (binding?.alipayView?.isSelected == true) 0 else 1

    /** Whether the shown product renews automatically (it picks the buy-success dialog). */
    val isAutoRenewal: Boolean
        get() = viewModel?.skuDetail?.isAutoRenewalItem == true

    /**
     * Set from ViewPager2 scroll states in the page callback below; the gallery uses it to tell a
     * user swipe from an automatic advance.
     */
    private var isDragging = false

    /**
     * Advances the gallery by one page with animation; when the pager or its current item is null
     * it falls back to page 0, and it skips the step while isPaused is set.
     */
    private val looperRunnable = Runnable {
        if (isPaused) {
            return@Runnable
        }
        binding?.vpGallery?.setCurrentItem(binding?.vpGallery?.currentItem?.plus(1)
            ?: 0, true)
    }

    var isPaused = false

    override fun initViews() {
        // Records in preferences that this subscription page has been shown.
        AdInterstitialPrefs.instance.putBoolean2("qqfyg_key_is_first_show_sub", true)

        viewModel = ViewModelProvider(this).get(SubscriptionViewModel::class.java)
        fromSource = intent?.getStringExtra("fromSource") ?: ""

        // Needed for onClose to receive MsgEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        binding?.clRoot?.let { rootView ->
            ViewCompat.setOnApplyWindowInsetsListener(rootView, SystemBarsInsetsListener(rootView, 2))
        }


        // 关闭按钮
        binding?.ivClose?.let {
            ViewUtils.setClickAction(it) {
                AnalyticsTracker.instance.trackPayClickClose("click_close", "close")
                // Cleared before closing so a later MsgEvent with code 5 cannot run a stale
                // callback.
                closeCallback = null
                viewModel?.dispatch(PurchaseAction.CloseAction())
            }
        }

        // The pay card sends PayAction with the second flag false, while ivPay below sends true;
        // both pass the currently chosen pay way.
        binding?.cvPay?.let { payNow ->
            ViewUtils.setClickAction(payNow) {
                viewModel?.dispatch(PurchaseAction.PayAction(fromSource, false, payWay))
            }
            pulseAnimator = AnimatorSet()

            // Keyframes 1 → 1.05 → 1 → 1.04 on X (1.03 on Y); the 1000 ms set on the AnimatorSet
            // applies to both children, which repeat forever in reverse, so only cancel or end in
            // onPause stops them.
            val animatorX = ObjectAnimator.ofFloat(payNow, "scaleX", 1f, 1.05f, 1f, 1.04f)
            val animatorY = ObjectAnimator.ofFloat(payNow, "scaleY", 1f, 1.05f, 1f, 1.03f)
            pulseAnimator?.duration = 1000L
            animatorX.repeatCount = ObjectAnimator.INFINITE
            animatorY.repeatCount = ObjectAnimator.INFINITE
            animatorX.repeatMode = ObjectAnimator.REVERSE
            animatorY.repeatMode = ObjectAnimator.REVERSE
            pulseAnimator?.playTogether(animatorX, animatorY)

            binding?.vLight?.let { colorBackground ->
                // 获取屏幕宽度和实际可移动距离
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                // The light strip slides from 0 to the screen width less 26 dp; if dpToPx(26f)
                // returns 78 on a 1080-pixel-wide screen, it ends at 1002 px.
                val finalPosition =
                    screenWidth.toFloat() - DensityUtils.dpToPx(26f)

                // 创建 ObjectAnimator 来改变 translationX
                translationAnimator = ObjectAnimator.ofFloat(
                    colorBackground,
                    "translationX",
                    0f,
                    finalPosition
                )
                // The end listener receives the activity, so whatever runs after each sweep can
                // reach the animators and views here.
                translationAnimator?.addListener(AnimatorEndListener(this))
                // 设置动画持续时间
                translationAnimator?.duration = 1000L
            }
        }

        // Analytics events are split by source: "guide_processing" and "guide_paywall_user" each
        // have their own tracker call, and every other source uses the default one.
        binding?.ivCustomer?.let {
            ViewUtils.setClickAction(it) {
                when (fromSource) {
                    "guide_processing" -> {
                        AnalyticsTracker.instance.trackLandPayClickCustom("click_customer", "customer")
                    }
                    "guide_paywall_user" -> {
                        AnalyticsTracker.instance.trackYhAfPayClickCustom("click_customer", "customer")
                    }
                    else -> {
                        AnalyticsTracker.instance.trackPayClickCustom("click_customer", "customer")
                    }
                }
                // 联系客服
                val intent = NetReceiver.getEmailIntent()
                startActivity(intent)
            }
        }

        binding?.ivPay?.let {
            ViewUtils.setClickAction(it) {
                AnalyticsTracker.instance.trackPayClickPay("click_pay", "pay")
                viewModel?.dispatch(PurchaseAction.PayAction(fromSource, true, payWay))
            }
        }


        // Child focus is blocked so that focus changes cannot move the pager away from the loop.
        binding?.vpGallery?.let { vpGallery ->
            vpGallery.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            // ViewPager2 hosts its pages in an inner RecyclerView at child 0; its 36 dp side
            // padding with clipping off lets neighbouring pages show beside the current one.
            val recyclerView = vpGallery.getChildAt(0) as RecyclerView
            recyclerView.setPadding(
                DensityUtils.dpToPx(36f),
                0,
                DensityUtils.dpToPx(36f),
                0
            )
            // 去除两侧缩放部分被切掉的效果
            recyclerView.clipChildren = false
            recyclerView.clipToPadding = false

            // 设置多页面配置
            val compositePageTransformer = CompositePageTransformer()
            compositePageTransformer.addTransformer(GalleryPageTransformer())
            vpGallery.setPageTransformer(compositePageTransformer)

            // The lazy is read at once on the next line, so the binder is created immediately.
            val commentBinderLazy = lazy { CommentItemBinder() }

            val looperAdapter = LooperItemAdapter<Any>()
            looperAdapter.registerBinder(VipSingleCommentBean::class.java, commentBinderLazy.value)
            vpGallery.adapter = looperAdapter
            // Starting at Int.MAX_VALUE / 2 (1073741823) leaves about a billion pages in each
            // direction, so swiping either way does not reach an end.
            looperAdapter.setItems(VipSingleCommentBean.list)
            // 设置当前页码为中间位置，使用户可以双向滑动
            vpGallery.setCurrentItem(Int.MAX_VALUE / 2, false)
            // 每3秒滚动一页
            vpGallery.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Each selected page schedules the next advance under "looper_token" 3000 ms
                // later, so looperRunnable and this callback together form the 3-second loop;
                // during a drag the pending post is cancelled first.
                override fun onPageSelected(position: Int) {
                    if (isDragging) {
                        DelayedTaskScheduler.cancel("looper_token")
                        DelayedTaskScheduler.postDelayed(looperRunnable, "looper_token", 3000L)
                    } else {
                        DelayedTaskScheduler.postDelayed(looperRunnable, "looper_token", 3000L)
                    }
                }

                // ViewPager2 states: 1 is dragging, 2 is settling and 0 is idle; settling leaves
                // isDragging unchanged, so it stays true until the pager comes to rest.
                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        1 -> isDragging = true // 拖动
                        2 -> {} // 释放
                        else -> isDragging = false // 空闲
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // While the user drags, every scroll frame pushes the next automatic advance
                    // back to a full 3 s.
                    if (isDragging) {
                        DelayedTaskScheduler.cancel("looper_token")
                        DelayedTaskScheduler.postDelayed(looperRunnable, "looper_token", 3000L)
                    }
                }

            })
        }

        // These handlers receive the activity; the two pay-way views are the alternatives that
        // payWay reads through alipayView's selected flag.
        binding?.agreeCheckBox?.let { ViewUtils.setClickAction(it, AgreeClickHandler(this)) }
        // 支付方式：支付宝与微信二选一
        binding?.alipayView?.let { ViewUtils.setClickAction(it, PayWayClickAction(this)) }
        binding?.wechatView?.let { ViewUtils.setClickAction(it, PayWaysClickHandler(this)) }

        binding?.ivAgreement?.let {
            ViewUtils.setClickAction(it) {
                when(fromSource) {
                    "guide_processing" -> {
                        AnalyticsTracker.instance.trackLandPayClickAgreement("click_agreement", "agreement")
                    }
                    "guide_paywall_user" -> {
                        AnalyticsTracker.instance.trackYhAfPayClickAgreement("click_agreement", "agreement")
                    }
                    else -> {
                        AnalyticsTracker.instance.trackPayClickAgreement("click_agreement", "agreement")
                    }
                }
                // 服务条款
                val intent = android.content.Intent(this@SingleProductActivity, AgreementActivity::class.java)
                intent.putExtra("type", "zc")
                startActivity(intent)
            }
        }

        // distinctUntilChanged keeps an equal state from being handled twice, which matters
        // because several branches show dialogs or start payment.
        lifecycleScope.launch {
            viewModel?.state?.distinctUntilChanged()?.collect { state ->
                when (state.intent) {
                    Intent.INIT -> {}

                    Intent.CLOSE -> finish()
                    // The dialog is built only while loadingDialog is null; after 2000 ms the post
                    // repeats PayAction with flag true and dismisses it, but the field stays set
                    // until a timeout, paying or success state clears it, so further LOADING
                    // states add no new post.
                    Intent.LOADING -> {
                        backEnabled = true
                        if (loadingDialog == null) {
                            loadingDialog = LoadingDialog2(this@SingleProductActivity)
                            DelayedTaskScheduler.postDelayed(Runnable {
                                viewModel?.dispatch(PurchaseAction.PayAction(fromSource, true, payWay))
                                loadingDialog?.dismiss()
                            }, "loading_token", 2000L)
                            loadingDialog?.show()
                        }
                    }

                    Intent.LOADING_ERROR -> {
                        when (fromSource) {
                            "guide_processing" -> {
                                AnalyticsTracker.instance.trackLandPayShowError("show_error", "error")
                            }
                            "guide_paywall_user" -> {
                                AnalyticsTracker.instance.trackYhAfPayShowError("show_error", "error")
                            }
                            else -> {
                                AnalyticsTracker.instance.trackPayShowError("show_error", "error")
                            }
                        }
                        // Keeps the retry dialog from being shown again while it is already
                        // visible.
                        if (payDialogLazy.value.isShowing) {
                            return@collect
                        } else {
                            payDialogLazy.value.show()
                        }
                    }

                    // On timeout, back handling is disabled, the loading dialog is dropped, and
                    // the user is sent to the contact email.
                    Intent.LOADING_TIME_OUT -> {
                        Toast.makeText(
                            this@SingleProductActivity,
                            "Loading timeout, please try again",
                            Toast.LENGTH_SHORT
                        ).show()
                        backEnabled = false
                        loadingDialog?.dismiss()
                        loadingDialog = null

                        when (fromSource) {
                            "guide_processing" -> {
                                AnalyticsTracker.instance.trackLandPayClickCustomTimeOut("click_customer_timeout", "customer_timeout")
                            }
                            "guide_paywall_user" -> {
                                AnalyticsTracker.instance.trackYhAfPayClickCustomTimeOut("click_customer_timeout", "customer_timeout")
                            }
                            else -> {
                                AnalyticsTracker.instance.trackPayClickCustomTimeOut("click_customer_timeout", "customer_timeout")
                            }
                        }
                        // 联系客服
                        val intent = NetReceiver.getEmailIntent()
                        startActivity(intent)
                    }

                    // Payment starts only here and only when the state carries a sku; isTimeOut
                    // false makes startPay use the activity's source as the go-to source.
                    Intent.PAYING -> {
                        backEnabled = true
                        loadingDialog?.dismiss()
                        loadingDialog = null
                        val sku = state.sku
                        sku?.let {
                            // 实际进行支付
                            startPay(this@SingleProductActivity, sku, fromSource, false)
                        }
                    }

                    // The page finishes first and then records the success index for this source.
                    Intent.PAY_SUCCESS -> {
                        backEnabled = false
                        loadingDialog?.dismiss()
                        loadingDialog = null
                        finish()
                        PaySuccessHelper.addSuccessIndex(fromSource)
                    }

                    else -> {}
                }
            }
        }

        // The product, the agreement sheet and the agreed payment come as view-model events;
        // LifecycleCollector shows each as its page state.
        lifecycleScope.launch { LifecycleCollector(this@SingleProductActivity).collect() }
        // Each event writes a UI state into uiStateFlow; when the view model or the flow is null,
        // the event is skipped.
        lifecycleScope.launch {
            viewModel?.events?.collect { event ->
                val ui = viewModel?.uiStateFlow ?: return@collect
                when (event) {
                    is PayEvent.ShowBottomInfoEvent -> viewModel?.skuDetail?.let {
                        // The second text joins fee and period with a slash, e.g. nextFee "30" and
                        // duration "month" give "30/month".
                        ui.value = LanguageUiState.LinkTextState(it.sku.name.orEmpty(), "${event.nextFee}/${event.duration}")
                    }
                    is PayEvent.ShowAgreeDialogEvent -> ui.value = LanguageUiState.SkuDetailLoaded(event.skuDetail)
                    is PayEvent.OnRequestItemSuccessEvent -> ui.value = LanguageUiState.LanguageExpandState(
                        event.productText, event.buttonText, event.buttonRightHint, event.isShowPayWays, isPaused)
                    is PayEvent.DoPayEvent -> ui.value = LanguageUiState.LanguageErrorState(event.sku, event.isExitDialog, event.page, event.isAgree)
                    else -> {}
                }
            }
        }

        // A separate collector of the same state: the loading view shows for INIT and LOADING and
        // hides for every other state.
        lifecycleScope.launch {
            viewModel?.state?.distinctUntilChanged()?.collect { state ->
                when(state.intent) {
                    Intent.INIT, Intent.LOADING ->
                        showLoading()
                    else -> hideLoading()
                }
            }
        }

        // The callback is always enabled, so it consumes every back press; the page closes only
        // while backEnabled is true, otherwise back does nothing.
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (backEnabled) {
                        viewModel?.dispatch(PurchaseAction.CloseAction())
                    }
                }
            })

        // A 3000 ms countdown with 1000 ms ticks; any earlier timer is cancelled before the
        // listener is attached.
        val countDown = SingleProductCountDown(3000L, 1000L)
        countDownTimer = countDown
        val countDownListener: SingleProductCountDown.Listener = CountdownListener(this)
        countDown.timer?.cancel()
        countDown.millisInFuture = 3000L
        countDown.listener = countDownListener
        // Since the duration is positive, the onStart path runs, and the ticker gets 1000 / 2 +
        // 3000 = 3500 ms at 1000 ms steps.
        if (3000L <= 0L) {
            countDownListener.onFinish()
        } else {
            countDownListener.onStart(3000L)
            val ticker = CountDownTicker(countDown, 1000L / 2 + countDown.millisInFuture, 1000L)
            countDown.timer = ticker
            ticker.start()
        }

        // The first load is dispatched after the collectors above are launched, so its states
        // reach them.
        viewModel?.dispatch(PurchaseAction.InitAction(fromSource, false))

        // Shown events go to both trackers, tagged with this page name and the caller's source.
        AnalyticsTracker.instance.trackPayShow("pay_show")
        EventReporter.instance.reportPayShow("single_product_page", fromSource)
    }

    /** 加载指示：商品加载中时显示 */
    private fun showLoading() {
        binding?.loadingView?.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding?.loadingView?.visibility = View.GONE
    }

    /**
     * Delivered on the main thread: code 1 finishes the page, code 5 runs closeCallback if one is
     * set, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClose(msgEvent: MsgEvent) {
        msgEvent.code
        when (msgEvent.code) {
            1 -> finish()

            5 -> {
                closeCallback?.run()
            }
        }
    }

    /**
     * Reading payDialogLazy.value here creates the dialog if it was never needed, and a showing
     * dialog is dismissed before the window goes away.
     */
    override fun onDestroy() {
        if (payDialogLazy.value.isShowing) {
            payDialogLazy.value.dismiss()
        }
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Cancelling and clearing the ticker stops any tick from reaching the listener after
        // destruction.
        countDownTimer?.let {
            it.timer?.cancel()
            it.timer = null
        }
        // Tells other subscribers, under code 7, that this page has closed, with an
        // AdInterstitialAction carrying false and "multi_VIP_close".
        EventBus.getDefault()
            .post(
                MsgAnyEvent(
                    7,
                    AdInterstitialAction(false, "multi_VIP_close")
                )
            )
    }

    /**
     * Both animators are cancelled and ended; removing "looper_token" stops the gallery loop until
     * a later page selection schedules it again.
     */
    override fun onPause() {
        super.onPause()
        pulseAnimator?.cancel()
        pulseAnimator?.end()
        translationAnimator?.cancel()
        translationAnimator?.end()

        DelayedTaskScheduler.cancel("looper_token")
    }

    /**
     * Restarts both animators from their start values; the gallery loop is not restarted here.
     */
    override fun onResume() {
        super.onResume()
        pulseAnimator?.start()
        translationAnimator?.start()
    }

    companion object {
        const val START_CODE = 0

        @JvmStatic
        fun startPay(
            activity: SingleProductActivity,
            sku: Sku,
            fromSource: String,
            isTimeOut: Boolean
        ) {
            val productId = sku.id

            // The price starts as the raw showPrice text and is replaced through
            // SetRefStringAction with the centsToYuan result, so both trackers share the formatted
            // value.
            val price = Ref.ObjectRef<String>().apply {
                element = sku.showPrice.toString()
            }
            val setPrice = SetRefStringAction(price)
            val formattedPrice = AdDebugLog.centsToYuan(sku.showPrice.toString())
            setPrice.invoke(formattedPrice)
            // A timed-out payment reports this page as its go-to source; otherwise it uses the
            // activity's source.
            val goToSource = when {
                isTimeOut -> "single_product_page"
                else -> activity.fromSource
            }
            // Both callbacks get the product id, the shared price holder and both sources, so
            // success and failure report the same attempt.
            PaySdk.pay(activity, sku,
                onSuccess = PaySuccessTracker(activity, sku, fromSource, goToSource, productId, price),
                onFailure = PayFailTracker(activity, fromSource, goToSource, productId, price)
            )
        }
    }
}
