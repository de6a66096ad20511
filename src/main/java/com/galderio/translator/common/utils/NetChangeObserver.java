/*
 * Watches the system default network for a Fragment. register gets the ConnectivityManager,
 * records whether a network is already active and its type, then builds netChangeListener. That
 * listener turns a type into calls on the page's Listener. register then registers a
 * NetChangeCallback made with this observer and observes the fragment's lifecycle. onDestroy
 * unregisters the callback and clears it, so register may run again afterwards.
 */
package com.galderio.translator.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import app.concurrent.DelayedTaskScheduler;

/***
 * 网络变化观察者：注册系统网络回调（NetChangeCallback），把网络类型的变化转给 Listener；
 * 所属页面销毁时自动注销。
 */
public final class NetChangeObserver implements DefaultLifecycleObserver {

    public enum NetType {
        NETWORK_WIFI, NETWORK_MOBILE, NETWORK_NO
    }

    /** 页面关心的网络变化 */
    public interface Listener {
        void onNetworkChanged(NetType networkType);

        void onNetworkLost();

        void onNetworkAvailable(NetType networkType);
    }

    /** NetChangeCallback 判定类型变化后的通知 */
    public interface NetChangeListener {
        void onWebNetWorkChange(boolean changed, NetType netType);
    }

    public final Fragment owner;
    public ConnectivityManager connectivityManager;
    /**
     * Stays NETWORK_NO unless register finds an active network.
     */
    public NetType currentNetType = NetType.NETWORK_NO;
    /** 0 未知，1 注册时已有网络，2 已连上，3 已断开 */
    public int state = 0;
    public NetChangeListener netChangeListener;
    /**
     * Non-null while registered with the system; it stops register from registering twice.
     */
    private NetChangeCallback callback;

    public NetChangeObserver(Fragment owner) {
        this.owner = owner;
    }

    /**
     * 开始观察；页面已没有 context 时什么也不做。
     */
    public void register(final Listener listener) {
        Context context = owner.getContext();
        // Returns early with no context, or when already registered.
        if (context == null || callback != null) {
            return;
        }
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return;
        }
        // state becomes 1 only when a network is already up; otherwise it keeps its value.
        if (isNetworkAvailable()) {
            state = 1;
            currentNetType = currentType();
        }
        // The changed flag is ignored. NETWORK_NO calls only onNetworkLost. Wi-Fi or mobile calls
        // onNetworkChanged and then onNetworkAvailable, in that order.
        netChangeListener = (changed, netType) -> {
            if (netType == NetType.NETWORK_NO) {
                listener.onNetworkLost();
            } else {
                listener.onNetworkChanged(netType);
                listener.onNetworkAvailable(netType);
            }
        };
        callback = new NetChangeCallback(this);
        connectivityManager.registerDefaultNetworkCallback(callback);
        // Needed so onDestroy runs and the system callback is released with the page.
        owner.getLifecycle().addObserver(this);
    }

    public boolean isNetworkAvailable() {
        return connectivityManager != null && connectivityManager.getActiveNetwork() != null;
    }

    private NetType currentType() {
        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : connectivityManager.getNetworkCapabilities(network);
        if (capabilities == null) {
            return NetType.NETWORK_NO;
        }
        // Wi-Fi is checked before cellular, so a network with both transports counts as
        // NETWORK_WIFI. Transports such as Ethernet map to NETWORK_NO.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetType.NETWORK_WIFI;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NetType.NETWORK_MOBILE;
        }
        return NetType.NETWORK_NO;
    }

    /** 每次系统回调都会调用，留作钩子 */
    public void onNetworkCallback() {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        if (connectivityManager != null && callback != null) {
            try {
                // The system throws IllegalArgumentException for a callback it does not hold; that
                // case is ignored.
                connectivityManager.unregisterNetworkCallback(callback);
            } catch (IllegalArgumentException ignored) {
            }
        }
        // Cleared so a later register is not blocked.
        callback = null;
        DelayedTaskScheduler.cancel("NetChangeObserver2");
    }
}
