/*
 * Callback chosen by kind. Kind 0 writes the received string into the target ObjectRef. Any other
 * kind hands a product list to the target MultProductViewModel by launching SkuResultHandleJob.
 */
package app.subscribe.ui

import app.product.flow.SkuResultHandleJob
import CoroutineKeys.CoroutineLauncher
import app.coroutine.AppScope
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.module.product.MultProductViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.jvm.internal.Ref

internal class TagCoroutineLambda(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val s = p1 as String
            (target as Ref.ObjectRef<String>).element = s
            Unit
        }
        else -> {
            // A null list is passed through as it is. The job is launched in AppScope on the main
            // dispatcher with a CallbackExceptionHandler in its context.
            val list = p1 as List<*>?
            val model = target as MultProductViewModel
            val element: AbstractCoroutineContextElement = CallbackExceptionHandler(null)
            CoroutineLauncher.launch(
                AppScope.scope,
                element.plus(kotlinx.coroutines.Dispatchers.Main),
                0,
                { SkuResultHandleJob(list as List<ProductEntity>?, model) },
                2
            )
            Unit
        }
    }
}
