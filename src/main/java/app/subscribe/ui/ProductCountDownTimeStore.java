/*
 * Names the preference key map used for product countdown times and exposes one lazily created,
 * lock-guarded shared instance.
 */
package app.subscribe.ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ProductCountDownTimeStore extends PrefKeyProvider {
    public static final Lazy instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, NewInstanceLambda.INSTANCE);

    public ProductCountDownTimeStore() {
        super(0);
    }

    @Override
    public final String getKeyMapName() {
        return "product_count_down_time_sp";
    }
}
