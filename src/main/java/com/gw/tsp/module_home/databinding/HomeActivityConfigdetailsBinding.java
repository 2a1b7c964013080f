/*
 * View binding for home_activity_configdetails, a LinearLayout root holding a title bar and a
 * BridgeWebView. inflate builds the tree and hands it to bind, which resolves both children or
 * throws NullPointerException naming the first missing id. getRoot returns the root.
 */
package com.gw.tsp.module_home.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_home.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.hjq.bar.TitleBar;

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

  @NonNull
  public static HomeActivityConfigdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityConfigdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only, because attach is false here.
    View root = inflater.inflate(R.layout.home_activity_configdetails, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation and needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityConfigdetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id already
    // set, so the throw is not repeated after every check.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout or the cast throws.
      return new HomeActivityConfigdetailsBinding((LinearLayout) rootView, titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
