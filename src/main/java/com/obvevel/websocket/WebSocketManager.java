/*
 * WebSocket listener that owns one socket at a time. start opens it through the engine, and
 * incoming text goes to the process engine. Closing or failure clears the socket and, if auto
 * reconnect is on and stop was not called, posts reconnect on the main looper after
 * reconnectInterval seconds. start, reconnect, stop and disconnected all synchronize on the
 * manager.
 */
package com.obvevel.websocket;

import android.os.Handler;
import android.os.Looper;

import com.obvevel.websocket.dispatcher.ResponseProcessEngine;
import com.obvevel.websocket.util.LogUtil;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Keeps one socket open: starts it, hands each message to the process engine and, when the socket
 * fails or closes while auto reconnect is on, opens it again after the reconnect interval.
 */
public class WebSocketManager extends WebSocketListener {
    private static final String TAG = "WebSocketManager";
    private final WebSocketSetting setting;
    private final WebSocketEngine engine;
    private final ResponseProcessEngine processEngine;
    /**
     * Carries the delayed reconnects on the main looper. stop removes all of its pending
     * callbacks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WebSocket webSocket;
    private boolean connected;
    private boolean stopped;

    public WebSocketManager(WebSocketSetting setting, WebSocketEngine engine,
            ResponseProcessEngine processEngine) {
        this.setting = setting;
        this.engine = engine;
        this.processEngine = processEngine;
    }

    public synchronized void start() {
        // Clearing stopped lets later reconnects run again. A second call while a socket is held
        // opens nothing new.
        stopped = false;
        if (webSocket == null) {
            webSocket = engine.connect(setting, this);
        }
    }

    /** Opens the socket again unless it is connected or was stopped. */
    public synchronized void reconnect() {
        if (!stopped && !connected) {
            if (webSocket != null) {
                // The old socket is cancelled and cleared first, because start keeps any socket it
                // already holds.
                webSocket.cancel();
                webSocket = null;
            }
            start();
        }
    }

    public synchronized void stop() {
        stopped = true;
        connected = false;
        handler.removeCallbacksAndMessages(null);
        if (webSocket != null) {
            // 1000 is the WebSocket normal-closure code.
            webSocket.close(1000, "stop");
            webSocket = null;
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean send(String text) {
        return webSocket != null && webSocket.send(text);
    }

    @Override
    public void onOpen(WebSocket socket, Response response) {
        connected = true;
        LogUtil.i(TAG, "connected: " + setting.url);
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        processEngine.onMessage(text);
    }

    @Override
    public void onClosed(WebSocket socket, int code, String reason) {
        disconnected(socket, "closed " + code + " " + reason);
    }

    @Override
    public void onFailure(WebSocket socket, Throwable t, Response response) {
        disconnected(socket, "failure " + t);
    }

    private synchronized void disconnected(WebSocket socket, String why) {
        LogUtil.w(TAG, why);
        // Events from a socket that was already replaced or cancelled are ignored, so they cannot
        // clear the current socket or schedule another reconnect.
        if (socket != webSocket) {
            return;
        }
        connected = false;
        webSocket = null;
        if (setting.autoReconnect && !stopped) {
            // Seconds are converted to milliseconds: the default interval of 60 waits 60000 ms.
            handler.postDelayed(this::reconnect, setting.reconnectInterval * 1000L);
        }
    }
}
