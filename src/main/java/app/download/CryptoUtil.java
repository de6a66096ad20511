package app.download;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encryption of the stat upload: values with the session AES key (CacheConfig), that key wrapped
 * with the server's RSA public key.
 */
public final class CryptoUtil {
    private CryptoUtil() {
    }

    /** AES of text under the Base64 key text, as Base64; null on failure. */
    public static String encrypt(String text, String keyText) {
        if (text == null || keyText == null) {
            return null;
        }
        try {
            byte[] key = Base64.decode(keyText, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /** Same as encrypt, for the upload token. */
    public static String encode(String text, String keyText) {
        return encrypt(text, keyText);
    }

    /** The AES key text encrypted with the Base64 RSA public key, as Base64; null on failure. */
    public static String wrapKey(String keyText, String publicKeyText) {
        if (keyText == null || publicKeyText == null) {
            return null;
        }
        try {
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKeyText, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return Base64.encodeToString(cipher.doFinal(keyText.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
