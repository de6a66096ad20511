/*
 * Runs a subscription paywall on top of SubBaseMultiFragment. The base class fetches products,
 * tracks the selection and runs payment, calling back into the hooks here for the page key,
 * product adapter, dialogs and pay channel. onViewCreated shows a loading dialog unless "page1"
 * already has local data, then fills the header, banner, benefit grid and footer; the fetch
 * callbacks dismiss that dialog. Each fetch success or selection change recomputes the pay tip and
 * rebuilds the clickable agreement text from the selected product. onLogin runs a login flow that
 * finishes the activity for VIP users and otherwise calls continuePayAfterLogin; a Huawei branch
 * does the same through PaySdk and the nested callback classes.
 */
package app.subscribe

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galderio.translator.R
import com.galderio.translator.databinding.DcnskBinding
import com.galderio.translator.module.newmultiple.adapter.SubPageProductAdapter
import com.galderio.translator.module.newmultiple.adapter.SubPageVipBenefitAdapter
import com.galderio.translator.module.newmultiple.adapter.SubpageBannerAdapter
import com.galderio.translator.module.newmultiple.dialog.SubProtocolDialog
import com.galderio.translator.module.newmultiple.dialog.SubSuccessDialog
import com.base.subscribe.UserManager
import com.base.subscribe.base.SubBaseMultiFragment
import com.base.subscribe.base.SubBasePaySuccessDialog
import com.base.subscribe.base.SubBaseProtocolDialog
import com.base.subscribe.base.adapter.SubBaseProductAdapter
import com.base.subscribe.base.dialog.SubBaseRetainDialog
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.UserInfo
import com.base.subscribe.manager.SkuDataHolder
import com.base.subscribe.utils.SubSpannableUtil
import com.bumptech.glide.Glide
import com.jywell.phonelogin.PhoneLoginHelper
import com.lib.banner.BannerDriver
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk
import com.tools.pay.entity.User
import com.tools.pay.platform.loginHuawei
import ads.AdDebugLog
import app.camera.SubscriptionManager
import app.camera.VipResources
import app.click.ClickListenerBase
import app.concurrent.ToastUtils2
import app.dialog.LoadingDialog3
import app.setting.WebViewActivity
import app.coroutine.CoroutineErrorHandler
import login.LoginCallbackAdapter
import login.LoginFlowHelper
import span.DrawableImageSpan
import ui.notice.TipDialog
import kotlinx.coroutines.launch

class SubscribeFragment : SubBaseMultiFragment() {

    /**
     * Assigned in onCreateView and nullable, so every access goes through ?. and is skipped while
     * no view exists.
     */
    private var binding: DcnskBinding? = null
    /**
     * Lazy because requireActivity() throws before the fragment is attached; the one instance is
     * shared by the fetch callbacks and both login paths, each of which dismisses it.
     */
    private val loadingDialog by lazy {
        LoadingDialog3(requireActivity(), false)
    }


    override fun isUseLocalData(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned after super.onCreate, so this zero replaces any value the base onCreate set.
        closeDownTime = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflate = DcnskBinding.inflate(
            inflater,
            container,
            false
        )
        binding = inflate
        return inflate.root
    }

    /**
     * This key must match the one passed to SkuDataHolder.isLocalMultiHadData in onViewCreated.
     */
    override fun onBindPage(): String {
        return "page1"
    }

    override fun createSubAdapter(): SubBaseProductAdapter {
        return SubPageProductAdapter()
    }

    override fun createRenewalProtocolDialog(): SubBaseProtocolDialog {
        // Built from whatever product is selected when the base class asks, which may be null.
        return SubProtocolDialog(getCurSelectedProduct())
    }

    override fun createExitRetainDialog(): SubBaseRetainDialog? {
        // Null here means this page supplies no exit retain dialog.
        return null
    }

    override fun createSubSuccessDialog(): SubBasePaySuccessDialog {
        return SubSuccessDialog()
    }

    override fun payChanelConfig(): PayChanelConfig? {
        // Lists only channel 1, the same value getPayChannel returns.
        return PayChanelConfig(listOf(1))
    }

    override fun getPayChannel(): Int {
        return 1
    }

