package app.subscribe.ui;

import android.content.SharedPreferences;

import com.base.subscribe.SubInitManager;

/**
 * Base of the subscription module's preference files: the subclass names the file, the mode is
 * given at construction; the file is opened on first use.
 */
public abstract class PrefKeyProvider {
    private final int mode;
    private SharedPreferences preferences;

    public PrefKeyProvider(int mode) {
        this.mode = mode;
    }

    public final SharedPreferences getPreferences() {
        if (this.preferences == null) {
            this.preferences = SubInitManager.INSTANCE.getAppContext().getSharedPreferences(getKeyMapName(), mode);
        }
        return this.preferences;
    }

    /**
     * The preferences file name; it must stay the same, or stored values become unreachable.
     */
    public abstract String getKeyMapName();
}
