/*
 * Collects the multi-product view model's event flow while the fragment is alive and turns each
 * event into UI updates. A product list event rebuilds the RecyclerView: a new layout manager, a
 * decoration chosen by layout type, and a fresh ProductAdapter wired to fragment callbacks. A
 * product entity event binds that product's details. A boolean event ends loading and sets the
 * network state, holding the loading state back until a second has passed since
 * fragment.lastTimestamp.
 */
package app.product.flow

import ads.AdDebugLog
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.coroutine.AppScope
import com.base.subscribe.R
import com.base.subscribe.SubInitManager
import com.base.subscribe.module.product.MultProductFragment
import com.base.subscribe.module.product.adapter.ProductAdapter
import delayutil.ToastPresenter
import flowext.FlowOperators
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.subscribe.ui.AdLoadCallback
import app.subscribe.ui.BooleanEvent
import app.subscribe.ui.ThemeBackground as DividerParams
import app.subscribe.ui.ProductClickLambda
import app.subscribe.ui.ProductEntityEvent
import app.subscribe.ui.ProductEventBase
import app.subscribe.ui.ProductList as ProductListEvent
import app.subscribe.ui.ProductSelectionHandler
import app.subscribe.ui.ThemedBackgroundHolder
import subscribe.sub.ItemDividerDecoration as LinearSpacingDecoration
import subscribe.sub.ThemeAttrs

suspend fun ProductFlowCollectJob(fragment: MultProductFragment) {
    // The block restarts each time the lifecycle reaches CREATED and is cancelled when the
    // lifecycle drops below it. flowWithLifecycle, with its default STARTED state, also pauses the
    // flow below STARTED.
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
        FlowOperators.adapt(fragment.viewModel.listFlow.flowWithLifecycle(fragment.lifecycle)).collect(object : FlowCollector<ProductEventBase> {
            override suspend fun emit(value: ProductEventBase) {
                val eventBase = value
                // Every list event, empty or not, clears the network state to false and dismisses
                // loading.
                if (eventBase is ProductListEvent) {
                    fragment.updateNetworkState(false)
                    val list = eventBase.products
                    fragment.dismissLoading()
                    // An empty list hides the empty, footer and header views and leaves the
                    // current adapter in place.
                    if (list.isEmpty()) {
                        fragment.viewBinding.emptyView.setVisibility(View.GONE)
                        fragment.viewBinding.footerView.setVisibility(View.GONE)
                        fragment.viewBinding.headerView.setVisibility(View.GONE)
                    } else {
                        val productList = fragment.viewBinding.productList
                        productList.setLayoutManager(fragment.createLayoutManager(list))
                        val layoutManager = productList.layoutManager
                        // Walking from the last index down keeps indices still to be visited
                        // stable while removing. Only the two decoration types added below are
                        // removed, so repeated list events don't stack spacing.
                        for (i in productList.itemDecorationCount - 1 downTo 0) {
                            val decoration = productList.getItemDecorationAt(i)
                            if (decoration is ThemeAttrs || decoration is LinearSpacingDecoration) {
                                productList.removeItemDecorationAt(i)
                            }
                        }
                        // Grid layouts get ThemeAttrs and any other layout gets the spacing
                        // decoration. Both use a 6 dp radius and a transparent background.
                        if (layoutManager is GridLayoutManager) {
                            val bg = ThemedBackgroundHolder(productList.context)
                            bg.radius = AdDebugLog.dpToPxApp(6)
                            bg.background = ColorDrawable(SubInitManager.appContext.getColor(R.color.transparent))
                            productList.addItemDecoration(ThemeAttrs(bg))
                        } else {
                            val params = DividerParams(productList.context)
                            params.mode = 0
                            params.cornerRadius = AdDebugLog.dpToPxApp(6)
                            params.background = ColorDrawable(SubInitManager.appContext.getColor(R.color.transparent))
                            productList.addItemDecoration(LinearSpacingDecoration(params))
                        }
                        val adapter =
                            ProductAdapter(list, fragment.themeConfig, fragment.useDefaultLayout)
                        // The rebuilt adapter starts from the view model's current selection, so a
                        // new list keeps the selected product.
                        adapter.setMSelectProduct(fragment.viewModel.selectedProduct())
                        // The fragment keeps this adapter as productAdapter, replacing any earlier
                        // one.
                        fragment.productAdapter = adapter
                        adapter.setOnClickProductCallback(ProductClickLambda(fragment))
                        adapter.setOnSelectProductCallback(ProductSelectionHandler(fragment))
                        adapter.setResetAdapterCallback(AdLoadCallback(fragment, 0, list))
                        // The adapter is attached only after all three callbacks are set.
                        productList.setAdapter(adapter)
                    }
                } else if (eventBase is ProductEntityEvent) {
                    fragment.bindProductInfo(eventBase.entity)
                } else if (eventBase is BooleanEvent) {
                    // Keep the loading state visible for at least one second.
                    val elapsedTime = System.currentTimeMillis() - fragment.lastTimestamp
                    // For example, if 300 ms have passed, remaining is 700 and the update runs
                    // after delay(700). At 1200 ms it runs at once. At exactly 1000 ms, the else
                    // branch delays by 0.
                    val remaining = 1000 - elapsedTime
                    if (elapsedTime > 1000) {
                        fragment.dismissLoading()
                        fragment.updateNetworkState(eventBase.value)
                    } else {
                        // launch returns at once, so emit does not wait for the delay. Meanwhile,
                        // the collector goes on to the next event.
                        AppScope.scope.launch(AppScope.errorHandler + Dispatchers.Main) {
                            ToastPresenter.delay(remaining)
                            fragment.dismissLoading()
                            fragment.updateNetworkState(eventBase.value)
                        }
                    }
                }
            }
        })
    }
}
