// Stand-in for JsBridge (com.github.lzyzsd.jsbridge.BridgeWebView): a WebView that, once a page has
// loaded, gives it window.WebViewJavascriptBridge (registerHandler, callHandler). Page calls reach the
// handlers registered here (their answer goes back to the page's callback); callHandler runs the
// page's registered handler and hands its synchronous answer to the CallBackFunction. Calls made
// before the page has loaded wait for it.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {

    private static final String SHIM = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var h={},cb={},n=0;window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,f){h[name]=f;},"
            + "callHandler:function(name,data,f){var id='';if(f){id='cb'+(++n);cb[id]=f;}"
            + "AndroidJsBridge.send(name,typeof data==='string'?data:JSON.stringify(data),id);},"
            + "_callback:function(id,data){var f=cb[id];if(f){delete cb[id];f(data);}},"
            + "_handle:function(name,data){var f=h[name];if(!f)return null;var r=null;"
            + "f(data,function(x){r=x;});return r;}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean pageReady;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsReceiver(), "AndroidJsBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pageReady = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                evaluateJavascript(SHIM, null);
                pageReady = true;
                List<Runnable> waiting = new ArrayList<>(pending);
                pending.clear();
                for (Runnable r : waiting) r.run();
            }
        });
    }

    public void registerHandler(String name, BridgeHandler handler) {
        if (handler == null) handlers.remove(name); else handlers.put(name, handler);
    }

    public void callHandler(String name, String data, CallBackFunction callback) {
        Runnable call = () -> evaluateJavascript("window.WebViewJavascriptBridge._handle("
                + JSONObject.quote(name) + "," + JSONObject.quote(data == null ? "" : data) + ")", value -> {
                    // The callback gets what evaluateJavascript reports, which is the JSON form of
                    // the page handler's synchronous answer: a string answer arrives in quotes,
                    // and no answer arrives as "null". An answer the page gives later is lost,
                    // while JsBridge hands over the raw answer whenever the page calls back.
                    if (callback != null) callback.onCallBack(value);
                });
        if (pageReady) call.run(); else pending.add(call);
    }

    private final class JsReceiver {
        @JavascriptInterface
        public void send(String name, String data, String callbackId) {
            post(() -> {
                BridgeHandler handler = handlers.get(name);
                if (handler == null) return;
                handler.handler(data, answer -> {
                    if (callbackId == null || callbackId.isEmpty()) return;
                    evaluateJavascript("window.WebViewJavascriptBridge._callback(" + JSONObject.quote(callbackId)
                            + "," + JSONObject.quote(answer == null ? "" : answer) + ")", null);
                });
            });
        }
    }
}
