/*
 * Tracks whether the device has a validated internet connection and notifies listeners when the
 * connection returns. The singleton is created lazily and needs init with the Application. init
 * reads the current state and registers a default network callback. That callback recomputes the
 * state on each capability change, and only on a change from disconnected to connected does it run
 * listeners. Pending listeners run once and are then removed. Retry listeners stay registered and
 * run on every reconnection.
 */
package com.bravobex.lib.utils.network;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

import com.bravobex.lib.utils.log.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NetworkManager {

    public      Application application;
    /**
     * Holds the state from the most recent callback. lastConnected holds the state the previous
     * callback saw, so only an edge from off to on triggers listeners.
     */
    public      boolean     connected;
    public      boolean     lastConnected;
    /**
     * Keyed by integer id. A later put with the same key replaces the earlier listener.
     */
    public ConcurrentHashMap<Integer, NetworkListener> pendingListeners;
    public ConcurrentHashMap<Integer, NetworkListener> retryListeners;
    /**
     * Declared volatile so that a thread seeing a non-null instance under double-checked locking
     * also sees the manager fully constructed.
     */
    public static volatile NetworkManager instance;
    public static NetworkManager getInstance() {
        if (instance == null) {
            //两次判空来提高性能，第一次判空在大多情况下可以直接返回，提高性能
            synchronized (NetworkManager.class) {
                //对类加锁确保线程安全
                if (instance == null) {
                    instance = new NetworkManager();
                }
            }
        }
        return instance;
    }
    /**
     * Computing the state here makes lastConnected start equal to it. If the network is already
     * up, a first callback that reports connected therefore fires no listeners.
     */
    public void init(final Application application) {
        this.application = application;
        this.connected = isNetworkAvailable(application);
        this.lastConnected = this.connected;
        ConnectivityManager manager = (ConnectivityManager) this.application.getSystemService(
            Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            manager.registerDefaultNetworkCallback(new NetworkCallbackImpl());
        }
        pendingListeners = new ConcurrentHashMap<>();
        retryListeners = new ConcurrentHashMap<>();
    }
    // 当前活动网络同时具备互联网能力且已验证时视为可用
    private static boolean isNetworkAvailable(Application application) {
        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(
            Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // With no active network, the capabilities come back null, and that case is reported as
        // unavailable.
        NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (networkCapabilities == null) {
            return false;
        }
        Logger.logObject(networkCapabilities.toString());
        // Both capabilities are required, so a network that claims internet access but has not
        // passed system validation counts as down.
        return networkCapabilities.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_INTERNET
        ) && networkCapabilities.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_VALIDATED
        );
    }
    public interface NetworkListener {
        void onNetworkConnected();
    }
    /**
     * An inner class, so it reads and writes the manager's flags and listener maps directly.
     */
    public class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
        @Override
        public void onCapabilitiesChanged(
            @NonNull Network network,
            @NonNull NetworkCapabilities networkCapabilities
        ) {
            Logger.logObject(networkCapabilities);
            // Uses the same rule as isNetworkAvailable: internet access plus validation.
            connected = networkCapabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET
            ) && networkCapabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_VALIDATED
            );
            Logger.logObject("on status change : current - " + connected + " last - " + lastConnected);
            // Example: callbacks reporting false, true, true run listeners once, on the second
            // callback, because the third sees lastConnected already true.
            if (connected && !lastConnected) {
                // ConcurrentHashMap iterators are weakly consistent, so removing the current entry
                // during the loop does not throw.
                for (Map.Entry<Integer, NetworkListener> entry : pendingListeners.entrySet()) {
                    Integer        key  = entry.getKey();
                    NetworkListener listener = entry.getValue();
                    if (listener != null) {
                        listener.onNetworkConnected();
                    }
                    // The entry is removed after the listener has had its turn, so each pending
                    // listener fires at most once.
                    pendingListeners.remove(key);
                }

                // Retry listeners stay in the map after they run, so they fire again on every
                // later reconnection.
                for (Map.Entry<Integer, NetworkListener> entry : retryListeners.entrySet()) {
                    Integer        key  = entry.getKey();
                    NetworkListener listener = entry.getValue();
                    if (listener != null) {
                        listener.onNetworkConnected();
                    } else {
                        retryListeners.remove(key);
                    }
                }
            }
            // Saved after the listeners have run, so the next callback compares against this
            // callback's result.
            lastConnected = connected;
        }
    }
}
