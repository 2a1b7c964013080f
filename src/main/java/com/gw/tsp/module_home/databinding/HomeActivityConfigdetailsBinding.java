package com.gw.tsp.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.hjq.bar.TitleBar;

/**
 * getRoot() returns rootLayout. The web view and title bar are exposed as fields.
 */
public final class HomeActivityConfigdetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BridgeWebView webView;

  public HomeActivityConfigdetailsBinding(@NonNull LinearLayout rootLayout,
      @NonNull TitleBar titleBar, @NonNull BridgeWebView webView) {
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
