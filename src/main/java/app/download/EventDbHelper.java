/*
 * Keeps one row per hashed event tag with the time it was stored, in its own small SQLite
 * database; each insert opens the writable database and closes it again before returning.
 */
package app.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Last time each event tag was stored, keyed by GlobalState.getTableKey (a: key, b: time).
 */
public final class EventDbHelper extends SQLiteOpenHelper {
    public final String tableName = "t";

    public EventDbHelper(Context context) {
        super(context, "stat_tags", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column a is the primary key, so each tag key can be present only once.
        db.execSQL("CREATE TABLE t (a TEXT PRIMARY KEY, b INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS t");
        onCreate(db);
    }

    public boolean insert(String key, long time) {
        SQLiteDatabase db = null;
        try {
            db = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("a", key);
            values.put("b", time);
            // SQLiteDatabase.insert returns -1 when the insert fails, for example on a second row
            // for a key already present, so that case gives false and the stored time stays
            // unchanged.
            return db.insert(tableName, null, values) >= 0;
        } catch (Exception e) {
            return false;
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }
}
