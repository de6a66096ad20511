/*
 * Builds one static map from language codes to VoiceLangeData. Each entry is made by
 * LanguagePairFactory.toLanguagePair from four strings: a code, a hold-to-speak,
 * release-to-translate prompt written in that language, a display name, and a second code. Several
 * prompts are written as Unicode escapes, which Java turns into the same characters at compile
 * time.
 */
package app.camera;

import com.galderio.translator.service.background.VoiceLangeData;

import java.util.HashMap;

import kotlin.collections.MapsKt;

/**
 * Holds only static data, so callers read LanguageTable.languages directly and never need an
 * instance.
 */
public final class LanguageTable {

    /**
     * Filled once when the class is initialised, with the pairs inserted in the listed order, so
     * for a repeated key a later pair replaces the earlier value. LanguagePairFactory decides
     * which string becomes the key. The code "zh-CHS" opens two entries, one ending in "zh" and
     * one in "zh-CN". Most entries repeat one code twice, but some differ, such as "zh-TWN" with
     * "zh-TW" and "ar-SA" with "ar". The first six display names use the language's own name; the
     * rest are in Chinese. The map is public, static and mutable, so any caller's change is seen
     * by all.
     */
    public static final HashMap<String, VoiceLangeData> languages = MapsKt.hashMapOf(
            LanguagePairFactory.toLanguagePair(
                    "zh-CHS",
                    "按住下方说话，松开翻译",
                    "中文（简体）",
                    "zh"
            ),
            LanguagePairFactory.toLanguagePair(
                    "zh-TWN",
                    "按住下方說話，鬆開翻譯",
                    "中文（繁体）",
                    "zh-TW"
            ),
            LanguagePairFactory.toLanguagePair(
                    "zh-CHS",
                    "按住下方说话，松开翻译",
                    "中文（简体）",
                    "zh-CN"
            ),
            LanguagePairFactory.toLanguagePair(
                    "en",
                    "Hold to speak, release to translate",
                    "English",
                    "en"
            ),
            LanguagePairFactory.toLanguagePair(
                    "ja",
                    "押したまま話し、離して翻訳",
                    "日本語",
                    "ja"
            ),
            LanguagePairFactory.toLanguagePair(
                    "ko",
                    "하단을 누르고 말하세요, 놓으면 번역",
                    "한국어",
                    "ko"
            ),
            LanguagePairFactory.toLanguagePair(
                    "de",
                    "Halten Sie zum Sprechen gedrückt, loslassen zum Übersetzen",
                    "德语",
                    "de"
            ),
            LanguagePairFactory.toLanguagePair(
                    "pl",
                    "Przytrzymaj, aby mówić, zwolnij, aby przetłumaczyć",
                    "波兰语",
                    "pl"
            ),
            LanguagePairFactory.toLanguagePair(
                    "ru",
                    "Удерживайте для разговора, отпустите для перевода",
                    "俄语",
                    "ru"
            ),
            LanguagePairFactory.toLanguagePair(
                    "fr",
                    "Maintenez pour parler, relâchez pour traduire",
                    "法语",
                    "fr"
            ),
            LanguagePairFactory.toLanguagePair(
                    "tl",
                    "Pindutin para magsalita, bitawan para isalin",
                    "菲律宾语",
                    "tl"
            ),
            LanguagePairFactory.toLanguagePair(
                    "da",
                    "Hold for at tale, slip for at oversætte",
                    "丹麦语",
                    "da"
            ),
            LanguagePairFactory.toLanguagePair(
                    "nl",
                    "Houd ingedrukt om te spreken, laat los om te vertalen",
                    "荷兰语",
                    "nl"
            ),
            LanguagePairFactory.toLanguagePair(
                    "cs",
                    "Podržte pro mluvení, uvolněte pro překlad",
                    "捷克语",
                    "cs"
            ),
            LanguagePairFactory.toLanguagePair(
                    "hr",
                    "Držite za govor, otpustite za prijevod",
                    "克罗地亚语",
                    "hr"
            ),
            LanguagePairFactory.toLanguagePair(
                    "lo",
                    "\u0e81\u0ebb\u0e94\u0e84\u0ec9\u0eb2\u0e87\u0ec0\u0e9e\u0eb7\u0ec8\u0ead\u0ec0\u0ea7\u0ebb\u0ec9\u0eb2, \u0e9b\u0ec8\u0ead\u0e8d\u0ec0\u0e9e\u0eb7\u0ec8\u0ead\u0ec1\u0e9b",
                    "老挝语",
                    "lo"
            ),
            LanguagePairFactory.toLanguagePair(
                    "ro",
                    "\u021aine\u021bi apăsat pentru a vorbi, elibera\u021bi pentru a traduce",
                    "罗马尼亚语",
                    "ro"
            ),
            LanguagePairFactory.toLanguagePair(
                    "ms",
                    "Tahan untuk bercakap, lepaskan untuk menterjemah",
                    "马来语",
                    "ms"
            ),
            LanguagePairFactory.toLanguagePair(
                    "bn",
                    "\u0995\u09a5\u09be \u09ac\u09b2\u09a4\u09c7 \u099a\u09be\u09aa\u09c1\u09a8, \u0985\u09a8\u09c1\u09ac\u09be\u09a6 \u0995\u09b0\u09a4\u09c7 \u099b\u09be\u09a1\u09bc\u09c1\u09a8",
                    "孟加拉语",
                    "bn"
            ),
            LanguagePairFactory.toLanguagePair(
                    "pt",
                    "Mantenha pressionado para falar, solte para traduzir",
                    "葡萄牙语",
                    "pt"
            ),
            LanguagePairFactory.toLanguagePair(
                    "ar-SA",
                    "\u0627\u0636\u063a\u0637 \u0644\u0644\u062d\u062f\u064a\u062b\u060c \u0623\u0641\u0644\u062a \u0644\u0644\u062a\u0631\u062c\u0645\u0629",
                    "阿拉伯语",
                    "ar"
            ),
            LanguagePairFactory.toLanguagePair(
                    "sv",
                    "Håll för att tala, släpp för att översätta",
                    "瑞典语",
                    "sv"
            ),
            LanguagePairFactory.toLanguagePair(
                    "th",
                    "\u0e01\u0e14\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e1e\u0e39\u0e14 \u0e1b\u0e25\u0e48\u0e2d\u0e22\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e41\u0e1b\u0e25",
                    "泰语",
                    "th"
            ),
            LanguagePairFactory.toLanguagePair(
                    "tr",
                    "Konuşmak için basılı tutun, çevirmek için bırakın",
                    "土耳其语",
                    "tr"
            ),
            LanguagePairFactory.toLanguagePair(
                    "es",
                    "Mantén pulsado para hablar, suelta para traducir",
                    "西班牙语",
                    "es"
            ),
            LanguagePairFactory.toLanguagePair(
                    "it",
                    "Tieni premuto per parlare, rilascia per tradurre",
                    "意大利语",
                    "it"
            ),
            LanguagePairFactory.toLanguagePair(
                    "hi",
                    "\u092c\u094b\u0932\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0926\u092c\u093e\u090f\u0902, \u0905\u0928\u0941\u0935\u093e\u0926 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u091b\u094b\u0921\u093c\u0947\u0902",
                    "印地语",
                    "hi"
            ),
            LanguagePairFactory.toLanguagePair(
                    "vi",
                    "Nh\u1ea5n gi\u1eef \u0111\u1ec3 n\u00f3i, th\u1ea3 ra \u0111\u1ec3 d\u1ecbch",
                    "越南语",
                    "vi"
            )
    );
}
