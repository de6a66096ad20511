package app.subscribe.ui

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Lambda

/**
 * Plain mutable holder; every slot starts null and nothing here sets it.
 */
class LambdaHolder {
    var suspendBlock: SuspendLambda? = null
    var block: Lambda? = null
    var callback: Lambda? = null
}
