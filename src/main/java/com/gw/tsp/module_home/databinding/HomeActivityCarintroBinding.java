/*
 * View binding for home_activity_carintro. inflate creates the layout, then bind finds the
 * test-drive row, the title bar, two text views and a BridgeWebView under a LinearLayout root and
 * keeps them as fields. A missing child aborts bind with a NullPointerException whose message
 * names the missing id. Both inflate overloads end in bind, so the instances they return are built
 * from a fully resolved view tree.
 */
package com.gw.tsp.module_home.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_home.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.hjq.bar.TitleBar;

/**
 * getRoot() returns rootLayout, not llTestDrive, although both are LinearLayouts.
 */
public final class HomeActivityCarintroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llTestDrive;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTestdrive;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final BridgeWebView webView;

  public HomeActivityCarintroBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llTestDrive, @NonNull TitleBar titleBar, @NonNull TextView tvTestdrive,
      @NonNull TextView tvOrder, @NonNull BridgeWebView webView) {
    this.rootLayout = rootLayout;
    this.llTestDrive = llTestDrive;
    this.titleBar = titleBar;
    this.tvTestdrive = tvTestdrive;
    this.tvOrder = tvOrder;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeActivityCarintroBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityCarintroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_carintro, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityCarintroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order, so when several ids are missing the message names the earliest of
    // ll_test_drive, titleBar, tv_testdrive, tv_order and web_view.
    missingId: {
      id = R.id.ll_test_drive;
      LinearLayout llTestDrive = ViewBindings.findChildViewById(rootView, id);
      if (llTestDrive == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_testdrive;
      TextView tvTestdrive = ViewBindings.findChildViewById(rootView, id);
      if (tvTestdrive == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // The web view is checked last, so its absence is reported only if every earlier child was
      // found.
      id = R.id.web_view;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast to LinearLayout and becomes rootLayout.
      return new HomeActivityCarintroBinding((LinearLayout) rootView, llTestDrive, titleBar, tvTestdrive, tvOrder, webView);
    }
    // Runs only after a break, with id left at the missing view's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
