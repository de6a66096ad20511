/*
 * ThreadLocal that gives each thread its own fresh HashMap on first get.
 */
package app.subscribe.ui;

import java.util.HashMap;

public final class HashMapThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return new HashMap();
    }
}
