package app.camera;

import com.galderio.translator.service.background.VoiceLangeData;

import kotlin.Pair;

/**
 * Builds one entry of {@link LanguageTable#languages}: keyed by the app's language code, the value
 * holds the Youdao code, the hold-to-talk hint and the display name.
 */
public final class LanguagePairFactory {

    private LanguagePairFactory() {
    }

    public static Pair<String, VoiceLangeData> toLanguagePair(String ydCode, String emptyContent,
                                                              String bottomLangStr, String code) {
        return new Pair<>(code, new VoiceLangeData(ydCode, emptyContent, bottomLangStr));
    }
}
