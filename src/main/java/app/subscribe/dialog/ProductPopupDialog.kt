package app.subscribe.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import app.subscribe.ui.BaseDialog
import app.subscribe.ui.DialogBindingLambda
import app.subscribe.ui.ProtocolTextLambda
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.dialog.BaseSubDialog
import subscribe.sub.MemberNoticeBinding

/**
 * Member notice shown before paying for [entity] without the agreement ticked: the notice text
 * with the VIP service and renewal protocol links, a close button and a pay button. Paying runs
 * [onPay]; closing runs [onDismiss].
 */
class ProductPopupDialog(
    context: Context,
    val entity: ProductEntity,
    private val onPay: () -> Any
) : BaseDialog(context, R.style.CustomDialog) {

    /** The host page's dialog callback, kept for the page that opened this popup. */
    var callback: BaseSubDialog.SubDialogCallback? = null

    lateinit var binding: MemberNoticeBinding

    /** Style applied to the dialog's theme before its views are built; 0 keeps the default. */
    var memberNoticeTheme: Int = 0

    /** Runs after the close button dismissed the dialog. */
    var onDismiss: (() -> Unit)? = null

    /** Colour of the protocol links. */
    val color: Int = Color.parseColor("#2782FF")

    /** The auto-renewal protocol page. */
    val url: String = context.getString(com.galderio.translator.R.string.subui_renewal_protocol_url)

    /** The VIP service protocol page. */
    val serviceUrl: String = context.getString(com.galderio.translator.R.string.subui_vip_service_url)

    fun getLocalizedString(id: Int): String = context.getString(id)

    fun getStringById(id: Int): String = context.getString(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (memberNoticeTheme != 0) context.theme.applyStyle(memberNoticeTheme, true)
        binding = DialogBindingLambda(this, 0).invoke() as MemberNoticeBinding
        setContentView(binding.root)
        binding.ivClose.setOnClickListener {
            dismiss()
            onDismiss?.invoke()
        }
        binding.tvGoPay.setOnClickListener {
            dismiss()
            onPay()
        }
        // The notice text is built once the shown price is known.
        PaySdkManager.getShowPrice(entity.sku, ProtocolTextLambda(this, 1))
    }
}
