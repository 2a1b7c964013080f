package com.obvevel.websocket;

import java.util.Collections;
import java.util.Map;

/**
 * Connection settings of the IoT WebSocket. Timeouts in milliseconds, intervals in seconds.
 */
public class WebSocketSetting {
    public String url;
    public int connectTimeout = 15000;
    public int pingInterval = 60;
    public int reconnectInterval = 60;
    public Map<String, String> headers = Collections.emptyMap();
    public boolean autoReconnect = true;
}
