/*
 * Stores a downloaded stream as a file in a dedicated subdirectory of the app cache. fileName
 * builds the name from a fixed prefix, the URL with every non-word character removed, and the
 * type's extension, with .temp inserted before the extension for temporary files. writeToCache
 * copies the stream into the temporary-named file and returns that file. It closes the input
 * stream even when writing fails.
 */
package cache;

import androidx.annotation.NonNull;

import com.airbnb.lottie.OO_2$O;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class NetworkFileCache {
    @NonNull
    public final CacheContext context;

    public NetworkFileCache(@NonNull OO_2$O cacheContext) {
        this.context = cacheContext;
    }

    @NonNull
    public static String fileName(@NonNull String url, @NonNull CacheFileType type, boolean isTemp) {
        url = url.replaceAll("\\W+", "");
        String extension = type.extension;
        StringBuilder sb = new StringBuilder("lottie_cache_");
        sb.append(url);
        if (isTemp) {
            sb.append(".temp").append(extension);
        } else {
            sb.append(extension);
        }
        return sb.toString();
    }

    @NonNull
    public File writeToCache(@NonNull String url, @NonNull InputStream inputStream, @NonNull CacheFileType type) throws IOException {
        String tempFileName = fileName(url, type, true);
        File tempFile = new File(getCacheDirectory(), tempFileName);

        try {
            OutputStream output = new FileOutputStream(tempFile);
            try {
                // Copies in chunks of 1024 bytes until read returns -1 at the end of the stream.
                byte[] buffer = new byte[1024];
                while (true) {
                    int length = inputStream.read(buffer);
                    if (length == -1) break;
                    output.write(buffer, 0, length);
                }
                output.flush();
            } finally {
                // Closing the output inside the inner finally, and the input in the outer one,
                // releases both streams even if a read or write throws.
                output.close();
            }
        } finally {
            inputStream.close();
        }
        return tempFile;
    }

    @NonNull
    public File getCacheDirectory() {
        File file = new File(((OO_2$O) this.context).val$O.getCacheDir(), "lottie_network_cache");
        // A plain file with the directory's name would block mkdirs, so it is deleted first.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
}
