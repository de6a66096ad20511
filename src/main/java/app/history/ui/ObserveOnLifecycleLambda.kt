/*
 * Feeds the view model's history list into the activity's adapter while its lifecycle is at least
 * CREATED. repeatOnLifecycle starts a fresh collection each time that state is reached and cancels
 * it when the lifecycle drops below it. Each emitted list is logged bean by bean and, when it is
 * not empty, shown with the header hidden and the title made visible.
 */
package app.history.ui

import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galderio.translator.data.source.local.database.bean.TextTransHistoryBean
import history.HistoryActivity
import kotlinx.coroutines.flow.FlowCollector

class ObserveOnLifecycleLambda(
    private val fragment: HistoryActivity
) {
    suspend operator fun invoke() {
        // 获取局部变量引用
        val fragment = fragment
        
        // 观察历史记录并更新UI
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            CollectHistoryLambda(fragment).invoke()
        }
    }
    class CollectHistoryLambda(private val fragment: HistoryActivity) {
        suspend operator fun invoke() {
            // 创建一个供 lambda 和对象共享的局部变量
            val fragment = fragment
            
            fragment.viewModel.downloadState.collect(HistoryListCollector(fragment))
        }
        class HistoryListCollector(private val fragment: HistoryActivity) : FlowCollector<List<TextTransHistoryBean>?> {
            override suspend fun emit(value: List<TextTransHistoryBean>?) {
                value?.let {
                    for (bean in it) {
                        Log.e(fragment.tag, bean.toString())
                    }

                    // Empty lists leave the adapter untouched, so clearing relies on
                    // ClearHistoryLambda setting empty items itself.
                    if (it.isNotEmpty()) {
                        // 更新适配器
                        fragment.adapter?.setItems(it)
                        fragment.binding?.headerLayout?.setVisibility(View.GONE)
                        fragment.binding?.titleText?.setVisibility(View.VISIBLE)
                    }
                }
            }
        }
    }
}
