// Stand-in for the Youdao OCR-translate callback (com.youdao.sdk.ydonlinetranslate.OcrTranslateListener).
package com.youdao.sdk.ydonlinetranslate;

import com.youdao.sdk.ydtranslate.TranslateErrorCode;

public interface OcrTranslateListener {
    void onError(TranslateErrorCode errorCode, String requestId);

    void onResult(OCRTranslateResult result, String input, String requestId);
}
