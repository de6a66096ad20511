/*
 * Resends InitAction for the activity's fromSource with isRetry true, skipping it when there is no
 * view model.
 */
package purchase

class RetryInitHandler(private val activity: SingleProductActivity)  : Function0<Unit>{

    override fun invoke(): Unit {
            val viewModel = activity.viewModel
            viewModel?.dispatch(PurchaseAction.InitAction(activity.fromSource, true))

    }
}
