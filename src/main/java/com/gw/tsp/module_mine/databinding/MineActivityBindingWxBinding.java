/*
 * Binds the mine_activity_binding_wx layout. The inflate overloads create the view tree and pass
 * its root to bind. bind requires wx_logo, titleBar, wx_number and wx_number_value under the root
 * before it constructs the binding. The binding's fields are the ConstraintLayout root and the
 * TitleBar.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.gw.tsp.module_mine.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.hjq.bar.TitleBar;

/**
 * <p>
 * 绑定微信
 */
public final class MineActivityBindingWxBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Parameter order matches bind's lookups: wx_logo, titleBar, wx_number, then wx_number_value.
     */
    public MineActivityBindingWxBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView wxLogo,
        @NonNull TitleBar titleBar,
        @NonNull TextView wxNumber,
        @NonNull TextView wxNumberValue
    ) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static MineActivityBindingWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityBindingWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new layout root, which bind requires.
    View root = inflater.inflate(R.layout.mine_activity_binding_wx, parent, false);
    // parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityBindingWxBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves the failing id here.
    int id;
    // Lookups run in order and stop at the first null. For example, if wx_number and
    // wx_number_value are both absent, only wx_number is reported.
    missingId: {
      id = R.id.wx_logo;
      ImageView wxLogo = ViewBindings.findChildViewById(rootView, id);
      if (wxLogo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wx_number;
      TextView wxNumber = ViewBindings.findChildViewById(rootView, id);
      if (wxNumber == null) {
        break missingId;
      }

      id = R.id.wx_number_value;
      TextView wxNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (wxNumberValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new MineActivityBindingWxBinding((ConstraintLayout) rootView, wxLogo, titleBar, wxNumber, wxNumberValue);
    }
    // The id is turned into its resource name so the message ends in the id entry, for example
    // id/wx_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
