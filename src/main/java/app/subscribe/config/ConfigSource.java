/*
 * Interface supplying a Context, string resolution and a typed key name.
 */
package app.subscribe.config;

import android.content.Context;

public interface ConfigSource {
    Context getContext();

    String resolveString(String str);

    CodeType getKeyType();

    String getKeyName();
}
