/*
 * Acts as a (View) -> Unit click handler that speaks a fixed text. It swaps the result animation
 * for the loading one and asks SpeechHelper to synthesize, then swaps the animations back when
 * either callback arrives. A synthesized file is played through the shared playback manager and
 * deleted when playback ends or fails. The file is deleted at once instead if the screen is no
 * longer resumed. The activity, language and text are fixed at construction, so every tap on one
 * handler speaks the same text.
 */
package app.callback2;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import app.concurrent.FileUtils;
import app.result.TranslateResultActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import speech.PlaybackManagerHolder;
import speech.SpeechHelper;

/**
 * Tap on the result animation: synthesizes the shown text in languageCode and plays it, with the
 * loading animation while synthesizing. Nothing happens when the text is null or empty.
 */
public final class SpeakClickHandler implements Function1<View, Unit> {
    public final TranslateResultActivity activity;
    public final String languageCode;
    public final String content;

    public SpeakClickHandler(TranslateResultActivity translateResultActivity, String str, String str2) {
        this.activity = translateResultActivity;
        this.languageCode = str;
        this.content = str2;
    }

    @Override
    public Unit invoke(View view) {
        if (TextUtils.isEmpty(this.content)) {
            return Unit.INSTANCE;
        }
        // Copied to a final local so the anonymous listeners below can capture it.
        final TranslateResultActivity ra = this.activity;
        TranslateResultActivity.toggleResultAnimation(ra, false);
        TranslateResultActivity.toggleLoadingAnimation(ra, true);
        // A null language code is passed on as an empty string rather than null.
        String code = this.languageCode == null ? "" : this.languageCode;
        SpeechHelper.INSTANCE.speak(ra, code, this.content, new SpeechHelper.SpeechListener() {
            @Override
            public void onSynthesized(String text, final String path) {
                TranslateResultActivity.toggleLoadingAnimation(ra, false);
                TranslateResultActivity.toggleResultAnimation(ra, true);
                // Plays only while the screen is in front; the file is removed once played.
                if (path == null || ra.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                    // A synthesized file that will not be played is still on disk, so it is
                    // removed here instead of after playback.
                    if (path != null) {
                        FileUtils.INSTANCE.deleteCachedFile(ra, new File(path));
                    }
                    return;
                }
                PlaybackManagerHolder.getInstance().getPlaybackManager().play(ra, path,
                        new PlaybackManagerHolder.PlaybackManager.Listener() {
                            @Override
                            public void onPlayEnd() {
                                FileUtils.INSTANCE.deleteCachedFile(ra, new File(path));
                            }

                            @Override
                            public void onPlayError() {
                                FileUtils.INSTANCE.deleteCachedFile(ra, new File(path));
                            }
                        });
            }

            @Override
            public void onError(String path) {
                // On failure only the animations are restored; the path argument is not used, so
                // no file is deleted on this branch.
                TranslateResultActivity.toggleLoadingAnimation(ra, false);
                TranslateResultActivity.toggleResultAnimation(ra, true);
            }
        });
        return Unit.INSTANCE;
    }
}
