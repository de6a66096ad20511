// Stand-in for the Youdao SDK's encoding helper (com.youdao.sdk.app.EncryptHelper).
package com.youdao.sdk.app;

import android.util.Base64;

public final class EncryptHelper {
    private EncryptHelper() {
    }

    /** Base64 of the bytes without line breaks; an empty string for null or empty input. */
    public static String getBase64(byte[] data) {
        if (data == null || data.length == 0) {
            return "";
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
