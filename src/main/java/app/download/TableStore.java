/*
 * Stores and reads stat events for one table name, in a SQLite database of its own named after
 * that table. readValue and update find rows by tag and key within the local calendar day of a
 * given time. insert adds a new row without any uniqueness check, and readBatch turns the oldest
 * rows into JSON objects for an upload. None of these methods takes the public lock; callers
 * combine them under it.
 */
package app.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One table of stored stat events (d, i, r or o), in its own database. Columns: a tag, b data type,
 * c dispatch policy, d value, e time (ms), f wrapped key, i key version, p priority. Callers hold
 * lock around a read-modify-write and release it with unlock.
 */
public final class TableStore {
    /**
     * Fairness is not requested; the same thread may lock again, and each lock needs a matching
     * unlock.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public final String tableName;
    private final Helper helper;

    public TableStore(Context context, String tableName) {
        this.tableName = tableName;
        this.helper = new Helper(context, tableName);
    }

    public SQLiteDatabase getDb() {
        // SQLiteOpenHelper caches the opened database, so repeated calls reuse it; it is not
        // closed here.
        return helper.getWritableDatabase();
    }

    public void unlock() {
        lock.unlock();
    }

    /** Value stored for the tag on the same day under the same key, or null. */
    public String readValue(String tag, Date time, String publicKey) {
        // The window is [midnight, next midnight) in the device's default time zone: a time of
        // 14:30 gives a start of 00:00 that day and an end of 00:00 the next day, 86,400,000 ms
        // later.
        long start = startOfDay(time);
        Cursor cursor = null;
        try {
            // The newest match wins: rows are sorted by rowid descending and limited to one.
            cursor = getDb().query(tableName, new String[]{"d"}, "a=? AND f=? AND e>=? AND e<?",
                    new String[]{tag, publicKey, String.valueOf(start), String.valueOf(start + 86400000L)},
                    null, null, "rowid DESC", "1");
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            AppLog.error("read value failed", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /** Replaces the value stored for the tag on that day; false when no row changed. */
    public boolean update(String tag, String value, Date time, String publicKey) {
        long start = startOfDay(time);
        try {
            ContentValues values = new ContentValues();
            values.put("d", value);
            // The row's time moves to the new time, which stays inside the same day, so later
            // lookups for that day still find it; every matching row of the day is updated.
            values.put("e", time.getTime());
            return getDb().update(tableName, values, "a=? AND f=? AND e>=? AND e<?",
                    new String[]{tag, publicKey, String.valueOf(start), String.valueOf(start + 86400000L)}) > 0;
        } catch (Exception e) {
            AppLog.error("update value failed", e);
            return false;
        }
    }

    public boolean insert(String tag, int dataType, int policy, String value, Date time, String publicKey,
            int keyVersion, int priority) {
        try {
            ContentValues values = new ContentValues();
            values.put("a", tag);
            values.put("b", dataType);
            values.put("c", policy);
            values.put("d", value);
            values.put("e", time.getTime());
            values.put("f", publicKey);
            values.put("i", keyVersion);
            values.put("p", priority);
            // The table has no key, so a second insert for the same tag, key and day adds another
            // row; -1 from SQLiteDatabase.insert marks a failure.
            return getDb().insert(tableName, null, values) >= 0;
        } catch (Exception e) {
            AppLog.error("insert value failed", e);
            return false;
        }
    }

    /** Up to max events, oldest first, with the highest row id read; null on failure. */
    public EventBatch readBatch(int max) {
        Cursor cursor = null;
        try {
            // Ascending rowid with a limit of max returns the oldest stored rows first: with max
            // 50 and 120 rows stored, only the 50 lowest rowids are read.
            cursor = getDb().query(tableName, new String[]{"rowid", "a", "b", "c", "d", "e", "f", "p"},
                    null, null, null, null, "rowid ASC", String.valueOf(max));
            JSONArray events = new JSONArray();
            long maxRowId = 0L;
            while (cursor != null && cursor.moveToNext()) {
                // Rows arrive in ascending order, so the last one read leaves the highest rowid;
                // an empty table leaves 0 with an empty array.
                maxRowId = cursor.getLong(0);
                JSONObject event = new JSONObject();
                event.put("tag", cursor.getString(1));
                event.put("type", cursor.getInt(2));
                event.put("policy", cursor.getInt(3));
                event.put("value", cursor.getString(4));
                event.put("time", cursor.getLong(5));
                event.put("pk", cursor.getString(6));
                event.put("priority", cursor.getInt(7));
                events.put(event);
            }
            return new EventBatch(events, maxRowId);
        } catch (Exception e) {
            AppLog.error("read batch failed", e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static long startOfDay(Date time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** Events read for one upload and the last row id among them. */
    public static final class EventBatch {
        public final JSONArray events;
        public final long maxRowId;

        public EventBatch(JSONArray events, long maxRowId) {
            this.events = events;
            this.maxRowId = maxRowId;
        }
    }

    private static final class Helper extends SQLiteOpenHelper {
        private final String table;

        Helper(Context context, String table) {
            // Each table gets its own database file: table "d" opens the database "stat_d".
            super(context, "stat_" + table, null, 1);
            this.table = table;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + table
                    + " (a TEXT, b INTEGER, c INTEGER, d TEXT, e INTEGER, f TEXT, i INTEGER, p INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // A version change drops all stored events of this table and recreates it empty.
            db.execSQL("DROP TABLE IF EXISTS " + table);
            onCreate(db);
        }
    }
}
