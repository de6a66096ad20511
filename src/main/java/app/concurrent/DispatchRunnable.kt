/*
 * Defers one of two UI callbacks until run is called, and the type code given at construction
 * picks which callback runs.
 */
package app.concurrent

import com.galderio.translator.common.utils.NetChangeCallback
import com.galderio.translator.common.utils.NetChangeObserver
import com.galderio.translator.presentation.dialog.language.CameraLanguageSelectedDialog
import com.galderio.translator.presentation.dialog.language.LanguageDialogAction

/**
 * Type 0 expects a NetChangeCallback and a NetChangeObserver.NetType; any other type expects a
 * CameraLanguageSelectedDialog and a String. A mismatched pair throws ClassCastException in run.
 */
class DispatchRunnable(
    private val one: Any,
    private val two: Any,
    private val type: Int
) : Runnable {
    override fun run() {
        // Every type other than 0, including negative values, takes the dialog branch.
        when (type) {
            0 -> {
                val one = one as NetChangeCallback
                val two = two as NetChangeObserver.NetType
                val observer = one.observer
                // The listener is called only when one is set and the observer reports an
                // available network, and it always gets true with the stored NetType, never false.
                if (observer.netChangeListener != null && observer.isNetworkAvailable()) {
                    observer.netChangeListener?.onWebNetWorkChange(true, two)
                }
            }

            else -> {
                val one = one as CameraLanguageSelectedDialog
                // The string becomes the query of a SearchAction sent to the dialog's view model;
                // if the view model is null, nothing happens.
                val two = two as String
                one.viewModel?.handleAction(LanguageDialogAction.SearchAction(two))
            }
        }
    }
}
