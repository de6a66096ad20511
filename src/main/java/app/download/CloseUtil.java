package app.download;

import android.database.sqlite.SQLiteDatabase;

/**
 * Closes a database, ignoring null and close failures.
 */
public final class CloseUtil {
    private CloseUtil() {
    }

    public static void close(SQLiteDatabase database) {
        if (database != null) {
            try {
                database.close();
            } catch (Exception ignored) {
            }
        }
    }
}
