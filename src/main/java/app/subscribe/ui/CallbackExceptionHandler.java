/*
 * Coroutine exception handler that passes each uncaught exception to a one-argument callback. It
 * registers under CoroutineExceptionHandler.Key so coroutines find it in their context; when the
 * callback is null the exception is dropped with no further action.
 */
package app.subscribe.ui;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class CallbackExceptionHandler extends AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    public final Function1 handler;

    public CallbackExceptionHandler(Function1 handler) {
        super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
        this.handler = handler;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        Function1 handler = this.handler;
        if (handler != null) {
            handler.invoke(exception);
        }
    }
}
