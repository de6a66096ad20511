// Stand-in for the Youdao audio SDK's recorder callback (com.youdao.audio.recorder).
package com.youdao.audio.recorder;

import java.io.File;

public interface AudioRecordListener {
    void onRecordStart();

    void onRecordStop(File wavFile);

    void onRecordError(int code, String message);
}
