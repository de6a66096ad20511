/*
 * Shared static map plus a callback that derives a string from a ConfigSource.
 */
package app.subscribe.config;

import java.util.HashMap;

public final class ResourceCache {
    public static final HashMap cache = new HashMap();

    public interface StringResolver {
        String resolve(ConfigSource configSource);
    }
}
