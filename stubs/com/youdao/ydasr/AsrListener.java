// Stand-in for the Youdao speech-recognition callback (com.youdao.ydasr.AsrListener).
package com.youdao.ydasr;

import com.youdao.ydasr.asrengine.model.AsrResult;
import com.youdao.ydasr.asrengine.model.AsrResultCode;

public interface AsrListener {
    void onAsrStart();

    void onAsrVolumeChange(float volume);

    void onAsrReconnecting();

    void onAsrRestart();

    void onAsrStop();

    void onAsrSilentStart();

    void onAsrSilentEnd();

    void onAsrError(AsrResultCode asrResultCode);

    void onAsrNext(AsrResult asrResult, boolean isRecording);

    void onBluetoothAudioConnected();

    void onBluetoothAudioDisconnected();
}
