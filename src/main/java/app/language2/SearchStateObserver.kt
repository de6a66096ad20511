/*
 * Switches the dialog between three display states, driven by the view model's result flow while
 * the dialog is at least CREATED. State -1 restores the full indexed language list. State 0 shows
 * a loading animation. State 1 shows search results without the indicator, the decoration or the
 * recent header. Null results and any other state values leave the UI unchanged.
 */
package app.language2

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.concurrent.KeyboardUtils
import com.galderio.translator.presentation.dialog.language.SimLangChoiceDialog
import com.galderio.translator.R
import com.bumptech.glide.Glide

class SearchStateObserver(private val dialog: SimLangChoiceDialog) {
    suspend fun observe() {
        dialog.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            dialog.viewModel.resultFlow.collect {
                it?.let { result ->
                    when (result.state) {
                        -1 -> {
                            // State -1 turns the decoration and indicator back on, since states 0
                            // and 1 switch them off.
                            dialog.itemDecoration?.enabled = true
                            dialog.binding?.indicatorView?.visibility = View.VISIBLE
                            dialog.binding?.loadingContainer?.visibility = View.GONE
                            dialog.binding?.emptyView?.visibility = View.GONE
                            // The recent header is re-added only for recognized sources, matching
                            // the "#" index and offset built in LanguageListObserver.
                            dialog.recentContainer?.let {
                                if (SimLangChoiceDialog.isRecognizedSource(dialog.fromPage)) {
                                    dialog.expandAdapter?.addHeader(it)
                                }
                            }
                            dialog.languageAdapter?.apply {
                                // Puts back the latest full list from languagesState, replacing
                                // any search results shown in state 1.
                                setItems(dialog.viewModel.languagesState.value)
                            }
                        }

                        0 -> {
                            dialog.itemDecoration?.enabled = false
                            dialog.binding?.indicatorView?.visibility = View.GONE
                            dialog.binding?.emptyView?.visibility = View.GONE
                            dialog.binding?.loadingContainer?.run {
                                // The keyboard is hidden using the loading container before the
                                // container is made visible.
                                KeyboardUtils.hideKeyboard(this)
                                visibility = View.VISIBLE
                                with(dialog.binding) {
                                    // The animated loading drawable is loaded into loadingImage
                                    // through Glide each time state 0 arrives.
                                    this?.loadingImage?.let { loadingImage ->
                                        Glide.with(loadingImage)
                                            .load(R.drawable.language_loading)
                                            .into(loadingImage)
                                    }
                                }
                            }
                        }

                        1 -> {
                            dialog.itemDecoration?.enabled = false
                            dialog.binding?.indicatorView?.visibility = View.GONE
                            dialog.binding?.loadingContainer?.visibility = View.GONE
                            dialog.binding?.emptyView?.visibility = View.GONE
                            // Clearing the headers keeps the recent entry from sitting above
                            // search results; state -1 adds it back.
                            dialog.expandAdapter?.clearHeaders()
                            // The empty view stays hidden here, so an empty result list shows a
                            // blank list.
                            dialog.languageAdapter?.setItems(result.list)
                        }
                    }
                }
            }
        }
    }
}
