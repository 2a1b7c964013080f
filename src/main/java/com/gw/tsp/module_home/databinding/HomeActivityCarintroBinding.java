package com.gw.tsp.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.hjq.bar.TitleBar;

/**
 * getRoot() returns rootLayout, not contentLayout, although both are LinearLayouts.
 */
public final class HomeActivityCarintroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final BridgeWebView webView;

  /**
   * The argument order matters. Two LinearLayouts and two TextViews sit side by side, so swapping
   * either pair still compiles.
   */
  public HomeActivityCarintroBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout contentLayout, @NonNull TitleBar titleBar, @NonNull TextView titleText,
      @NonNull TextView descText, @NonNull BridgeWebView webView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.descText = descText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
