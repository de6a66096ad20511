package app.writer.chain;

import java.util.AbstractMap;
import java.util.Set;

/**
 * Read-only map read through get and size; subclasses give those.
 */
public abstract class ImmutableMapBase extends AbstractMap {
    @Override
    public Set entrySet() {
        throw new UnsupportedOperationException();
    }
}
