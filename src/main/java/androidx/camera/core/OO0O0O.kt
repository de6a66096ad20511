package androidx.camera.core

import android.view.Surface
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.Observable
import androidx.core.util.Consumer
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.viewModelScope
import app.language2.LanguageSearchFilter
import com.galderio.translator.presentation.dialog.language.SearchData
import com.galderio.translator.presentation.dialog.language.SimLangChoiceDialog
import CoroutineKeys.CoroutineLauncher

/**
 * o picks the action: 0 to 2 forward to static helpers with O and o_2 cast to their argument
 * types, and any other value runs a language search.
 */
class OO0O0O(
        @JvmField val O: Any,
        @JvmField val o_2: Any,
        @JvmField val o: Int
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (o) {
            0 -> SurfaceRequest.O(O as Consumer<Surface>, o_2 as Surface)
            1 -> ConstantObservable.O(O as ConstantObservable<Any?>, o_2 as Observable.Observer<Any?>)
            2 -> FragmentStrictMode.O(O as FragmentStrictMode.Policy, o_2 as Violation)
            else -> {
                val dialog = O as SimLangChoiceDialog
                val query = o_2 as String
                val vm = dialog.viewModel
                // 取消上一次的搜索任务
                vm.loadJob?.cancel(null)
                // An empty query posts SearchData(null, -1) and launches no search, so clearing
                // the field resets the results.
                if (query.isEmpty()) {
                    val emptyData = SearchData(null, -1)
                    vm.resultFlow.post(emptyData)
                } else {
                    // The job is stored on the view model so the next run can cancel it before
                    // starting another.
                    vm.loadJob = CoroutineLauncher.launch(
                        vm.viewModelScope,
                        null,
                        0,
                        LanguageSearchFilter(vm, query, null),
                        3
                    )
                }
            }
        }
    }
}
