package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.hjq.bar.TitleBar;

public final class MineActivityOtaVersionDetailBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * This is the jsbridge library's WebView subclass, so Android WebView methods apply to it as
     * well.
     */
    @NonNull
    public final BridgeWebView webview;

    @NonNull
    public final TitleBar titleBar;

    public MineActivityOtaVersionDetailBinding(
            @NonNull LinearLayout rootView,
            @NonNull BridgeWebView webview,
            @NonNull TitleBar titleBar
    ) {
        this.rootView = rootView;
        this.webview = webview;
        this.titleBar = titleBar;
    }

    /**
     * Returns the LinearLayout passed first to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
