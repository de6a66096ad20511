/*
 * Serves as the key type of ApiClientManager's listener map; a key always equals itself and never
 * equals an object of another type.
 */
package api.runtime;

import androidx.annotation.Nullable;

/** Key for local listeners. */
public final class ListenerKey<L> {
    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ListenerKey) {
            ((ListenerKey<?>) o).getClass();
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        System.identityHashCode(null);
        throw null;
    }
}
