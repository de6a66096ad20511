// Stand-in for a Youdao speech-recognition answer (com.youdao.ydasr.asrengine.model.AsrResult).
package com.youdao.ydasr.asrengine.model;

public class AsrResult {
    private final NewResult result;

    public AsrResult(NewResult result) {
        this.result = result;
    }

    public NewResult getResult() {
        return result;
    }
}