    // 划线样式
    override fun setDeleteLineText(sourceString: String): CharSequence {
        return SubSpannableUtil.addDeleteLine(sourceString, "&")
    }

    override fun onFetchDataSuccess() {
        loadingDialog.dismiss()
        val curSelectedProduct = getCurSelectedProduct()
        // The tip shows only when a product is selected, its sku pay channel is 5 and it is a
        // subscription; a channel-1 subscription, for example, hides it.
        val isVisible = curSelectedProduct != null
            && curSelectedProduct.sku?.payChannel == 5
            && curSelectedProduct.isSubProduct
        binding?.subPayTipLayout?.isVisible = isVisible
        refreshAgreementText()
    }

    override fun onFetchDataFailed() {
        loadingDialog.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the same "page1" key as onBindPage; with cached data no dialog appears, and the
        // isShowing check stops a second show.
        if (!SkuDataHolder.isLocalMultiHadData("page1")) {
            // 没有本地缓存才显示
            if (!loadingDialog.isShowing) {
                loadingDialog.show()
            }
        }

        binding?.subHeaderImage?.let { iv ->
            Glide.with(iv.context).load(R.drawable.dcnskqct)
                .into(iv)
        }

        binding?.subBannerPager?.run {
            adapter = SubpageBannerAdapter(VipResources.images)
            val mBannerDriver = BannerDriver(this)
            // The indicator is passed as nullable, and the driver is bound to this fragment's
            // lifecycle before start() runs.
            mBannerDriver.setIndicator(binding?.subBannerIndicator)
            mBannerDriver.bindLifecycle(this@SubscribeFragment)
            mBannerDriver.start()
        }

        binding?.subBenefitRecycler?.run {
            // Four columns, scrolling vertically, not reversed.
            layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
            adapter = SubPageVipBenefitAdapter(VipResources.otherVipFeatures)
        }

        binding?.subFooterImage?.let { iv ->
            Glide.with(iv.context).load(R.drawable.rsdrjcgre)
                .into(iv)
        }
    }

    override fun onProductSelectChanged(
        product: ProductEntity,
        pos: Int
    ) {
        // Same rule as onFetchDataSuccess, but applied to the product passed in rather than looked
        // up.
        binding?.subPayTipLayout?.isVisible =
            product.sku.payChannel == 5 && product.isSubProduct
        refreshAgreementText()
    }

    override fun onPaySuccess(product: ProductEntity) {
        super.onPaySuccess(product)
    }


    override fun onPayFailed(errorCode: Int, msg: String) {
        super.onPayFailed(errorCode, msg)
    }


