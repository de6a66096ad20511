package adapter.binder;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

/**
 * Provide the item instance based on position.
 */
public interface ItemGetter<T> {
    /**
     * Returns the item at the given position
     */
    @NonNull
    T getItem(@IntRange(from = 0) int position);
}
