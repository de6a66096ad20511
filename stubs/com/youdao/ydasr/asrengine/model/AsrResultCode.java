// Stand-in for the Youdao speech-recognition error (com.youdao.ydasr.asrengine.model.AsrResultCode).
package com.youdao.ydasr.asrengine.model;

public class AsrResultCode {
    public static final AsrResultCode NO_SPEECH = new AsrResultCode(304, "no speech");

    private final int code;
    private final String des;

    public AsrResultCode(int code, String des) {
        this.code = code;
        this.des = des;
    }

    public int getCode() {
        return code;
    }

    public String getDes() {
        return des;
    }
}