    /**
     * Does nothing while there is no view or no selected product, and is called after every data
     * load and selection change, so the text always follows the current product.
     */
    private fun refreshAgreementText() {
        val tvProtocol = binding?.subProtocolText ?: return
        val product = getCurSelectedProduct() ?: return
        // isInvisible keeps the checkbox's space in the layout, so the text below does not shift
        // when a one-time product is selected.
        binding?.subRenewalCheckBox?.isInvisible = !product.isSubProduct

        // The titles are wrapped in 《》 before formatting, so the same wrapped strings can be found
        // again with indexOf.
        val userAgreementText =
            "《${getString(R.string.refund_policy_title)}》"
        val privacyAgreementText =
            "《${getString(R.string.privacy_agreement)}》"

        if (product.isSubProduct) {
            // The same price and renewalPeriod go into both format strings, so legalNote can be
            // found as a substring of agreementString.
            val price = AdDebugLog.centsToYuan(product.sku.subscribePrice.toString())
            val agreementString =
                getString(R.string.rbhdxvydzintejn, privacyAgreementText, userAgreementText, price, product.renewalPeriod)
            val legalNote =
                getString(R.string.dsnnhgmrftivvzr, price, product.renewalPeriod)

            // Each format resource must contain the inserted piece verbatim, since indexOf returns
            // -1 otherwise and setSpan does not accept a negative start.
            val agreementLabelStartIndex = agreementString.indexOf(userAgreementText, 0)
            val privacyStartIndex = agreementString.indexOf(privacyAgreementText, 0)
            val legalNoteIndex = agreementString.indexOf(legalNote, 0)

            val agreementSpan = UserAgreementLinkSpan()
            val privacySpan = PrivacyLinkSpan()
            val dialogSpan = DialogLinkSpan(tvProtocol)
            val noopSpan = NoopLinkSpan()

            val mInfoSpannableString = SpannableString(agreementString).apply {
                setSpan(
                    agreementSpan,
                    agreementLabelStartIndex,
                    agreementLabelStartIndex + userAgreementText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    privacySpan,
                    privacyStartIndex,
                    privacyStartIndex + privacyAgreementText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The noop span passes #FFFFFF to ClickListenerBase, and its onClick does nothing.
                setSpan(
                    noopSpan,
                    legalNoteIndex,
                    legalNoteIndex + legalNote.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Needs a context for the drawable, so the icon and dialog spans are skipped when
                // the fragment is detached; the image span replaces the last character of
                // agreementString.
                context?.let {
                    val drawable = it.resources.getDrawable(R.drawable.password_toggle_selector)
                    val imageSpan = DrawableImageSpan(drawable)
                    setSpan(imageSpan, agreementString.length - 1, agreementString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                    // Anchored at length - 1, the position where the icon sits.
                    setSpan(dialogSpan, length - 1, length - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
            // LinkMovementMethod is what routes taps to the ClickableSpans; the highlight colour
            // is what a tapped link shows.
            tvProtocol.run {
                highlightColor =
                    ContextCompat.getColor(context, R.color.bu_copy_9999FF)
                text = mInfoSpannableString
                movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            // A one-time product gets a single link, to the refund policy, inside its own format
            // string.
            val policyTitle = getString(R.string.yyhufbqdkzfgw, userAgreementText)
            val termsString = policyTitle
            val spannableString = SpannableString(termsString)
            val termsStartIndex = policyTitle.indexOf(userAgreementText, 0)

            spannableString.setSpan(
                RefundPolicyLinkSpan(),
                termsStartIndex,
                termsStartIndex + userAgreementText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            tvProtocol.run {
                text = spannableString
                highlightColor =
                    ContextCompat.getColor(context, R.color.bu_copy_9999FF)
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Opens WebViewActivity with title and url extras taken from the same resources as
     * RefundPolicyLinkSpan, so both spans open the same page.
     */
    class UserAgreementLinkSpan : ClickListenerBase("#2782FF") {

        override fun onClick(widget: View) {
            widget.context?.let { ctx ->
                WebViewActivity.start(
                    ctx, Bundle().apply {
                        putString("title", ctx.getString(R.string.refund_policy_title))
                        putString("url", ctx.getString(R.string.kkgelq_qmttqgv))
                    }
                )
            }
        }
    }

    class PrivacyLinkSpan : ClickListenerBase("#2782FF") {

        override fun onClick(widget: View) {
            widget.context?.let { ctx ->
                WebViewActivity.start(
                    ctx, Bundle().apply {
                        putString("title", ctx.getString(R.string.privacy_agreement))
                        putString("url", ctx.getString(R.string.jpvyrjvd_kwxqibm_uvhu))
                    }
                )
            }
        }
    }

    class RefundPolicyLinkSpan : ClickListenerBase("#2782FF") {

        override fun onClick(widget: View) {
            widget.context?.let { ctx ->
                WebViewActivity.start(
                    ctx, Bundle().apply {
                        putString("title", ctx.getString(R.string.refund_policy_title))
                        putString("url", ctx.getString(R.string.kkgelq_qmttqgv))
                    }
                )
            }
        }
    }

    /**
     * Holds the text view only to get a context for TipDialog.
     */
    class DialogLinkSpan(
        private val view: AppCompatTextView
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            TipDialog(view.context).show()
        }
    }

    class NoopLinkSpan : ClickListenerBase("#FFFFFF") {

        override fun onClick(widget: View) {

        }
    }

    /**
     * Returns at once when detached; the bottom button visibility is set before startLogin so the
     * login page opens with it already in place.
     */
    override fun onLogin() {
        val currentActivity = activity ?: return
        LoginFlowHelper.setBottomButtonVisible(CoroutineErrorHandler.isHuawei())
        LoginFlowHelper.startLogin(currentActivity, object : LoginCallbackAdapter() {
            override fun onLoginSuccess(provider: String) {
                super.onLoginSuccess(provider)
                // The work runs in lifecycleScope, so it is cancelled once the fragment's
                // lifecycle is destroyed.
                lifecycleScope.launch {
                    ToastUtils2.show(R.string.fddzmnxcd)
                    val user = SubscriptionManager.queryUser()
                    // A null user counts as non-VIP; a VIP closes the activity, and anyone else
                    // goes on to continuePayAfterLogin.
                    val isVip = user != null && user.isVip
                    loadingDialog.dismiss()
                    if (isVip) {
                        showToast(R.string.vjqn_rptppfjmvjlhjbg)
                        currentActivity.finish()
                    } else {
                        continuePayAfterLogin()
                    }
                }
            }

            override fun onError(provider: String, customCode: String, originCode: String, msg: String) {
                super.onError(provider, customCode, originCode, msg)
                // Every one-key login error gets the same message, whatever its codes.
                if (provider == "one_key_login") {
                    showToast(R.string.witogzx)
                    return
                }
                // The key joins both codes with "_", so customCode "401" and originCode "H4002"
                // give "401_H4002"; any unlisted pair falls back to R.string.fail.
                val error = customCode + "_" + originCode
                showToast(
                    when (error) {
                        "401_H4002" -> R.string.tbw_udvpwsmn_yvwvwdpfwzti
                        "-1_net_err" -> R.string.net_err
                        "300_H3017" -> R.string.bvezogms_iksopb_sofsp
                        else -> R.string.fail
                    }
                )
            }

            override fun onHuaweiLogin(provider: String) {
                // Qualified so the call reaches the fragment's private method, not a member of the
                // anonymous adapter.
                this@SubscribeFragment.loginHuawei()
            }
        })

    }

    /**
     * Closes the phone login page and shows the loading dialog before handing off to PaySdk;
     * LoginCallback.onError or LoginUserInfoCallback dismisses it later.
     */
    private fun loginHuawei() {
        activity?.let { act ->
            PhoneLoginHelper.closeLoginPage()
            if (!loadingDialog.isShowing) {
                loadingDialog.show()
            }
            PaySdk.loginHuawei(act, LoginCallback(this, act))
        }
    }


    /**
     * Silently skipped when the fragment has no context.
     */
    private fun showToast(message: Int) {
        context?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A nested class, not inner, so it holds explicit fragment and activity references; being
     * inside SubscribeFragment lets it reach the private loadingDialog and showToast.
     */
    class LoginCallback(
        private val fragment: SubscribeFragment,
        private val activity: FragmentActivity
    ) : LoginListener {
        override fun onStart() {

        }

        /**
         * Notifies PaySdk first, then refreshes user info; the VIP decision happens in
         * LoginUserInfoCallback once that update calls back.
         */
        override fun onSuccess(user: User?) {
            PaySdk.onLoginSuccess()
            UserManager.updateUserInfo(user, LoginUserInfoCallback(fragment, activity, user))
        }

        override fun onError(code: Int, messageInfo: String, msg: String) {
            fragment.loadingDialog.dismiss()
            fragment.showToast(R.string.fail)
        }
    }

    /**
     * Decides VIP status from the User captured at construction, where null counts as non-VIP,
     * then either finishes the activity or resumes payment, the same way as the default login
     * path.
     */
    class LoginUserInfoCallback(
        private val fragment: SubscribeFragment,
        private val activity: FragmentActivity,
        private val user: User?
    ) : Function1<UserInfo?, Unit> {
        override fun invoke(user1: UserInfo?) {
            ToastUtils2.show(R.string.fddzmnxcd)
            val isVip = (user != null && user.isVip)
            fragment.loadingDialog.dismiss()
            if (isVip) {
                fragment.showToast(R.string.vjqn_rptppfjmvjlhjbg)
                activity.finish()
            } else {
                fragment.continuePayAfterLogin()
            }
        }
    }

    companion object {

        const val defaultValue = 0x0
    }
}
