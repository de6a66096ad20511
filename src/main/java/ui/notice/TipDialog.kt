/*
 * Shows a fixed tip message in a full-width dialog that only its confirm text closes. The view
 * binding is built by hand on first use: it inflates dialog_tip, checks four child views, and
 * keeps the message and confirm views; onCreate then fills the message from str_tips and wires the
 * confirm click to dismiss.
 */
package ui.notice

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.galderio.translator.R
import com.galderio.translator.databinding.DialogTipBinding

class TipDialog(context: Context) : Dialog(context, R.style.AppDialogStyle2) {

    /**
     * Each missingId assignment precedes the lookup it describes, so the thrown message names the
     * first absent view; for example, if tv_message is found but content is not, missingId is
     * content when the throw is reached.
     */
    private val binding: DialogTipBinding by lazy {
        val view = layoutInflater.inflate(R.layout.dialog_tip, null, false)
        // 记录第一个缺失控件的id，用于报错
        var missingId = R.id.tv_message
        val tvMessage = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_message)
        if (tvMessage != null) {
            missingId = R.id.content
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.content) != null) {
                missingId = R.id.tv_confirm
                val tvConfirm = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_confirm)
                if (tvConfirm != null) {
                    missingId = R.id.title
                    // content and title are only checked for presence; neither is stored in the
                    // binding.
                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title) != null) {
                        return@lazy DialogTipBinding(view as ConstraintLayout, tvMessage, tvConfirm)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first access to binding runs the lazy block, so a missing view fails here.
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.tvMessage.text = binding.root.context.getString(R.string.str_tips)

        //设置弹框比例
        val dialogWindow = window
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes  // 补充设置弹框宽度为全屏
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            dialogWindow.attributes = lp
        }

        binding.tvConfirm.setOnClickListener {
            dismiss()
        }
    }

}
