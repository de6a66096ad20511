// Stand-in for the Youdao SDK's language list (com.youdao.sdk.app.Language).
package com.youdao.sdk.app;

public enum Language {
    AUTO("auto", "自动检测"),
    CHINESE("zh-CHS", "中文"),
    CHINESE_TRADITIONAL("zh-CHT", "中文繁体"),
    ENGLISH("en", "英文"),
    JAPANESE("ja", "日文"),
    KOREAN("ko", "韩文"),
    FRENCH("fr", "法文"),
    GERMAN("de", "德文"),
    RUSSIAN("ru", "俄文"),
    SPANISH("es", "西班牙文"),
    PORTUGUESE("pt", "葡萄牙文"),
    ITALIAN("it", "意大利文"),
    VIETNAMESE("vi", "越南文"),
    THAI("th", "泰文"),
    ARABIC("ar", "阿拉伯文");

    private final String code;
    private final String name;

    Language(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return code;
    }
}
