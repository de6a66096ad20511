// Stand-in for the Youdao OCR-translate options (com.youdao.sdk.ydonlinetranslate.OcrTranslateParameters).
package com.youdao.sdk.ydonlinetranslate;

import com.youdao.sdk.app.Language;

public class OcrTranslateParameters {
    private int timeout;
    private Language from = Language.AUTO;
    private Language to = Language.CHINESE;
    private boolean serverRender;

    public int getTimeout() {
        return timeout;
    }

    public Language getFrom() {
        return from;
    }

    public Language getTo() {
        return to;
    }

    public boolean isServerRender() {
        return serverRender;
    }

    public static class Builder {
        private final OcrTranslateParameters params = new OcrTranslateParameters();

        public Builder timeout(int timeout) {
            params.timeout = timeout;
            return this;
        }

        public Builder from(Language from) {
            params.from = from;
            return this;
        }

        public Builder to(Language to) {
            params.to = to;
            return this;
        }

        public Builder serverRender(boolean serverRender) {
            params.serverRender = serverRender;
            return this;
        }

        public OcrTranslateParameters build() {
            return params;
        }
    }
}
