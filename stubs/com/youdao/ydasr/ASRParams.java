// Stand-in for the Youdao streaming speech-recognition options (com.youdao.ydasr.ASRParams).
package com.youdao.ydasr;

public class ASRParams {
    public String transPattern = "stream";
    /** ms without any speech after the start before recognition gives up. */
    public long timeoutStart = 5000;
    /** ms without new speech before recognition ends. */
    public long timeoutEnd = 10000;
    /** ms of pause that closes a sentence. */
    public long sentenceTimeout = 1500;
    public long connectTimeout = 10000;
    public boolean isWaitServerDisconnect;

    public static class Builder {
        private final ASRParams params = new ASRParams();

        public Builder transPattern(String transPattern) {
            params.transPattern = transPattern;
            return this;
        }

        public Builder timeoutStart(long ms) {
            params.timeoutStart = ms;
            return this;
        }

        public Builder timeoutEnd(long ms) {
            params.timeoutEnd = ms;
            return this;
        }

        public Builder sentenceTimeout(long ms) {
            params.sentenceTimeout = ms;
            return this;
        }

        public Builder connectTimeout(long ms) {
            params.connectTimeout = ms;
            return this;
        }

        public Builder isWaitServerDisconnect(boolean wait) {
            params.isWaitServerDisconnect = wait;
            return this;
        }

        public ASRParams build() {
            return params;
        }
    }
}
