/*
 * Runs one of two deferred UI actions chosen by kind: 0 rebuilds the product list's layout for the
 * given product list, and any other value loads a rewarded video ad with the string argument while
 * the activity is alive.
 */
package app.subscribe.ui

class AdLoadCallback(private val target: Any, private val kind: Int, private val argument: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val fragment = target as com.base.subscribe.module.product.MultProductFragment
                fragment.viewBinding.productList.layoutManager = fragment.createLayoutManager(argument as List<com.base.subscribe.bean.ProductEntity>)
                // Clearing the adapter before reattaching the same one makes the list drop its
                // current item views so they are rebuilt under the new layout manager.
                fragment.viewBinding.productList.adapter = null
                fragment.viewBinding.productList.adapter = fragment.productAdapter
            }
            else -> {
                val activity = target as android.app.Activity
                if (ads.AdLoader.isActivityAlive(activity)) {
                    ads.AdLoader.loadRewardVideoAd(activity, argument as String, null)
                }
            }
        }
    }
}
