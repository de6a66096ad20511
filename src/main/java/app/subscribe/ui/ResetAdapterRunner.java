/*
 * Runnable that calls a ProductAdapter's reset callback if one is set and otherwise does nothing;
 * the stored object must be a ProductAdapter, or run throws ClassCastException.
 */
package app.subscribe.ui;

import com.base.subscribe.module.product.adapter.ProductAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAdapterRunner implements Runnable {
    public final Object adapter;

    public ResetAdapterRunner(Object obj) {
        this.adapter = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Function0<Unit> resetAdapterCallback = ((ProductAdapter) this.adapter).getResetAdapterCallback();
        if (resetAdapterCallback != null) {
            resetAdapterCallback.invoke();
        }
    }
}
