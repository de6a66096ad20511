package app.concurrent

import androidx.lifecycle.LifecycleOwner

/** Launch context of [launchRepeatOnLifecycle]: a failure of the block goes to the holder's onError. */
class LifecycleCleanup(val owner: LifecycleOwner, holder: CallbackHolder<*>) : CallbackExceptionHandler(holder)
