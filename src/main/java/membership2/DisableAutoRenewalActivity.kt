/*
 * Runs the page for turning off auto-renewal. When offline, it shows a toast and hides the header
 * and body; otherwise it shows the loading dialog and queries the renewal state in lifecycleScope.
 * A CallbackHolder describes the query, with its request, success and error slots filled before
 * launch, and the same holder goes to both the launch context and the runner block. The
 * confirmation dialog is built lazily with a SubscribeDialogHandler for this activity.
 */
package membership2

import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import app.concurrent.AppContextHolder
import app.concurrent.CallbackHolder
import app.concurrent.LaunchBlock
import app.concurrent.NetworkUtil
import app.concurrent.SuspendRunner
import app.concurrent.ToastUtils2
import app.concurrent.ViewUtils
import app.dialog.LoadingDialog3
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.FpatfBinding
import com.galderio.translator.presentation.dialog.DisableAutoRenewalDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import membership.DisableRenewalClick
import membership.ErrorHandler2
import membership.FinishOnClick
import membership.InsetsApplier
import membership.LoadingVisibilityToggle
import membership.renewalCheck
import membership.SubscribeDialogHandler

/**
 * 关闭自动续费页.
 */
class DisableAutoRenewalActivity : BaseBindingActivity<FpatfBinding>(R.layout.fpatf) {

    val loadingDialog by lazy { LoadingDialog3(this, false) }

    /**
     * The dialog is built only on first access, and its handler, which holds this activity, is set
     * once at creation.
     */
    val disableRenewalDialog: DisableAutoRenewalDialog by lazy {
        DisableAutoRenewalDialog().apply {
            mDisableAutoRenewalBlock = SubscribeDialogHandler(this@DisableAutoRenewalActivity)
        }
    }

    override fun initViews() {
        binding?.footerLayout?.let { ViewCompat.setOnApplyWindowInsetsListener(it, InsetsApplier(it, 0)) }

        binding?.backButton?.let { ViewUtils.bindClick(it, FinishOnClick(this)) }

        binding?.actionText?.let { ViewUtils.bindClick(it, DisableRenewalClick(this)) }

        val isNetworkAvailable = NetworkUtil.isConnected(AppContextHolder.context)
        if (!isNetworkAvailable) {
            ToastUtils2.showToast(R.string.flterl)
            binding?.headerLayout?.visibility = View.GONE
            binding?.bodyLayout?.visibility = View.GONE
        } else {
            // The isShowing check avoids calling show on a dialog that is already visible.
            if (!loadingDialog.isShowing) {
                loadingDialog.show()
            }
            // 查询自动续费状态，回调切回主线程
            val holder = CallbackHolder<Boolean>()
            // All three slots are set before launch, and the coroutine is cancelled with
            // lifecycleScope when the activity is destroyed.
            holder.request = { renewalCheck() }
            holder.onSuccess = LoadingVisibilityToggle(this@DisableAutoRenewalActivity)
            holder.onError = ErrorHandler2(this@DisableAutoRenewalActivity)
            lifecycleScope.launch(LaunchBlock(holder), block = SuspendRunner(Dispatchers.Main, holder))
        }
    }

}
