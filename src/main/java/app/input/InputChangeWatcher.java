/*
 * Tells its ImagePickActivity to recheck the submit state after each text edit; the before-change
 * and during-change callbacks do nothing.
 */
package app.input;

import android.text.Editable;
import android.text.TextWatcher;

import app.setting.ImagePickActivity;

/**
 * 输入文本内容改变监听
 */
public final class InputChangeWatcher implements TextWatcher {
    public final ImagePickActivity page;

    public InputChangeWatcher(ImagePickActivity pickActivity) {
        this.page = pickActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int flag = ImagePickActivity.DEFAULT_FLAG;
        ImagePickActivity pickActivity = page;
        // Runs once per edit, after the Editable already holds the new text, so the check sees the
        // final content.
        pickActivity.updateSubmitState();
    }
}
