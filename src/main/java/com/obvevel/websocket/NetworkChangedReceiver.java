/*
 * Broadcast receiver that asks the shared WebSocketManager to reconnect once the active network
 * reports connected. It does nothing when no connectivity service or manager is available.
 */
package com.obvevel.websocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * When the network comes back, asks the WebSocket manager to connect again.
 */
public class NetworkChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as having no network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info != null && info.isConnected() && WebSocketHandler.manager != null) {
            WebSocketHandler.manager.reconnect();
        }
    }
}
