// Stand-in for the Youdao SDK's language lookup (com.youdao.sdk.app.LanguageUtils).
package com.youdao.sdk.app;

public final class LanguageUtils {
    private LanguageUtils() {
    }

    /** The language with this Youdao code ("zh" counts as "zh-CHS"), or null when none has it. */
    public static Language getLangByCode(String code) {
        if (code == null) {
            return null;
        }
        String wanted = "zh".equals(code) ? "zh-CHS" : code;
        for (Language language : Language.values()) {
            if (language.getCode().equalsIgnoreCase(wanted)) {
                return language;
            }
        }
        return null;
    }
}
