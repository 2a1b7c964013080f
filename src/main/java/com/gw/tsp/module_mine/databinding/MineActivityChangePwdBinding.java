/*
 * Binds the mine_activity_change_pwd layout. inflate builds the layout and calls bind. bind
 * requires new_password_two_edt, titleBar and tv_new_password under the root, and throws
 * NullPointerException naming the first id that is absent. The binding's fields are the
 * ConstraintLayout root and the TitleBar.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.EditText;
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
 * 修改密码
 */
public final class MineActivityChangePwdBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Parameters follow the lookup order in bind.
     */
    public MineActivityChangePwdBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull EditText newPasswordTwoEdt,
        @NonNull TitleBar titleBar,
        @NonNull TextView tvNewPassword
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
  public static MineActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.mine_activity_change_pwd, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityChangePwdBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in sequence. For example, if titleBar is absent, new_password_two_edt has
    // already passed, tv_new_password is not tried, and titleBar is reported.
    missingId: {
      id = R.id.new_password_two_edt;
      EditText newPasswordTwoEdt = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTwoEdt == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new MineActivityChangePwdBinding((ConstraintLayout) rootView, newPasswordTwoEdt, titleBar, tvNewPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
