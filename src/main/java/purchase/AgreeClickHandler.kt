/*
 * Toggles the tapped view's selection and dispatches the new value as AgreeAction; the view flips
 * even when there is no view model.
 */
package purchase

import android.view.View

class AgreeClickHandler(private val activity: SingleProductActivity)  : Function1<View, Unit>{

    override fun invoke(v: View) {
            val selected = !v.isSelected
            val viewModel = activity.viewModel
            viewModel?.dispatch(PurchaseAction.AgreeAction(selected))
            v.isSelected = selected

    }
}
