package com.seltero.ccvehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.hjq.bar.TitleBar;

/**
 * Binding for the H5 screen: a title bar above a bridge web view inside a ConstraintLayout root.
 */
public final class ActivityH5Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BridgeWebView webView;

  /**
   * The extra view argument is taken but not stored. Only the root, title bar and web view are
   * kept.
   */
  public ActivityH5Binding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleBar,
      @NonNull View view, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
