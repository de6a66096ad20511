/*
 * Reports whether anything exists at the path, whether a file or a directory, through File.exists.
 */
package app.util;

import java.io.File;

public final class FileUtil {

    public static boolean fileExists(String filePath) {
        return new File(filePath).exists();
    }
}
