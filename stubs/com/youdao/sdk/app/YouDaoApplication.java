// Stand-in for the Youdao SDK's start-up (com.youdao.sdk.app.YouDaoApplication): keeps the key, contacts nothing.
package com.youdao.sdk.app;

import android.content.Context;

public final class YouDaoApplication {
    private static volatile String appKey;

    private YouDaoApplication() {
    }

    public static void init(Context context, String key) {
        appKey = key;
    }

    public static String getApplicationId() {
        return appKey;
    }
}
