// Stand-in for the Youdao audio SDK's recorder options (com.youdao.audio.recorder.AudioRecordConfig).
package com.youdao.audio.recorder;

public class AudioRecordConfig {
    public final int audioSource;
    public final int channelConfig;
    public final int sampleRate;
    public final int audioFormat;
    public final int bufferSize;

    public AudioRecordConfig(int audioSource, int channelConfig, int sampleRate, int audioFormat, int bufferSize) {
        this.audioSource = audioSource;
        this.channelConfig = channelConfig;
        this.sampleRate = sampleRate;
        this.audioFormat = audioFormat;
        this.bufferSize = bufferSize;
    }
}
