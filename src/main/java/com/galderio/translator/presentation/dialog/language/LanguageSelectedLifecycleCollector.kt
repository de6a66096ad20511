/*
 * Collects the language dialog's view model state while the dialog is alive and turns each
 * LanguageEvent into view changes. collect() wraps the state flow with flowWithLifecycle and
 * app.flow.safeFlow and hands every value to LanguageStateCollector. That collector branches on
 * the event type: the supported list, the network error view, the empty layout, the recent-history
 * list and header visibility. Every view and adapter is reached through nullable dialog fields, so
 * a missing one makes that update a no-op.
 */
package com.galderio.translator.presentation.dialog.language

import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import android.view.LayoutInflater
import app.camera.LanguageRepository
import app.concurrent.KeyboardUtils
import app.language2.LanguageItemBinder
import app.language2.LanguageSelectedItemClickListener
import app.language2.LanguageSelectedScrollListener
import com.galderio.translator.common.library.adapter.itembinder2.ItemAdapter
import com.galderio.translator.entity.Language
import login.LoginFlowHelper

class LanguageSelectedLifecycleCollector(
    private val dialog: LanguageSelectedDialog
) {

    /**
     * Suspends for as long as the dialog's lifecycle lasts; repeatOnLifecycle restarts the block
     * on each entry to CREATED and cancels it when the state drops below.
     */
    suspend fun collect() {
        dialog.lifecycle.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.CREATED) {
            val viewModel = dialog.viewModel
            // Without a view model nothing is collected until the next restart.
            if (viewModel != null) {
                // flowWithLifecycle uses its default minimum state of STARTED, so values arrive
                // only while the dialog is started, even though the outer block runs from CREATED.
                val flow = app.flow.safeFlow(
                    viewModel.state.flowWithLifecycle(dialog.lifecycle)
                )
                flow.collect(LanguageStateCollector(dialog))
            }
        }
    }

    private class LanguageStateCollector(
        private val dialog: LanguageSelectedDialog
    ) : kotlinx.coroutines.flow.FlowCollector<LanguageEvent> {

        override suspend fun emit(value: LanguageEvent) {
            if (value is LanguageEvent.ShowSupportListEvent) {
                val list = value.list

                // The decoration gets the recent language in front of the list, but the adapter
                // gets only the list: for [A, B] the decoration holds [recent, A, B] and the
                // adapter holds [A, B].
                val finalList = arrayListOf<Language>()
                val recentLang = LanguageRepository.recentLanguage()
                finalList.add(recentLang)
                finalList.addAll(list)

                dialog.itemDecoration?.setLanguages(finalList)

                val indicatorData = value.indicatorData
                // Indicators and their scroll listener are replaced only when the event carries
                // indicator data; otherwise the earlier ones stay.
                if (indicatorData != null) {
                    dialog.binding?.indicatorView?.setIndicators(indicatorData)
                    dialog.binding?.indicatorView?.setOnIndicatorIndexChangeListener(
                        LanguageSelectedScrollListener(indicatorData, dialog)
                    )
                }

                dialog.languageAdapter?.setItems(list)
            } else if (value is LanguageEvent.ShowNetErrorEvent) {
                val isShow = value.isShow
                val loadingView = dialog.binding?.netErrorView
                val visibility = if (isShow) android.view.View.VISIBLE else android.view.View.GONE
                loadingView?.visibility = visibility

                // The flag image is loaded only when the error view is shown.
                if (isShow) {
                    dialog.binding?.errorImage?.let { imageView ->
                        com.bumptech.glide.Glide.with(imageView)
                            .load(com.galderio.translator.R.drawable.camera_national_flag_img)
                            .into(imageView)
                    }
                }
            } else if (value is LanguageEvent.ShowEmptyLayoutEvent) {
                val isShow = value.isShow
                val emptyView = dialog.binding?.emptyLayout
                // With no empty layout the whole event is ignored, including the keyboard hide.
                if (emptyView != null) {
                    if (isShow) {
                        KeyboardUtils.hideKeyboard(emptyView)
                        emptyView.visibility = android.view.View.VISIBLE
                        dialog.binding?.emptyImage?.let { imageView ->
                            com.bumptech.glide.Glide.with(imageView)
                                .load(com.galderio.translator.R.drawable.camera_no_result_image)
                                .into(imageView)
                        }
                    } else {
                        emptyView.visibility = android.view.View.GONE
                    }
                }
            } else if (value is LanguageEvent.ShowRecentListEvent) {
                val list = value.list

                val container = dialog.headerContainer
                // The recent list is inflated into the header container only once
                if (container != null && container.childCount == 0) {
                    val view = LayoutInflater.from(container.context).inflate(com.galderio.translator.R.layout.layout_language_recent_recycle, container, false)
                    // The !! throws if the inflated layout lacks this RecyclerView id.
                    val rv = view.findViewById<androidx.recyclerview.widget.RecyclerView>(com.galderio.translator.R.id.dialog_recent_history_rv)!!
                    rv.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(rv.context)
                    val adapter = ItemAdapter<Language>()
                    // Storing the adapter on the dialog lets later recent-list events reuse it
                    // below without inflating again.
                    dialog.adapter = adapter
                    adapter.registerBinder(com.galderio.translator.entity.Language::class.java, LanguageItemBinder(false))
                    val listener = LanguageSelectedItemClickListener(dialog)
                    adapter.viewHolderListener = listener
                    rv.adapter = adapter
                    container.addView(view)
                }

                // Each recent-list event replaces the items, including the first one that built
                // the view.
                dialog.adapter?.setItems(list)
            } else if (value is LanguageEvent.UpdateHeaderViewEvent) {
                val isShow = value.isShow
                // The decoration and the indicator view both follow the same isShow flag.
                dialog.itemDecoration?.enabled = isShow
                val indicatorView = dialog.binding?.indicatorView
                val visibility = if (isShow) android.view.View.VISIBLE else android.view.View.GONE
                indicatorView?.visibility = visibility

                if (isShow) {
                    // A header is added only when the dialog has a header view; hiding clears
                    // every header from the expand adapter.
                    dialog.headerView?.let { header ->
                        dialog.expandAdapter?.addHeader(header)
                    }
                } else {
                    dialog.expandAdapter?.clearHeaders()
                }
            }
        }
    }
}
