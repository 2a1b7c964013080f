package com.obvevel.websocket;

import com.obvevel.websocket.dispatcher.ResponseProcessEngine;

/**
 * Holds the app's one WebSocket manager and the engines it was built with.
 */
public final class WebSocketHandler {
    public static WebSocketEngine engine;
    public static ResponseProcessEngine processEngine;
    public static WebSocketManager manager;

    private WebSocketHandler() {
    }
}
