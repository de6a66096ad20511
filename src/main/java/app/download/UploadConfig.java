package app.download;

import android.content.Context;

import db.DbManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What EventUploader's upload task works with: the context, the event tables and the sender.
 */
public final class UploadConfig {
    public final Context context;
    public final DbManager dbManager;
    public final Sender sender;

    public UploadConfig(Context context) {
        this.context = context;
        this.dbManager = new DbManager(context);
        this.sender = new Sender(context);
    }

    /** Sends one batch: its header names the app, the device and the key version. */
    public static final class Sender {
        public final Context context;
        public final TokenStore tokenStore = new TokenStore();

        public Sender(Context context) {
            this.context = context;
        }

        public void fillHeader(JSONObject header, String keyVersion) throws JSONException {
            header.put("pkg", context.getPackageName());
            header.put("did", DeviceId.get(context));
            header.put("pk", keyVersion);
        }
    }
}
