// Stand-in for the Youdao OCR translator (com.youdao.sdk.ydonlinetranslate.OcrTranslate).
// It reads nothing from the pixels: the answer has no text blocks, and the "rendered" picture is the picture sent.
package com.youdao.sdk.ydonlinetranslate;

import com.youdao.sdk.ydtranslate.TranslateErrorCode;

import java.util.ArrayList;

public class OcrTranslate {
    private final OcrTranslateParameters parameters;

    private OcrTranslate(OcrTranslateParameters parameters) {
        this.parameters = parameters;
    }

    public static OcrTranslate getInstance(OcrTranslateParameters parameters) {
        return new OcrTranslate(parameters);
    }

    public OcrTranslateParameters getParameters() {
        return parameters;
    }

    /** Answers at once through [listener]; an empty picture is an input error. */
    public void lookup(String base64Image, String requestId, OcrTranslateListener listener) {
        if (base64Image == null || base64Image.isEmpty()) {
            listener.onError(TranslateErrorCode.INPUT_PARAM_ILLEGAL, requestId);
            return;
        }
        listener.onResult(new OCRTranslateResult(new ArrayList<>(), base64Image), base64Image, requestId);
    }
}
