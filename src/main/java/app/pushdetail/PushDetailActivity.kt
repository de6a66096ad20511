/*
 * Shows a push message passed in the launching intent and, if it is unread, starts background work
 * that marks it read. The view model is created first because its viewModelScope hosts that work.
 * Then come the insets listener and back button. A missing message extra leaves the text views as
 * the layout sets them and starts no work.
 */
package app.pushdetail

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.callback.ClickFinishListener
import app.callback.MarkPushReadAction
import app.callback.TagErrorLogger
import app.callback.TagResultLogger
import app.concurrent.CallbackHolder
import app.concurrent.LaunchBlock
import app.concurrent.SuspendRunner
import app.concurrent.ViewUtils
import app.ralrovio.ui.PermissionDialogHandler
import CoroutineKeys.CoroutineDispatchers
import CoroutineKeys.CoroutineLauncher
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.ActivityPushDetailBinding
import com.tools.pay.entity.PushMessage
import kotlinx.coroutines.Dispatchers

class PushDetailActivity :
    BaseBindingActivity<ActivityPushDetailBinding>(R.layout.activity_push_detail) {

    var hasLoaded = false
    var viewModel: PushDetailViewModel? = null

    override fun initViews() {
        viewModel = ViewModelProvider(this)[PushDetailViewModel::class.java]

        binding?.root?.let { root ->
            ViewCompat.setOnApplyWindowInsetsListener(
                root,
                PermissionDialogHandler(this, root)
            )
        }

        binding?.ivBack?.let {
            ViewUtils.setOnClick(it, ClickFinishListener(this))
        }

        // The extra must be a Parcelable PushMessage stored under exactly this key, otherwise msg
        // is null.
        val msg = intent.extras?.getParcelable<PushMessage>("msg_detail_push_message")
        if (msg != null) {
            binding?.tvTime?.text = msg.noticeTime
            binding?.tvContent?.text = msg.msg
            binding?.tvTitle?.text = msg.title

            if (viewModel != null) {
                // Only unread messages launch work, so reopening a message already marked read
                // makes no further call.
                viewModel?.let { vm ->
                    if (!msg.isRead) {
                        // 修改消息状态，结果与异常交给回调处理
                        val scope = vm.viewModelScope
                        val scheduler = CoroutineDispatchers.scheduler
                        val dispatcher = Dispatchers.Main
                        // The holder bundles the marking action with success and error loggers
                        // built on the view model, so results and failures go to those callbacks
                        // rather than to this activity.
                        val holder = CallbackHolder<Any?>()
                        holder.block = MarkPushReadAction(msg)
                        holder.onSuccess = TagResultLogger(vm)
                        holder.onError = TagErrorLogger(vm)
                        // Running in viewModelScope ties the work to the view model, so it is
                        // cancelled when the view model is cleared, not when the activity is
                        // merely recreated; SuspendRunner gets the main dispatcher and the same
                        // holder.
                        CoroutineLauncher.launch(
                            scope,
                            LaunchBlock(holder),
                            0,
                            SuspendRunner(dispatcher, holder),
                            2
                        )
                    }
                }
            }

        }
    }
}
