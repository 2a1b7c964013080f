/*
 * Binds the mine_activity_change_phone layout, which holds three EditTexts, nine TextViews, four
 * plain Views and a TitleBar. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves seventeen ids in a fixed sequence and throws NullPointerException with the
 * first id that resolves to null. Otherwise it passes all seventeen views and the ConstraintLayout
 * root to the constructor. The binding's fields are the root and the title bar.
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
 * 更改手机号
 */
public final class MineActivityChangePhoneBinding implements ViewBinding {

    /**
     * Root ConstraintLayout; bind's cast fails with ClassCastException for any other root type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Eighteen parameters in bind's lookup order, with the root first.
     */
    public MineActivityChangePhoneBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull EditText identifyingCodeEdt,
        @NonNull EditText newPasswordTwoEdt,
        @NonNull TitleBar titleBar,
        @NonNull TextView tvNewPhone,
        @NonNull EditText vLoginVerifyEdt,
        @NonNull TextView vLoginVerifySend,
        @NonNull TextView vLoginVerifyTitle,
        @NonNull TextView vLoginVerifyminus,
        @NonNull TextView vNewPhone,
        @NonNull TextView vNewPhoneTitle,
        @NonNull TextView vOldPhone,
        @NonNull TextView vOldPhoneTitle,
        @NonNull TextView vVerifyOldPhone,
        @NonNull View viewBg,
        @NonNull View viewBgLineOne,
        @NonNull View viewBgLineThree,
        @NonNull View viewNewPhoneBg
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
  public static MineActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not converted to layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false ensures that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.mine_activity_change_phone, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Updated before each of the seventeen lookups, so after a break it holds the id that failed.
    int id;
    // Lookups stop at the first null, and later ids are never checked in that call.
    missingId: {
      id = R.id.identifying_code_edt;
      EditText identifyingCodeEdt = ViewBindings.findChildViewById(rootView, id);
      if (identifyingCodeEdt == null) {
        break missingId;
      }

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

      // Every id in this block is required. A layout without tv_new_phone fails here even though
      // titleBar has already been found.
      id = R.id.tv_new_phone;
      TextView tvNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPhone == null) {
        break missingId;
      }

      id = R.id.v_login_verify_edt;
      EditText vLoginVerifyEdt = ViewBindings.findChildViewById(rootView, id);
      if (vLoginVerifyEdt == null) {
        break missingId;
      }

      id = R.id.v_login_verify_send;
      TextView vLoginVerifySend = ViewBindings.findChildViewById(rootView, id);
      if (vLoginVerifySend == null) {
        break missingId;
      }

      id = R.id.v_login_verify_title;
      TextView vLoginVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (vLoginVerifyTitle == null) {
        break missingId;
      }

      id = R.id.v_login_verifyminus;
      TextView vLoginVerifyminus = ViewBindings.findChildViewById(rootView, id);
      if (vLoginVerifyminus == null) {
        break missingId;
      }

      id = R.id.v_new_phone;
      TextView vNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (vNewPhone == null) {
        break missingId;
      }

      id = R.id.v_new_phone_title;
      TextView vNewPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (vNewPhoneTitle == null) {
        break missingId;
      }

      id = R.id.v_old_phone;
      TextView vOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (vOldPhone == null) {
        break missingId;
      }

      id = R.id.v_old_phone_title;
      TextView vOldPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (vOldPhoneTitle == null) {
        break missingId;
      }

      id = R.id.v_verify_old_phone;
      TextView vVerifyOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (vVerifyOldPhone == null) {
        break missingId;
      }

      // The last four lookups are typed as plain View, so a view of any widget type with these ids
      // satisfies them.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_bg_line_one;
      View viewBgLineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewBgLineOne == null) {
        break missingId;
      }

      id = R.id.view_bg_line_three;
      View viewBgLineThree = ViewBindings.findChildViewById(rootView, id);
      if (viewBgLineThree == null) {
        break missingId;
      }

      id = R.id.view_new_phone_bg;
      View viewNewPhoneBg = ViewBindings.findChildViewById(rootView, id);
      if (viewNewPhoneBg == null) {
        break missingId;
      }

      // All seventeen views are available here, and the argument list mirrors the lookup order.
      return new MineActivityChangePhoneBinding((ConstraintLayout) rootView, identifyingCodeEdt, newPasswordTwoEdt, titleBar, tvNewPhone, vLoginVerifyEdt, vLoginVerifySend, vLoginVerifyTitle, vLoginVerifyminus, vNewPhone, vNewPhoneTitle, vOldPhone, vOldPhoneTitle, vVerifyOldPhone, viewBg, viewBgLineOne, viewBgLineThree, viewNewPhoneBg);
    }
    // Example: if v_new_phone and view_bg are both absent, the break happens at v_new_phone and
    // the message ends in id/v_new_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
