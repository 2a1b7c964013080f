package com.obvevel.websocket.dispatcher;

import com.obvevel.websocket.util.LogUtil;

/**
 * Takes each message the socket receives; the app registers no handler for IoT messages, so they
 * are logged.
 */
public class ResponseProcessEngine {
    public void onMessage(String text) {
        LogUtil.i("ResponseProcessEngine", "message: " + text);
    }
}
