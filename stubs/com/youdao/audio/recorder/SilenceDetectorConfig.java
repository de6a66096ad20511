// Stand-in for the Youdao audio SDK's silence detector options (com.youdao.audio.recorder.SilenceDetectorConfig).
package com.youdao.audio.recorder;

public class SilenceDetectorConfig {
    /** Silence detection off. */
    public static final SilenceDetectorConfig NO_SILENCE_CONFIG = new SilenceDetectorConfig(false);

    public final boolean enabled;

    public SilenceDetectorConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
