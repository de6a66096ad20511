// Stand-in for the Bugly crash-report SDK (com.tencent.bugly): records nothing, sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private CrashReport() {
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
