/*
 * Saves each new playback speed to the audio settings preferences and ignores the start and end of
 * scrolling.
 */
package app.input;

import app.click.ScrollController;
import app.prefs.TranslatorAudioSettingPrefs;


/**
 * 监听语音播放速度改变监听，保存读速度
 */
public final class PlaySpeedListener implements ScrollController.OnSpeedChangeListener {

    @Override
    public void onSpeedChanged(float speed) {
        // apply writes in the background, so the call returns before the value reaches disk.
        TranslatorAudioSettingPrefs.Companion.getInstance().getPreferences().edit().putFloat("qqfyg_key_play_speed", speed).apply();
    }
    @Override
    public void onScrollStart() {

    }

    @Override
    public void onScrollEnd() {

    }
}
