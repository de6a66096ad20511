package app.download;

import android.util.Base64;

/**
 * Text form of key bytes (Base64, no line breaks).
 */
public final class ByteCodec {
    private ByteCodec() {
    }

    public static byte[] encode(byte[] bytes) {
        return Base64.encode(bytes, Base64.NO_WRAP);
    }
}
