/*
 * View binding for activity_h5. inflate looks up title_bar, view and web_view in that order and
 * builds the binding only when all three exist. It keeps the ConstraintLayout root, the title bar
 * and the BridgeWebView.
 */
package com.seltero.ccvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.hjq.bar.TitleBar;
import com.seltero.ccvehicle.R;

public final class ActivityH5Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BridgeWebView webView;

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

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_h5, null, false);
    // id holds the id being looked up, so after a break it names the first missing view. For
    // example, if title_bar exists but view does not, id is R.id.view.
    int id;
    // A break is the only way out of this block to the throw below; success returns from inside
    // it.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.web_view;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityH5Binding((ConstraintLayout) rootView, titleBar, view, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
