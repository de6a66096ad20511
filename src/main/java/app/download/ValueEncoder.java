package app.download;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encodes one stored column value with a key: AES over the MD5 of the key, Base64 text.
 */
public final class ValueEncoder {
    private ValueEncoder() {
    }

    /**
     * A null value stays null; without a key the value is kept as it is; a failure gives null.
     */
    public static String encode(String value, String key) {
        if (value == null || key == null || key.length() == 0) {
            return value;
        }
        try {
            byte[] keyBytes = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
            return Base64.encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
