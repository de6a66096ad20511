/*
 * Receives a string and either hands it back to the caller through a shared reference or builds
 * the dialog's member notice footer. For the footer, the text is formatted together with the
 * renewal period and two bracketed protocol titles. Each title is then located in the result and
 * given its own click span.
 */
package app.subscribe.ui

/**
 * kind 为 0 时把文本写入 ObjectRef；否则生成带协议链接的底部说明文字
 */
class ProtocolTextLambda(private val target: Any, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind) {
            0 -> (target as kotlin.jvm.internal.Ref.ObjectRef<String>).element = text
            else -> {
                val dialog = target as app.subscribe.dialog.ProductPopupDialog
                val text2 = "《" + dialog.getLocalizedString(com.base.subscribe.R.string.string_protocol_vip_service) + "》"
                val text3 = "《" + dialog.getLocalizedString(com.base.subscribe.R.string.string_protocol_renewal) + "》"
                val message = dialog.context.getString(com.base.subscribe.R.string.str_member_notice_bottom, text, dialog.entity.renewalPeriod, text2, text3)
                val spannableString = android.text.SpannableString(message)
                // Both titles must appear in the formatted message, and each span covers the first
                // match; e.g. a 6-character title found at 20 spans 20 to 26.
                val index3 = message.indexOf(text3)
                val index2 = message.indexOf(text2)
                val vipProtocolClick = VipProtocolClick(dialog, dialog.color)
                spannableString.setSpan(AgreementClickListener(dialog, dialog.color), index3, index3 + text3.length, 33)
                spannableString.setSpan(vipProtocolClick, index2, index2 + text2.length, 33)
                // A transparent highlight color hides the tap highlight on the links, and
                // LinkMovementMethod lets the spans receive taps.
                dialog.binding.tvMemberNoticeInfo.highlightColor = androidx.core.content.ContextCompat.getColor(dialog.context, com.base.subscribe.R.color.transparent)
                dialog.binding.tvMemberNoticeInfo.text = spannableString
                dialog.binding.tvMemberNoticeInfo.movementMethod = android.text.method.LinkMovementMethod.getInstance()
            }
        }
    }
}
