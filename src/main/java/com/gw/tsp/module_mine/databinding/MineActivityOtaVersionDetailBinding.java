/*
 * Binds the mine_activity_ota_version_detail layout, which holds a BridgeWebView and a TitleBar
 * under a LinearLayout root. inflate creates the view tree and calls bind. bind requires both ids
 * and throws NullPointerException naming the first absent one. The web view is exposed as both
 * webview and noteWebview.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.gw.tsp.module_mine.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.hjq.bar.TitleBar;

public final class MineActivityOtaVersionDetailBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BridgeWebView webview;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Same BridgeWebView as webview; both fields read one object.
     */
    @NonNull
    public final BridgeWebView noteWebview;

    public MineActivityOtaVersionDetailBinding(
            @NonNull LinearLayout rootView,
            @NonNull BridgeWebView webview,
            @NonNull TitleBar titleBar
    ) {
        this.rootView = rootView;
        this.webview = webview;
        this.titleBar = titleBar;
        this.noteWebview = webview;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static MineActivityOtaVersionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityOtaVersionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind.
    View root = inflater.inflate(R.layout.mine_activity_ota_version_detail, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityOtaVersionDetailBinding bind(@NonNull View rootView) {
    int id;
    // webview is checked before titleBar, so if both are absent the message names webview.
    missingId: {
      id = R.id.webview;
      BridgeWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new MineActivityOtaVersionDetailBinding((LinearLayout) rootView, webview, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
