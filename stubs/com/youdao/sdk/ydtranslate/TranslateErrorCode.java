// Stand-in for the Youdao SDK's translation error codes (com.youdao.sdk.ydtranslate.TranslateErrorCode).
package com.youdao.sdk.ydtranslate;

public enum TranslateErrorCode {
    INPUT_PARAM_ILLEGAL(101, "input param illegal"),
    NETWORK_ERROR(102, "network error"),
    UNKNOWN(-1, "unknown error");

    private final int code;
    private final String message;

    TranslateErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
