package app.download;

import java.util.HashMap;
import java.util.Map;

/**
 * Log message tables of this module; the build logs nothing, so they stay empty and the callers
 * only touch them.
 */
public final class LanguageManager {
    public static final HashMap<String, String> messages = new HashMap<>();
    public static final Map<String, String> languageMap = new HashMap<>();

    private LanguageManager() {
    }
}
