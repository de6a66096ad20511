/*
 * Callback that writes each string it receives into the shared Ref, overwriting the previous
 * value.
 */
package app.splash3

import kotlin.jvm.internal.Ref

class SetRefStringAction(
    private val result: Ref.ObjectRef<String>
) : (String) -> Unit {

    override fun invoke(productId: String) {
        result.element = productId
    }
}
