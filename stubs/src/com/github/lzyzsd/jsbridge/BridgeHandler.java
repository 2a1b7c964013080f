// Stand-in for JsBridge (com.github.lzyzsd.jsbridge.BridgeHandler): handles a call the page makes by name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
