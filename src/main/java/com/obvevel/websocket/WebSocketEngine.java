/*
 * Builds a new OkHttp client for each connection, with the setting's connect timeout in
 * milliseconds and ping interval in seconds. It copies the setting's headers onto the request and
 * opens the socket with the given listener.
 */
package com.obvevel.websocket;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Opens sockets through OkHttp's WebSocket, with the setting's timeout, ping interval and headers.
 */
public class WebSocketEngine {

    public WebSocket connect(WebSocketSetting setting, WebSocketListener listener) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(setting.connectTimeout, TimeUnit.MILLISECONDS)
                .pingInterval(setting.pingInterval, TimeUnit.SECONDS)
                .build();
        Request.Builder request = new Request.Builder().url(setting.url);
        for (Map.Entry<String, String> header : setting.headers.entrySet()) {
            // header replaces any earlier value with the same name.
            request.header(header.getKey(), header.getValue());
        }
        return client.newWebSocket(request.build(), listener);
    }
}
