/*
 * Queues statistic events, writes each one into one of several local SQLite tables with its tag
 * and most values encrypted, and later uploads the stored rows in one framed HTTP POST. drainTask
 * takes the queued events and picks a table for each from its report policy and the tag's last
 * save time. It then calls sendItem, which writes or merges a row and then calls rescheduleAll.
 * rescheduleAll posts a fresh UploadTask to the main-thread handler, and that task moves itself to
 * one background thread, reads up to 1000 rows, posts them and deletes them only after an HTTP
 * 200. scheduledTasks is shared by rescheduleAll and every UploadTask, always under its own lock.
 */
package app.download;

import app.ad.AdHelper;
import db.DbManager;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.text.format.DateUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventUploader {

    /**
     * Delay before an UploadTask that did not finish runs its second and last attempt: ten
     * seconds.
     */
    public static final Long RETRY_DELAY_MS = 10000L;

    /**
     * Upload tasks do their work here, one at a time, away from the main thread.
     */
    private static final Executor UPLOAD_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Used by sendItem for the per-table SharedPreferences; the upload path takes its context from
     * storeManager instead.
     */
    public final Context context;

    /**
     * Gives sendItem one TableStore per table name; each store has a lock that is held while its
     * rows are read, written or deleted.
     */
    public final DbManager dbManager;
    /**
     * Supplies the upload side: its context, its own DbManager and the Sender that holds the token
     * and fills the request header.
     */
    public final UploadConfig storeManager;
    /**
     * Keeps one save time in ms per tag key, with the key in column a and the time in column b;
     * drainTask reads it and sendItem writes it after a store into table "d".
     */
    public final EventDbHelper dbHelper;

    /**
     * Events waiting for drainTask; drainTask swaps in a new list before working, so events added
     * during a run, its own retries included, wait for the next run.
     */
    public Queue<StatEvent> pendingQueue;
    public EventConfig config;
    /**
     * Maps each posted UploadTask to a Boolean that stays true until the task has used its one
     * retry; a task that finds itself missing from the map does not retry.
     */
    public final LinkedHashMap scheduledTasks;

    /**
     * Only builds helpers; nothing is read or posted until drainTask or rescheduleAll is called.
     */
    public EventUploader(Context context) {
        this.pendingQueue = new LinkedList();
        this.scheduledTasks = new LinkedHashMap();

        this.context = context;
        this.dbManager = new DbManager(context);
        this.storeManager = new UploadConfig(context);
        this.dbHelper = new EventDbHelper(context);
    }

    /**
     * One pass over the queued events. A failed event is put back with counts raised by one while
     * counts is below 3, so an event that keeps failing is tried four times in four passes and
     * then dropped; e.g. counts 2 fails, is requeued with 3, and a further failure drops it.
     */
    public final Runnable drainTask = new Runnable() {
        @Override
        public final void run() {
            // Swapping first lets the loop add retries to pendingQueue without ever polling them
            // in this pass, so the loop always ends.
            Queue<StatEvent> batch = pendingQueue;
            pendingQueue = new LinkedList();
            while (!batch.isEmpty()) {
                StatEvent event = batch.poll();
                int retryCount = event.counts;

                boolean handled = false;
                // Report policy 0 sends a tag's first stored event of the day to table "d" and
                // later ones that day to "i"; the save time that sendItem writes after a
                // successful "d" store decides which.
                if (event.reportPolicy == 0) {
                    EventDbHelper db = dbHelper;
                    SQLiteDatabase sqLiteDatabase = null;
                    String key = GlobalState.getTableKey(event.tag);
                    // Stays -1 when the tag has no row or the read fails; DateUtils.isToday(-1) is
                    // false, so such a tag goes to "d".
                    long lastSaved = -1L;
                    Cursor cursor = null;
                    try {
                        sqLiteDatabase = db.getReadableDatabase();
                        cursor = sqLiteDatabase.query(db.tableName, new String[]{"b"}, "a=?", new String[]{key}, null, null, null);
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            lastSaved = cursor.getLong(0);
                        }
                    }
                    catch (Exception e) {
                        // an unreadable save time counts as never saved
                    }
                    finally {
                        // Cursor and database are released even when the query throws.
                        if (cursor != null) {
                            cursor.close();
                        }
                        AdHelper.INSTANCE.closeQuietly(sqLiteDatabase);
                    }
                    // isToday compares with the device's local calendar day, so a tag switches
                    // back to "d" after local midnight.
                    if (DateUtils.isToday(lastSaved)) {
                        // The raised priority reaches the row only when sendItem inserts a new
                        // one; a merge into an existing row does not use it.
                        event.priority += 3;
                        handled = sendItem(event, "i");
                    } else {
                        handled = sendItem(event, "d");
                    }
                } else if (event.reportPolicy == 1) {
                    handled = sendItem(event, "i");
                }

                if (!handled && retryCount < 3) {
                    ++retryCount;
                    event.counts = retryCount;
                    pendingQueue.add(event);
                }
            }
        }
    };

    /**
     * Adds two numbers in a type chosen by the class of a: Byte and Short give an Integer, Integer
     * and Long give a Long, Float and Double give a Double, e.g. Integer 5 plus Integer 7 returns
     * Long 12. For Byte, b is first cut to a byte, so adding 300 adds 44. BigInteger and
     * BigDecimal cast b to the same class and throw ClassCastException otherwise. A null b returns
     * null; a null a or any other class returns a unchanged and drops b.
     */
    public static Number addNumbers(Number a, Number b) {
        if (b == null) return null;

        if (a instanceof Byte) return a.byteValue() + b.byteValue();
        if (a instanceof Short) return a.intValue() + b.intValue();
        if (a instanceof Integer) return a.longValue() + b.longValue();
        if (a instanceof Long) return a.longValue() + b.longValue();
        if (a instanceof Float) return a.doubleValue() + b.doubleValue();
        if (a instanceof Double) return a.doubleValue() + b.doubleValue();
        if (a instanceof BigInteger) return ((BigInteger) a).add((BigInteger) b);
        if (a instanceof BigDecimal) return ((BigDecimal) a).add((BigDecimal) b);

        return a;
    }

    /**
     * Tag 10 means raw bytes, turned into a String in the platform default charset; every other
     * tag uses toString(), which throws NullPointerException on a null value.
     */
    public static String toStringByType(int typeTag, Object value) {
        if (10 == typeTag) {
            return new String((byte[]) value);
        } else {
            return value.toString();
        }
    }

    /**
     * Inverse of toStringByType for stored text: tags 0 to 7 parse Byte, Short, Integer, Long,
     * Float, Double, BigInteger and BigDecimal, 9 a JSONObject and 10 bytes in the default
     * charset; any other tag returns raw as is. Malformed numbers throw NumberFormatException,
     * which is unchecked and not declared.
     */
    public static Object parseByType(int typeTag, String raw) throws JSONException {
        if (10 == typeTag) return raw.getBytes();
        else if (9 == typeTag) return new JSONObject(raw);
        else if (0 == typeTag) return Byte.parseByte(raw);
        else if (1 == typeTag) return Short.parseShort(raw);
        else if (2 == typeTag) return Integer.parseInt(raw);
        else if (3 == typeTag) return Long.parseLong(raw);
        else if (4 == typeTag) return Float.parseFloat(raw);
        else if (5 == typeTag) return Double.parseDouble(raw);
        else if (6 == typeTag) return new BigInteger(raw);
        else if (7 == typeTag) return new BigDecimal(raw);
        else return raw;
    }

    /**
     * Stores one event in the named table and returns whether the write succeeded; every
     * exception, from parsing, encryption or the database, turns into false. Dispatch policy 1
     * keeps one row per tag that readValue finds and adds each new value into it; every other
     * policy inserts a new row. A success into "d" updates the tag's save time, and any success
     * reschedules the upload.
     */
    public final boolean sendItem(StatEvent event, String tableName) {
        boolean success = false;

        String eventTag = event.tag;
        try {
                String aesKey = CacheConfig.keyText;
                Date now = event.timestamp;
                // The encrypted tag, not the plain one, is what readValue, update and insert
                // receive.
                String encryptedTag = CryptoUtil.encrypt(eventTag, aesKey);
                // The wrapped key goes with every read, update and insert of this event's row.
                String publicKey = CryptoUtil.wrapKey(aesKey, "MIGfMA0GCSkOQNp2MXGSJDMMU9AJLTWXlAXJdIGaoQjz3H76buK+nkzDEioepP1yGglKq5gmMhLm4ewQ6QKvdgG5KEUd2/E+ms7paCjgLwpPm8LfNflsIXtpR4fcfDHbEtd3DzC3B+Z7rM8OfU4UbV9dAsZyJ0N5/dsPdcOa+8NQZPp895KvUbkHkA/AAsvByrqPRO8rPr2+TR1m1EFIVXNA");
                int dispatchPolicy = event.dispatchPolicy;
                String rawValue = event.eventName;
                Object value = event.value;
                int valueType = event.dataType;

                // hexMap is built only for policy 1 with type 9 and encValue only for other
                // policies; under policy 1 with another type neither is set, and the merge or
                // insert works from value and rawValue.
                JSONObject hexMap = null;
                String encValue = null;
                if (1 == dispatchPolicy) {
                    JSONObject counterMap = null;
                    // Type 9 values are JSON objects of counters; each key is encrypted and each
                    // value kept as is, e.g. {"k":2} becomes {<encrypted k>:2}.
                    if (9 == valueType) {
                        if (value == null) {
                            // With no parsed value on the event, eventName holds the JSON text.
                            value = parseByType(valueType, rawValue);
                        }
                        counterMap = (JSONObject) value;
                        hexMap = new JSONObject();
                        for (Iterator<String> keys = counterMap.keys(); keys.hasNext(); ) {
                            String k = keys.next();
                            Object v = counterMap.get(k);
                            String ek = CryptoUtil.encrypt(k, aesKey);
                            hexMap.put(ek, v);
                        }
                    }
                } else {
                    // Policy 3 keeps the value as plain text; other policies besides 1 encrypt it
                    // with the same key as the tag. In both, a set value replaces the eventName
                    // text.
                    if (3 == dispatchPolicy) {
                        if (value != null) {
                            rawValue = toStringByType(valueType, value);
                        }
                        encValue = rawValue;
                    } else {
                        if (value != null) {
                            rawValue = toStringByType(valueType, value);
                        }
                        encValue = CryptoUtil.encrypt(rawValue, aesKey);
                    }
                }

                TableStore tableStore = dbManager.getTable(tableName);

                // Each table name has its own preferences file holding the key text last used
                // ("pk") and a key version ("pkv", 0 when absent).
                SharedPreferences pref = context.getSharedPreferences(tableName, 0);
                String storedKey = pref.getString("pk", null);
                int keyVersion = pref.getInt("pkv", 0);

                // Key check, version bump and row write happen under the table's lock, the same
                // lock the upload task holds while reading and deleting.
                tableStore.lock.lock();
                try {
                    // When the stored key text differs from the current one, rows whose column i
                    // holds the old version are deleted; a failed delete does not stop the store.
                    if (storedKey != null && !storedKey.equals("MIGfMA0GCSkOQNp2MXGSJDMMU9AJLTWXlAXJdIGaoQjz3H76buK+nkzDEioepP1yGglKq5gmMhLm4ewQ6QKvdgG5KEUd2/E+ms7paCjgLwpPm8LfNflsIXtpR4fcfDHbEtd3DzC3B+Z7rM8OfU4UbV9dAsZyJ0N5/dsPdcOa+8NQZPp895KvUbkHkA/AAsvByrqPRO8rPr2+TR1m1EFIVXNA")) {
                        try {
                            tableStore.getDb().delete(tableStore.tableName, "i=?", new String[]{String.valueOf(keyVersion)});
                        } catch (Exception e) {
                            // rows of the old key version are left in place
                        }
                    }

                    // No stored key or a changed one bumps the version, e.g. from 0 to 1 on first
                    // use; commit() writes at once, so the version is saved before this row
                    // carries it.
                    if (storedKey == null || !storedKey.equals("MIGfMA0GCSkOQNp2MXGSJDMMU9AJLTWXlAXJdIGaoQjz3H76buK+nkzDEioepP1yGglKq5gmMhLm4ewQ6QKvdgG5KEUd2/E+ms7paCjgLwpPm8LfNflsIXtpR4fcfDHbEtd3DzC3B+Z7rM8OfU4UbV9dAsZyJ0N5/dsPdcOa+8NQZPp895KvUbkHkA/AAsvByrqPRO8rPr2+TR1m1EFIVXNA")) {
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putString("pk", "MIGfMA0GCSkOQNp2MXGSJDMMU9AJLTWXlAXJdIGaoQjz3H76buK+nkzDEioepP1yGglKq5gmMhLm4ewQ6QKvdgG5KEUd2/E+ms7paCjgLwpPm8LfNflsIXtpR4fcfDHbEtd3DzC3B+Z7rM8OfU4UbV9dAsZyJ0N5/dsPdcOa+8NQZPp895KvUbkHkA/AAsvByrqPRO8rPr2+TR1m1EFIVXNA");
                        ++keyVersion;
                        editor.putInt("pkv", keyVersion);
                        editor.commit();
                    }

                    int policy = event.dispatchPolicy;
                    if (1 == policy) {
                        String existing = tableStore.readValue(encryptedTag, now, publicKey);
                        // Existing row: the new value is added into it, key by key for type 9,
                        // e.g. stored {k:2} plus new {k:3, m:1} gives {k:5, m:1}; otherwise the
                        // stored number plus the new one.
                        if (existing != null) {
                            String merged = null;
                            if (9 == valueType) {
                                JSONObject existingJson = (JSONObject) parseByType(valueType, existing);
                                for (Iterator<String> keys = hexMap.keys(); keys.hasNext(); ) {
                                    String k = keys.next();
                                    Number v = (Number) hexMap.get(k);
                                    // Keys are compared in encrypted form, the form in which the
                                    // first insert stored the map.
                                    if (existingJson.has(k)) {
                                        Number old = (Number) existingJson.get(k);
                                        Number sum = addNumbers(old, v);
                                        existingJson.put(k, sum);
                                    } else {
                                        existingJson.put(k, v);
                                    }
                                }
                                merged = toStringByType(valueType, existingJson);
                            } else {
                                // The stored text is parsed by valueType, so addNumbers widens by
                                // that type, e.g. tag 2 parses an Integer and the sum comes back
                                // as a Long.
                                Number old = (Number) parseByType(valueType, existing);
                                if (value == null) {
                                    value = parseByType(valueType, rawValue);
                                }
                                Number diff = (Number) value;
                                Number sum = addNumbers(old, diff);
                                merged = toStringByType(valueType, sum);
                            }
                            success = tableStore.update(encryptedTag, merged, now, publicKey);
                        } else {
                            // No row yet: type 9 inserts the encrypted-key map; other types insert
                            // rawValue, falling back to the value's text only when eventName is
                            // null.
                            if (9 == valueType) {
                                rawValue = toStringByType(valueType, hexMap);
                            } else {
                                if (rawValue == null) {
                                    rawValue = toStringByType(valueType, value);
                                }
                            }
                            int evtType = event.dataType;
                            int evtPolicy = event.dispatchPolicy;
                            Date evtTime = event.timestamp;
                            int evtPriority = event.priority;
                            success = tableStore.insert(encryptedTag, evtType, evtPolicy, rawValue, evtTime, publicKey, keyVersion, evtPriority);
                        }
                    } else {
                        // Every other policy adds a fresh row holding encValue.
                        success = tableStore.insert(encryptedTag, event.dataType, policy, encValue, event.timestamp, publicKey, keyVersion, event.priority);
                    }
                }
                finally {
                    // Released even when the write throws; the outer catch still returns false.
                    tableStore.unlock();
                }
        }
        catch (Exception exp) {
            // any failure, unlocking included, counts as not stored
            success = false;
        }

        if (success) {
            if ("d".equals(tableName)) {
                long nowMs = System.currentTimeMillis();
                String key = GlobalState.getTableKey(eventTag);

                EventDbHelper db = dbHelper;
                SQLiteDatabase sqLiteDatabase = null;
                try {
                    sqLiteDatabase = db.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("b", nowMs);
                    // Updates the tag's save time and inserts a row when none matched, so the next
                    // drainTask sees today's time and sends that tag to "i".
                    int affected = sqLiteDatabase.update(db.tableName, values, "a=?", new String[]{key});
                    if (affected < 1) {
                        db.insert(key, nowMs);
                    }
                }
                catch (Exception e) {
                    // the save time is only a hint for the next event
                }
                finally {
                    AdHelper.INSTANCE.closeQuietly(sqLiteDatabase);
                }
            }
            // Each successful store restarts the 100 ms upload countdown, so a burst of stores
            // leads to a single upload.
            rescheduleAll();
        }

        return success;
    }

    /**
     * Passes every recorded task to MainThreadHandler.remove, clears the map, and posts one new
     * UploadTask after 100 ms, marked true so it may retry once. A task already running keeps
     * running, but at its end it finds itself missing from the map and does not retry.
     */
    public final void rescheduleAll() {
        LinkedHashMap tasks = scheduledTasks;
        synchronized (tasks) {
            Iterator<Runnable> it = tasks.keySet().iterator();
            while (it.hasNext()) {
                Runnable task = it.next();
                MainThreadHandler.remove(task);
            }
            tasks.clear();

            Runnable uploadTask = new UploadTask();
            tasks.put(uploadTask, Boolean.valueOf(true));

            MainThreadHandler mainHandler = MainThreadHandler.instance;
            // Posting happens under the class lock, as at the retry below.
            synchronized (MainThreadHandler.class) {
                MainThreadHandler.instance.handler.postDelayed(uploadTask, 100L);
            }
        }
    }

    public final class UploadTask implements Runnable {
        UploadTask() {
        }

        @Override
        public final void run() {
            // Posted tasks arrive on the main thread and hand themselves to the single upload
            // thread, so attempts run one after another and the network work stays off the main
            // looper.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                UPLOAD_EXECUTOR.execute(this);
                return;
            }
            boolean shouldStop = false;

            UploadConfig sm = storeManager;
            Context ctx = sm.context;

            // With no network, shouldStop stays false, so the task uses its one retry.
            boolean networkOk = NetUtil.isNetworkAvailable(ctx);
            if (networkOk) {
                long now = System.currentTimeMillis();
                SharedPreferences ps = ctx.getSharedPreferences("rt", 0);
                long lastNetError = ps.getLong("rnet", 0L);
                long windowMs = 300000L;
                // Skips uploading for five minutes after the last failed post, e.g. a failure at T
                // blocks a run at T+120000 but not one at T+300000; the now >= check ignores a
                // stored time in the future, such as after the clock is set back.
                boolean inBackoff = now >= lastNetError && now - lastNetError < windowMs;

                if (!inBackoff && GlobalState.isUploadAllowed(ctx)) {
                    // Tables are read in this order against one budget of 1000 rows, e.g. 700 rows
                    // from "d" leave 300 for the others.
                    String[] tables = {"d", "i", "r", "o"};
                    HashMap sentBatches = new HashMap();
                    int remaining = 1000;
                    String keyVersionCursor = null;
                    DbManager dm = sm.dbManager;

                    for (String tbl : tables) {
                        if (remaining <= 0) break;

                        SharedPreferences ts = ctx.getSharedPreferences(tbl, 0);
                        String tableKey = ts.getString("pk", null);
                        // A table that never stored an event has no key text and is skipped.
                        if (tableKey == null) continue;

                        // The first table with a key text fixes it for the whole request; a table
                        // holding another key text is left for a later upload.
                        if (keyVersionCursor == null) {
                            keyVersionCursor = tableKey;
                        }

                        TableStore store = dm.getTable(tbl);
                        boolean tableEmpty;
                        Cursor peek = null;
                        try {
                            // Limit "1" only checks for at least one row; a failed query counts as
                            // empty.
                            peek = store.getDb().query(store.tableName, null, null, null, null, null, null, "1");
                            tableEmpty = peek.getCount() == 0;
                        }
                        catch (Exception e) {
                            tableEmpty = true;
                        }
                        finally {
                            if (peek != null) {
                                peek.close();
                            }
                        }

                        if (!tableEmpty) {
                            store.lock.lock();
                            try {
                                TableStore.EventBatch batch = store.readBatch(remaining);
                                if (batch != null) {
                                    JSONArray items = batch.events;
                                    if (items.length() > 0 && keyVersionCursor.equals(tableKey)) {
                                        remaining -= items.length();
                                        sentBatches.put(tbl, batch);
                                    }
                                }
                            }
                            finally {
                                store.unlock();
                            }
                        }
                    }

                    // Nothing to send ends the task without a retry.
                    if (sentBatches.size() == 0) {
                        shouldStop = true;
                    } else {
                        JSONArray allRecords = new JSONArray();
                        // HashMap order, so records from different tables follow no set order in
                        // the payload.
                        for (Iterator keys = sentBatches.keySet().iterator(); keys.hasNext(); ) {
                            String tbl = (String) keys.next();
                            TableStore.EventBatch batch = (TableStore.EventBatch) sentBatches.get(tbl);
                            try {
                                JSONArray arr = batch.events;
                                for (int i = 0; i < arr.length(); ++i) {
                                    allRecords.put(arr.get(i));
                                }
                            }
                            catch (JSONException e) {
                                // an unreadable record is skipped
                            }
                        }

                        String payload = allRecords.toString();
                        UploadConfig.Sender sender = sm.sender;
                        Context senderContext = sender.context;
                        int code = -1;
                        // Without a device id nothing is posted and code stays -1.
                        if (!TextUtils.isEmpty(DeviceId.get(senderContext))) {
                            TokenStore tokenStore = sender.tokenStore;
                            // A token that is non-empty and not yet checked gets its check posted
                            // to the main thread; this attempt still uses the current token.
                            if (tokenStore.token.length() != 0 && !tokenStore.checked) {
                                MainThreadHandler.post(tokenStore.checkTask);
                            }
                            String token = tokenStore.token;
                            ServiceConnector connector = ServiceConnector.getInstance(senderContext);
                            // An unbound connection only records that a notice is due; a bound one
                            // gets a message with what = 2, and a failed send is ignored.
                            if (!connector.bound) {
                                connector.pendingNotify = true;
                            } else {
                                Message message = Message.obtain(null, 2);
                                try {
                                    connector.messenger.send(message);
                                } catch (RemoteException e) {
                                    // the service notice is best effort
                                } catch (Exception e) {
                                    // the service notice is best effort
                                }
                            }
                            // Posting needs a non-blank token, non-blank key text and a non-blank
                            // URL; if any is missing, code stays -1.
                            if (token != null && token.trim().length() != 0
                                    && (keyVersionCursor != null && keyVersionCursor.trim().length() != 0)) {
                                String url = GlobalState.getUrl("data", senderContext);
                                if (url != null && url.trim().length() != 0) {
                                    JSONObject header = new JSONObject();
                                    boolean headerReady = true;
                                    try {
                                        sender.fillHeader(header, keyVersionCursor);
                                    } catch (JSONException e) {
                                        headerReady = false;
                                    }
                                    if (headerReady) {
                                        int contentLen = 0;
                                        byte[] body = null;
                                        try {
                                            byte[] headerBytes = NetUtil.encode(header.toString());
                                            byte[] payloadBytes = NetUtil.encode(payload);
                                            // E.g. a 300-byte header and a 5000-byte payload give
                                            // contentLen 5304 and first bytes 00 00 01 2C.
                                            contentLen = headerBytes.length + payloadBytes.length + 4;
                                            body = new byte[contentLen];
                                            // body: 4-byte big-endian header length, header, payload
                                            int length = headerBytes.length;
                                            byte[] lengthBytes = new byte[4];
                                            lengthBytes[3] = (byte) (length & 0xff);
                                            lengthBytes[2] = (byte) (length >> 8 & 0xff);
                                            lengthBytes[1] = (byte) (length >> 16 & 0xff);
                                            lengthBytes[0] = (byte) (length >> 24 & 0xff);
                                            System.arraycopy(lengthBytes, 0, body, 0, 4);
                                            System.arraycopy(headerBytes, 0, body, 4, headerBytes.length);
                                            System.arraycopy(payloadBytes, 0, body, headerBytes.length + 4, payloadBytes.length);
                                        } catch (Exception e) {
                                            body = null;
                                        }
                                        if (body != null) {
                                            HashMap headers = new HashMap();
                                            // The token travels in a request header, encoded with
                                            // the same key text used for the events.
                                            headers.put("token", CryptoUtil.encode(token, CacheConfig.keyText));
                                            Context postContext = sender.context;
                                            AppLog.d("Try to post to " + url + " contentLen=" + contentLen);
                                            // Only status 200 counts as success; any other status,
                                            // e.g. 500, sets -5 and starts the five-minute backoff
                                            // below.
                                            int status = HttpHelper.getInstance().post(69634, postContext, url, "DService", headers, body);
                                            AppLog.d("Post result: " + status);
                                            if (200 == status) {
                                                code = 0;
                                            } else {
                                                code = -5;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Rows are deleted only after a 200; deleting by rowId <= maxRowId keeps
                        // any rows stored after readBatch.
                        shouldStop = code == 0;
                        if (shouldStop) {
                            Iterator deleteKeys = sentBatches.keySet().iterator();
                            while (deleteKeys.hasNext()) {
                                String tbl = (String) deleteKeys.next();
                                TableStore store = dm.getTable(tbl);
                                store.lock.lock();
                                try {
                                    TableStore.EventBatch batch = (TableStore.EventBatch) sentBatches.get(tbl);
                                    long maxRowId = batch.maxRowId;
                                    // A maxRowId of 0 or less clears the whole table.
                                    if (maxRowId <= 0L) {
                                        try {
                                            store.getDb().delete(store.tableName, null, null);
                                        } catch (Exception e) {
                                            // rows stay and are sent again
                                        }
                                    } else {
                                        String where = "rowId<=?";
                                        String[] args = {String.valueOf(maxRowId)};
                                        try {
                                            store.getDb().delete(store.tableName, where, args);
                                        } catch (Exception e) {
                                            // rows stay and are sent again
                                        }
                                    }
                                } finally {
                                    store.unlock();
                                }
                            }

                            // Records the network type in use for this successful upload.
                            if (GlobalState.isMobileNetwork(ctx)) {
                                GlobalState.recordNetwork(ctx, "mb");
                            } else {
                                GlobalState.recordNetwork(ctx, "wf");
                            }
                        } else if (code == -5 || code == -4 || code == -2) {
                            // back off for five minutes
                            SharedPreferences rtPs = ctx.getSharedPreferences("rt", 0);
                            // A -1 writes no time, so the next task tries again without waiting.
                            SharedPreferences.Editor rtEdit = rtPs.edit();
                            rtEdit.putLong("rnet", System.currentTimeMillis());
                            rtEdit.commit();
                        }
                    }
                } else {
                    shouldStop = false;
                }
            } else {
                shouldStop = false;
            }

            // Final bookkeeping under the same lock as rescheduleAll. Success or nothing to send
            // removes the task; otherwise a task still marked true is marked false and posted
            // again after 10 s, while one already retried or removed by rescheduleAll is dropped,
            // so each task makes at most two attempts.
            synchronized (scheduledTasks) {
                if (shouldStop) {
                    scheduledTasks.remove(this);
                } else {
                    Boolean notStarted = (Boolean) scheduledTasks.get(this);
                    if (notStarted != null && notStarted.booleanValue()) {
                        scheduledTasks.put(this, Boolean.valueOf(false));
                        long delay = RETRY_DELAY_MS;
                        MainThreadHandler mainHandler = MainThreadHandler.instance;
                        synchronized (MainThreadHandler.class) {
                            MainThreadHandler.instance.handler.postDelayed(this, delay);
                        }
                    } else {
                        scheduledTasks.remove(this);
                    }
                }
            }
        }
    }
}
