/*
 * Dispatches CloseAction on a tap; nothing happens when the activity has no view model.
 */
package purchase

import android.view.View

class CloseClickHandler(private val activity: SingleProductActivity)  : Function1<View, Unit>{

    override fun invoke(v: View) {
            val viewModel = activity.viewModel
            viewModel?.dispatch(PurchaseAction.CloseAction())

    }
}
