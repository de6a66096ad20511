/*
 * Keeps a local SQLite queue of records, one row each in table z, with most fields encoded by
 * ValueEncoder using the record's own key. insert adds a row, first deleting the row with the
 * smallest id when its size check trips; read returns up to 1000 oldest rows as a JSON array
 * string plus the id of the last row read, which deleteById can then remove. Every method opens
 * its own database through DbHelper and closes it in finally, and failures are swallowed: insert
 * returns false, isEmpty true, read null and oldestId 0.
 */
package app.download;

import app.ad.AdHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventStore {

    public final DbHelper dbHelper;
    public final String tableName = "z";

    /**
     * Columns fetched by read, in cursor index order: index 0 is the id column a and indexes 1 to
     * 13 feed the JSON keys; column j is not among them.
     */
    public static final String[] COLUMNS = {
            "a", "b", "c", "d", "e", "f", "g", "h", "i", "k", "l", "m", "n", "o"
    };

    public EventStore(Context context) {
        this.dbHelper = new DbHelper(context);
    }

    public final boolean insert(SubRecord record) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            int i = AdHelper.INSTANCE.getDatabaseFileSize(db);
            long l = Clock.now();
            HashMap<String, String> hashMap = LanguageManager.messages;
            // Make room by dropping the oldest row before adding a new one
            if (i > l) {
                deleteById(oldestId());
            }
            ContentValues cv = new ContentValues();
            // Each text column is encoded with the same per-record key, while column i is stored
            // as given and j as an integer.
            String key = record.encodeKey;
            cv.put("b", ValueEncoder.encode(record.columnB, key));
            cv.put("c", ValueEncoder.encode(((BaseRecord) record).columnC, key));
            cv.put("d", ValueEncoder.encode(record.columnD, key));
            cv.put("e", ValueEncoder.encode(record.columnE, key));
            cv.put("f", ValueEncoder.encode(record.columnF, key));
            cv.put("g", ValueEncoder.encode(record.columnG, key));
            cv.put("h", ValueEncoder.encode(record.columnH, key));
            cv.put("i", record.columnI);
            cv.put("j", Integer.valueOf(record.columnJ));
            cv.put("k", ValueEncoder.encode(record.columnK, key));
            cv.put("l", ValueEncoder.encode(record.columnL, key));
            cv.put("m", ValueEncoder.encode(record.columnM, key));
            cv.put("n", ValueEncoder.encode(record.columnN, key));
            cv.put("o", ValueEncoder.encode(record.columnO, key));
            // SQLiteDatabase.insert returns -1 on failure, so any row id of zero or more counts as
            // success.
            return db.insert(tableName, null, cv) >= 0;
        } catch (Exception e) {
            HashMap<String, String> hashMap2 = LanguageManager.messages;
        } finally {
            // Runs whether the insert succeeds or throws, so the handle is released on both paths.
            AdHelper.INSTANCE.closeQuietly(db);
        }
        return false;
    }

    public final boolean isEmpty() {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = dbHelper.getReadableDatabase();
            // Fetching at most one row is enough to tell an empty table from a non-empty one.
            cursor = db.query(tableName, null, null, null, null, null, null, "1");
            if (cursor == null) {
            } else {
                return cursor.getCount() == 0;
            }
        } catch (Exception e) {
            HashMap<String, String> hashMap = LanguageManager.messages;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            AdHelper.INSTANCE.closeQuietly(db);
        }
        // A null cursor or any exception falls through to true, so callers treat an unreadable
        // table as empty.
        return true;
    }

    public final Batch read() {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        JSONArray cursor_result = new JSONArray();
        long id = 0;
        try {
            db = dbHelper.getReadableDatabase();
            // Oldest first by id, capped at 1000 rows per batch; query takes the limit as a
            // string.
            cursor = db.query(tableName, COLUMNS, null, null, null, null, "a ASC", String.valueOf(1000));
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    // id is overwritten on each row, so after the loop it holds the id of the last
                    // row read, e.g. rows 5, 6, 9 give lastId 9.
                    id = cursor.getLong(0);
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("b", cursor.getString(1));
                        obj.put("c", cursor.getString(2));
                        obj.put("d", cursor.getString(3));
                        obj.put("e", cursor.getString(4));
                        obj.put("f", cursor.getString(5));
                        obj.put("g", cursor.getString(6));
                        obj.put("h", cursor.getString(7));
                        obj.put("i", cursor.getString(8));
                        obj.put("k", cursor.getString(9));
                        obj.put("l", cursor.getString(10));
                        obj.put("m", cursor.getString(11));
                        obj.put("n", cursor.getString(12));
                        obj.put("o", cursor.getString(13));
                        cursor_result.put(obj);
                    } catch (JSONException e) {
                        HashMap<String, String> hashMap2 = LanguageManager.messages;
                        // A row that cannot be turned into JSON is deleted and skipped rather than
                        // ending the batch.
                        deleteById(id);
                    }
                } while (cursor.moveToNext());
            }
            HashMap<String, String> hashMap3 = LanguageManager.messages;
            // For an empty table this yields "[]" with lastId 0.
            return new Batch(cursor_result.toString(), id);
        } catch (Exception e) {
            HashMap<String, String> hashMap4 = LanguageManager.messages;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            AdHelper.INSTANCE.closeQuietly(db);
        }
        return null;
    }

    public final void deleteById(long id) {
        HashMap<String, String> hashMap = LanguageManager.messages;
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            // Deletes by primary key; an id with no row, such as 0 from oldestId on an empty
            // table, removes nothing.
            db.delete(tableName, "a=?", new String[]{String.valueOf(id)});
        } catch (Exception e) {
            HashMap<String, String> hashMap2 = LanguageManager.messages;
        } finally {
            AdHelper.INSTANCE.closeQuietly(db);
        }
    }

    public final long oldestId() {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        long id = 0;
        try {
            db = dbHelper.getReadableDatabase();
            // The smallest id is the oldest row because column a is AUTOINCREMENT and only grows.
            cursor = db.query(tableName, new String[]{"a"}, null, null, null, null, "a ASC", "1");
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                id = cursor.getLong(0);
            }
            return id;
        } catch (Exception e) {
            HashMap<String, String> hashMap = LanguageManager.messages;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            AdHelper.INSTANCE.closeQuietly(db);
        }
        // Reached only after an exception; 0 matches no row because AUTOINCREMENT ids start at 1.
        return 0L;
    }

    public final class Batch {
        public final String json;
        public final long lastId;

        public Batch(String json, long lastId) {
            this.json = json;
            this.lastId = lastId;
        }
    }

    public final class DbHelper extends SQLiteOpenHelper {
        public final String createSql;
        public final String tableName;

        public DbHelper(Context context) {
            // Database file z at schema version 3; an older stored version triggers onUpgrade.
            super(context, "z", null, 3);
            this.tableName = "z";
            this.createSql = "CREATE TABLE z (a INTEGER PRIMARY KEY AUTOINCREMENT, b TEXT, c TEXT, d TEXT, e TEXT, f TEXT, g TEXT, h TEXT, i TEXT, j INTEGER, k TEXT, l TEXT, m TEXT, n TEXT, o TEXT);";
        }

        @Override
        public final void onCreate(SQLiteDatabase db) {
            HashMap<String, String> hashMap = LanguageManager.messages;
            db.execSQL(createSql);
        }

        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.isLoggable("stat.AppDBHelper", 4);
            // Upgrading discards every stored row: the table is dropped and rebuilt from createSql
            // rather than migrated.
            db.execSQL("DROP TABLE if exists " + tableName);
            db.execSQL(createSql);
        }
    }
}
