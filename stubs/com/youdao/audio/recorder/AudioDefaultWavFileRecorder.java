// Stand-in for the Youdao audio SDK's WAV recorder (com.youdao.audio.recorder.AudioDefaultWavFileRecorder).
// No microphone is read here: a recording is a WAV file holding only its header (no samples).
package com.youdao.audio.recorder;

import com.youdao.audio.common.SilenceMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AudioDefaultWavFileRecorder {
    private final AudioRecordConfig config;
    private final File file;
    private final AudioRecordListener listener;
    private boolean recording;

    public AudioDefaultWavFileRecorder(AudioRecordConfig config, File file, SilenceDetectorConfig silenceConfig,
                                       SilenceMode silenceMode, File audioDir, AudioRecordListener listener) {
        this.config = config;
        this.file = file;
        this.listener = listener;
    }

    public void start() {
        if (recording) {
            return;
        }
        try {
            writeEmptyWav();
        } catch (IOException e) {
            if (listener != null) {
                listener.onRecordError(-1, String.valueOf(e.getMessage()));
            }
            return;
        }
        recording = true;
        if (listener != null) {
            listener.onRecordStart();
        }
    }

    public void stop() {
        if (!recording) {
            return;
        }
        recording = false;
        if (listener != null) {
            listener.onRecordStop(file);
        }
    }

    public void release() {
        recording = false;
    }

    /**
     * In this stub the recording is only a 44-byte header with RIFF size 36 and data size 0, so
     * the file is a WAV with no samples; the SDK's recorder fills the data chunk from the
     * microphone.
     */
    private void writeEmptyWav() throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        int channels = config.channelConfig == android.media.AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        int bits = config.audioFormat == android.media.AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
        int byteRate = config.sampleRate * channels * bits / 8;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put(new byte[]{'R', 'I', 'F', 'F'}).putInt(36)
                .put(new byte[]{'W', 'A', 'V', 'E', 'f', 'm', 't', ' '}).putInt(16)
                .putShort((short) 1).putShort((short) channels).putInt(config.sampleRate).putInt(byteRate)
                .putShort((short) (channels * bits / 8)).putShort((short) bits)
                .put(new byte[]{'d', 'a', 't', 'a'}).putInt(0);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
        }
    }
}
