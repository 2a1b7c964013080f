package com.gw.tsp.lib_common.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommonNetworkErrorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout commonLayoutNetworkContentLayout;

  /**
   * The root passed here is what getRoot returns; both layouts are kept as given.
   */
  public CommonNetworkErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commonLayoutNetworkConfirmBtn,
      @NonNull RelativeLayout commonLayoutNetworkContentLayout) {
    this.rootView = rootView;
    this.commonLayoutNetworkContentLayout = commonLayoutNetworkContentLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
