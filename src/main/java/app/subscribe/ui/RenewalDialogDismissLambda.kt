/*
 * Callback over a SingleProductFragment: case 0 selects the agreement check and starts payment,
 * and any other index finishes the host activity.
 */
package app.subscribe.ui

import com.base.subscribe.module.product.SingleProductFragment

internal class RenewalDialogDismissLambda(private val fragment: SingleProductFragment, private val caseIndex: Int) :
    () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                fragment.binding?.agreementCheck?.isSelected = true
                fragment.startPay()
            }
            else -> fragment.requireActivity().finish()
        }
    }
}
