/*
 * Binds a RelativeLayout root that holds a confirm text view and a content RelativeLayout. An
 * instance is built only through bind on an existing view, since there is no inflate method. The
 * constructor and the root field are public, so callers can also assemble the holder from views
 * they already have.
 */
package com.gw.tsp.lib_common.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.lib_common.R;

public final class CommonNetworkErrorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView commonLayoutNetworkConfirmBtn;

  @NonNull
  public final RelativeLayout commonLayoutNetworkContentLayout;

  public CommonNetworkErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commonLayoutNetworkConfirmBtn,
      @NonNull RelativeLayout commonLayoutNetworkContentLayout) {
    this.rootView = rootView;
    this.commonLayoutNetworkConfirmBtn = commonLayoutNetworkConfirmBtn;
    this.commonLayoutNetworkContentLayout = commonLayoutNetworkContentLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first missing ID, the confirm button first and then the content
      // layout. id then holds that ID, so the thrown message names its resource.
      id = R.id.common_layout_network_confirm_btn;
      TextView commonLayoutNetworkConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (commonLayoutNetworkConfirmBtn == null) {
        break missingId;
      }

      id = R.id.common_layout_network_content_layout;
      RelativeLayout commonLayoutNetworkContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonLayoutNetworkContentLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new CommonNetworkErrorBinding((RelativeLayout) rootView, commonLayoutNetworkConfirmBtn,
          commonLayoutNetworkContentLayout);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
