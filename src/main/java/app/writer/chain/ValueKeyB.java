/*
 * Final class overriding equals, whose parameter is marked nullable, and hashCode, so hash-based
 * collections call these instead of identity.
 */
package app.writer.chain;

import androidx.annotation.Nullable;

public final class ValueKeyB {

    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
