/*
 * Holds a 128-bit AES key and its text form, both generated once per process in the static
 * initializer. It also derives a cache size bound from free space on the data partition.
 */
package app.download;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public final class CacheConfig {

    public static final String keyText;
    public static final byte[] aesKey;

    static {
        byte[] temp = null;
        String keyStr = null;
        // Any exception is swallowed. If key generation fails, both fields stay null. If only
        // ByteCodec.encode fails, aesKey is set but keyText is null.
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            keyGenerator.init(128);
            SecretKey secretKey = keyGenerator.generateKey();
            temp = secretKey.getEncoded();
            keyStr = new String(ByteCodec.encode(temp));
        } catch (Exception e) {
        }

        aesKey = temp;
        keyText = keyStr;
    }



    public static long calculateCacheSize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        double size = availableBlocks * blockSize;
        // Ten percent of free space is capped at 10 MB, raised to at least 1 MB, then capped at
        // half of free space. For example, 50 MB free gives 5 MB, while 1.5 MB free gives 0.15 MB,
        // raised to 1 MB and then cut to 0.75 MB.
        long cacheSize = Math.min(10485760L, (long) (size * 0.1));
        cacheSize = Math.max(cacheSize, 1048576L);
        return Math.min(cacheSize, (long) (size * 0.5d));
    }
}
