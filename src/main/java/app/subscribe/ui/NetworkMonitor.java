/*
 * Tracks whether the device has an internet-capable network. The constructor reads the
 * capabilities of the active network once and stores the result in the volatile connected flag,
 * then creates a NetworkCallback tied to this monitor without registering it. isNetworkAvailable
 * returns the stored flag on API 24 and later, but below API 24 it queries the active network
 * again on every call.
 */
package app.subscribe.ui;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.base.subscribe.SubInitManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class NetworkMonitor {
    /**
     * One shared monitor, built on first access under a lock so concurrent callers receive the
     * same instance.
     */
    public static final Lazy instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelFactoryLambda.Companion.getInstance());

    public final NetworkCallback networkCallback;
    public volatile boolean connected;
    public final boolean isNetworkAvailable() {
        boolean z = this.connected;
        if (Build.VERSION.SDK_INT < 24) {
            ConnectivityManager connectivityManager = this.connectivityManager;
            // A missing ConnectivityManager is reported as no connection.
            if (connectivityManager == null) {
                z = false;
            } else {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                z = networkCapabilities != null && networkCapabilities.hasCapability(12);
            }
        }
        return z;
    }

    public final ConnectivityManager connectivityManager;

    public NetworkMonitor() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ContextCompat.getSystemService(SubInitManager.INSTANCE.getAppContext(), ConnectivityManager.class);
        this.connectivityManager = connectivityManager;
        boolean z = false;
        if (connectivityManager != null) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                z = true;
            }
        }
        this.connected = z;
        this.networkCallback = new NetworkCallback(this, 0);
    }
}
