/*
 * Abstract supplier of the application Context and its ConfigSource.
 */
package app.subscribe.config;

import android.content.Context;

public abstract class AppContextProvider {
    public abstract ConfigSource getConfig();

    public abstract Context getContext();
}
