/*
 * Persists per-URL download state as one row keyed by url in a SQLite table and exposes integer
 * get and set by column name. getInt reads the whole row through readValues and picks one column.
 * setInt sends a single-column UPDATE through updateValues. Each call opens and closes the
 * database itself, and failures are logged and reported as the default value or false.
 */
package app.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

public final class DownloadStateStore  {

    public final DownloadDatabase database;

    /**
     * The url is the primary-key value used in every query and update made through this store.
     */
    public DownloadStateStore(Context context, String url) {
        this.database = new DownloadDatabase(context, url);
    }

    public final int getInt(@NonNull String name, int defaultValue) {
        Integer result = this.database.readValues().getAsInteger(name);
        // A missing row or a failed read leaves the ContentValues empty, so the default is
        // returned.
        return result == null ? defaultValue : result;
    }

    /**
     * The value comes first and the column name second. The call only updates an existing row and
     * never inserts, so it returns false when no row matches the url.
     */
    public final boolean setInt(int param, @NonNull String name) {
        ContentValues values = new ContentValues();
        values.put(name, param);
        return this.database.updateValues(values);
    }

    /**
     * Helper bound to one url key. Both the database file and the table are named download_table,
     * at schema version 1.
     */
    public final class DownloadDatabase extends SQLiteOpenHelper {

        public final String key;

        public final String tableName;
        public final String createSql;
        public final String[] columns;
        public DownloadDatabase(Context context, String key) {
            super(context, "download_table", null, 1);
            // This column order must match the cursor indexes 0 to 5 used in readValues.
            this.columns = new String[]{"url", "tln", "het", "hcl", "rc", "nf"};
            this.key = key;
            this.tableName = "download_table";
            this.createSql = "CREATE TABLE download_table (url TEXT PRIMARY KEY , tln INTEGER, het TEXT, hcl TEXT, rc INTEGER, nf INTEGER);";
        }

        @NonNull
        public final ContentValues readValues() {
            ContentValues result = new ContentValues();
            SQLiteDatabase readableDatabase = null;
            Cursor cursor = null;

            try {
                readableDatabase = this.getReadableDatabase();
                cursor = readableDatabase.query(tableName, columns, "url = ? ", new String[]{key}, (String)null, (String)null, (String)null);
                // Only the first row is read. Since url is the primary key, at most one row can
                // match.
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    result.put("url", cursor.getString(0));
                    result.put("tln", cursor.getInt(1));
                    result.put("het", cursor.getString(2));
                    result.put("hcl", cursor.getString(3));
                    result.put("rc", cursor.getInt(4));
                    result.put("nf", cursor.getInt(5));
                }
            } catch (Exception e) {
                AppLog.info("query contentvalue failed" + e);
            } finally {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        closeError.printStackTrace();
                    }
                }

                // Closed in finally, so each readValues call uses a freshly opened handle.
                CloseUtil.close(readableDatabase);
            }

            return result;
        }

        public final boolean updateValues(ContentValues values) {
            SQLiteDatabase writableDatabase = null;

            try {
                writableDatabase = this.getWritableDatabase();
                // Success means at least one row was changed.
                return writableDatabase.update(tableName, values, "url = ? ", new String[]{key}) > 0;
            } catch (Exception e) {
                AppLog.info("update contentvalue failed" + e);
                return false;
            } finally {
                CloseUtil.close(writableDatabase);
            }
        }

        @Override
        public final void onCreate(SQLiteDatabase db) {
            AppLog.info("Create db " + tableName);
            db.execSQL(createSql);
        }

        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            AppLog.info("AppDatabase onUpgrade from " + oldVersion + " to " + newVersion + ".");
            // An upgrade discards all stored download state by dropping and recreating the table.
            db.execSQL("DROP TABLE if exists " + this.tableName);
            db.execSQL(this.createSql);
        }
    }
}
