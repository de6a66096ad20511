/*
 * Stores the String argument into a Ref.ObjectRef target. Kinds 0 and 1 behave the same, and any
 * other kind ignores the value. A non-String argument throws ClassCastException.
 */
package app.subscribe.ui

import kotlin.jvm.internal.Ref

class VipExpireLambda(
    private val target: Any,
    private val kind: Int
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(v: Any?) {
        when (kind) {
            0 -> (target as Ref.ObjectRef<String>).element = v as String
            1 -> (target as Ref.ObjectRef<String>).element = v as String
            else -> {}
        }
    }
}
