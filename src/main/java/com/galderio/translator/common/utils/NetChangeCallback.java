/*
 * Receives ConnectivityManager network callbacks and turns them into NetType changes on the shared
 * NetChangeObserver, whose state, currentNetType and netChangeListener it reads and writes
 * directly. Every callback except onCapabilitiesChanged calls observer.onNetworkCallback() first.
 * onAvailable classifies the network by transport and tells the listener about a changed type one
 * second later, while onLost schedules a one-second task that switches to NETWORK_NO unless a
 * network becomes available first. lostTaskId links a pending loss task to the availability events
 * that replace it.
 */
package com.galderio.translator.common.utils;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

import java.util.Objects;

import app.concurrent.DelayedTaskScheduler;

/***
 * 网络状态回调，把网络类型的变化通知给 NetChangeObserver
 */

public final class NetChangeCallback extends ConnectivityManager.NetworkCallback {

    public final NetChangeObserver observer;

    // Bumped when a network becomes available, so a pending onLost task can tell it is out of date.
    private volatile int lostTaskId;

    public NetChangeCallback(NetChangeObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onAvailable(@NonNull Network network) {
        super.onAvailable(network);
        observer.onNetworkCallback();
        if(observer.connectivityManager == null){
            return;
        }
        // getNetworkCapabilities returns null for a network the system no longer knows; then
        // nothing is recorded and lostTaskId is left as it was.
        NetworkCapabilities capabilities = observer.connectivityManager.getNetworkCapabilities(network);
        if(capabilities == null){
            return;
        }

        NetChangeObserver.NetType netType;

        // Wi-Fi is checked first, so a network with both transports counts as NETWORK_WIFI; any
        // other transport is recorded as NETWORK_NO even though a network is available.
        if(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            netType = NetChangeObserver.NetType.NETWORK_WIFI;

        } else if(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            netType = NetChangeObserver.NetType.NETWORK_MOBILE;

        } else {
            netType = NetChangeObserver.NetType.NETWORK_NO;
        }

        // Incremented before the same-type return, so even an availability event that changes
        // nothing cancels the effect of an onLost task still waiting.
        lostTaskId++;
        if(netType == observer.currentNetType){
            return;
        }

        DelayedTaskScheduler.cancel("NetChangeObserver2");
        final int lastState = observer.state;
        // Both branches do the same work, so the listener is told of the new type when the last
        // state is anything but 1; with state 1 the new type is recorded without a notification.
        if(3 == lastState){
            observer.onNetworkCallback();
            if(observer.netChangeListener != null) {
                // netType is captured now, while netChangeListener is read again when the task
                // runs one second later.
                DelayedTaskScheduler.postDelayed(1000, ()->{
                    observer.netChangeListener.onWebNetWorkChange(true, netType);
                });
            }

        } else if(lastState != 1){
            observer.onNetworkCallback();
            if(observer.netChangeListener != null) {
                DelayedTaskScheduler.postDelayed(1000, ()->{
                    observer.netChangeListener.onWebNetWorkChange(true, netType);
                });
            }
        }

        // State and type are recorded at once, before the delayed notification runs.
        observer.state = 2;
        observer.currentNetType = netType;
    }

    @Override
    public void onLosing(@NonNull Network network, int maxMsToLive) {
        super.onLosing(network, maxMsToLive);
        observer.onNetworkCallback();
    }

    @Override
    public void onLost(@NonNull Network network) {
        super.onLost(network);
        observer.onNetworkCallback();
        // No task is scheduled when no connection is recorded, so a second loss is not reported
        // twice.
        if(observer.currentNetType == NetChangeObserver.NetType.NETWORK_NO){
            return;
        }

        DelayedTaskScheduler.cancel("NetChangeObserver2");
        // Example: the task captures 4; if onAvailable runs within the second, lostTaskId becomes
        // 5 and the task returns without touching the observer.
        final int taskId = lostTaskId;
        DelayedTaskScheduler.postDelayed(1000, ()->{
            if(taskId != lostTaskId){
                return;
            }
            // Setting state 3 makes the next onAvailable with a different type notify the
            // listener.
            observer.state = 3;
            observer.currentNetType = NetChangeObserver.NetType.NETWORK_NO;
            if(observer.netChangeListener != null){
                observer.netChangeListener.onWebNetWorkChange(true, observer.currentNetType);
            }
        });

    }

    @Override
    public void onUnavailable() {
        super.onUnavailable();
        observer.onNetworkCallback();
    }

    @Override
    public void onBlockedStatusChanged(@NonNull Network network, boolean blocked) {
        super.onBlockedStatusChanged(network, blocked);
        observer.onNetworkCallback();
    }

    @Override
    public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
        // Capability changes on an existing network neither notify the observer nor re-classify
        // the type; only onAvailable and the loss task set currentNetType.
        super.onCapabilitiesChanged(network, networkCapabilities);
    }

    @Override
    public void onLinkPropertiesChanged(@NonNull Network network, @NonNull LinkProperties linkProperties) {
        super.onLinkPropertiesChanged(network, linkProperties);
        Objects.toString(linkProperties);
        observer.onNetworkCallback();
    }
}
