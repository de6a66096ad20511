/*
 * Field-less final class; its equals and hashCode overrides each throw NullPointerException.
 */
package app.writer.chain;

import androidx.annotation.Nullable;

public final class KeyedValueDelta {
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
