/*
 * Runs one of several deferred actions chosen by o, with O and o_2 holding its two operands, cast
 * per branch. It can hand a surface to a consumer, push an observable's current value to an
 * observer, do nothing, or restart a language search on a dialog's view model.
 */
package androidx.camera.core

import android.view.Surface
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.Observable
import androidx.core.util.Consumer
import androidx.lifecycle.viewModelScope
import app.language2.LanguageSearchFilter
import com.galderio.translator.presentation.dialog.language.SearchData
import com.galderio.translator.presentation.dialog.language.SimLangChoiceDialog
import kotlinx.coroutines.launch

class OO0O0O(
        @JvmField val O: Any,
        @JvmField val o_2: Any,
        @JvmField val o: Int
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (o) {
            0 -> (O as Consumer<Surface>).accept(o_2 as Surface)
            // get() blocks until the fetched future finishes, and the value is then delivered to
            // the observer on this runnable's thread.
            1 -> (o_2 as Observable.Observer<Any?>).onNewData((O as ConstantObservable<Any?>).fetchData().get())
            // The policy's listener is internal to the fragment library, so nothing can be forwarded here.
            2 -> Unit
            else -> {
                val dialog = O as SimLangChoiceDialog
                val query = o_2 as String
                val vm = dialog.viewModel
                // 取消上一次的搜索任务
                vm.loadJob?.cancel(null)
                // An empty query starts no search and posts SearchData(null, -1) to clear the
                // results, so the job just cancelled is not replaced.
                if (query.isEmpty()) {
                    val emptyData = SearchData(null, -1)
                    vm.resultFlow.value = emptyData
                } else {
                    // The job is stored so that the next run can cancel this search before
                    // starting its own.
                    vm.loadJob = vm.viewModelScope.launch {
                        LanguageSearchFilter(vm, query).filter()
                    }
                }
            }
        }
    }
}
