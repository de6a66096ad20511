/*
 * Deprecated holder for compat callback interfaces that extend AppConfig and ConnectionCallbacks,
 * so they can be passed wherever those types are expected.
 */
package api.result;

import java.util.Collections;
import java.util.WeakHashMap;

import api.runtime.AppConfig;
import api.runtime.ConnectionCallbacks;

@Deprecated
public abstract class ApiCompat {
    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }

    @Deprecated
    public interface CompatCallbacks extends AppConfig {
    }

    @Deprecated
    public interface CompatListener extends ConnectionCallbacks {
    }
}
