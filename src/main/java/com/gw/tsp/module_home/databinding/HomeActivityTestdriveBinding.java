/*
 * Binds the home_activity_testdrive layout, whose root is a ScrollView: inflate builds the tree,
 * and bind finds eighteen required views by id and passes them, with the root, to a private
 * constructor, so each public field is non-null on any instance. A missing view makes bind throw a
 * NullPointerException naming its id rather than return a partial binding.
 */
package com.gw.tsp.module_home.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_home.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.hjq.bar.TitleBar;
import com.youth.banner.Banner;

public final class HomeActivityTestdriveBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds the Banner found under R.id.banner.
   */
  @NonNull
  public final Banner banner;

  /**
   * The three EditText fields come from et_drivenum, et_driver and et_vercode, in that lookup
   * order.
   */
  @NonNull
  public final EditText etDrivenum;

  @NonNull
  public final EditText etDriver;

  @NonNull
  public final EditText etVercode;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDriveImg;

  /**
   * The three RelativeLayout rows come from rl_driver_city, rl_driver_model and rl_ver_code.
   */
  @NonNull
  public final RelativeLayout rlDriverCity;

  @NonNull
  public final RelativeLayout rlDriverModel;

  @NonNull
  public final RelativeLayout rlVerCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvMsgCode;

  @NonNull
  public final TextView tvOrderNow;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is typed as a plain View, so any widget with the id v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * The constructor is private: instances come only from bind, after all eighteen lookups succeed.
   */
  private HomeActivityTestdriveBinding(@NonNull ScrollView rootView, @NonNull Banner banner, @NonNull EditText etDrivenum, @NonNull EditText etDriver, @NonNull EditText etVercode, @NonNull ImageView ivDelete, @NonNull ImageView ivDriveImg, @NonNull RelativeLayout rlDriverCity, @NonNull RelativeLayout rlDriverModel, @NonNull RelativeLayout rlVerCode, @NonNull TitleBar titleBar, @NonNull TextView tvCity, @NonNull TextView tvFemale, @NonNull TextView tvMale, @NonNull TextView tvModel, @NonNull TextView tvMsgCode, @NonNull TextView tvOrderNow, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.etDrivenum = etDrivenum;
    this.etDriver = etDriver;
    this.etVercode = etVercode;
    this.ivDelete = ivDelete;
    this.ivDriveImg = ivDriveImg;
    this.rlDriverCity = rlDriverCity;
    this.rlDriverModel = rlDriverModel;
    this.rlVerCode = rlVerCode;
    this.titleBar = titleBar;
    this.tvCity = tvCity;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvModel = tvModel;
    this.tvMsgCode = tvMsgCode;
    this.tvOrderNow = tvOrderNow;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // This is the same ScrollView that bind received and cast.
    return rootView;
  }

  @NonNull
  public static HomeActivityTestdriveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityTestdriveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only contributes layout params; attaching is done by
    // hand next, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity_testdrive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityTestdriveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and each sets id first, so on a break id identifies the first
    // missing view; a layout lacking both banner and v_line reports banner.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches beneath the root, and its result is assigned to the declared
      // type, so a view of another class under this id fails with a ClassCastException rather than
      // null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.et_drivenum;
      EditText etDrivenum = ViewBindings.findChildViewById(rootView, id);
      if (etDrivenum == null) {
        break missingId;
      }

      id = R.id.et_driver;
      EditText etDriver = ViewBindings.findChildViewById(rootView, id);
      if (etDriver == null) {
        break missingId;
      }

      id = R.id.et_vercode;
      EditText etVercode = ViewBindings.findChildViewById(rootView, id);
      if (etVercode == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_drive_img;
      ImageView ivDriveImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveImg == null) {
        break missingId;
      }

      id = R.id.rl_driver_city;
      RelativeLayout rlDriverCity = ViewBindings.findChildViewById(rootView, id);
      if (rlDriverCity == null) {
        break missingId;
      }

      id = R.id.rl_driver_model;
      RelativeLayout rlDriverModel = ViewBindings.findChildViewById(rootView, id);
      if (rlDriverModel == null) {
        break missingId;
      }

      id = R.id.rl_ver_code;
      RelativeLayout rlVerCode = ViewBindings.findChildViewById(rootView, id);
      if (rlVerCode == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_msg_code;
      TextView tvMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCode == null) {
        break missingId;
      }

      id = R.id.tv_order_now;
      TextView tvOrderNow = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ScrollView.
      return new HomeActivityTestdriveBinding((ScrollView) rootView, banner, etDrivenum, etDriver, etVercode, ivDelete, ivDriveImg, rlDriverCity, rlDriverModel, rlVerCode, titleBar, tvCity, tvFemale, tvMale, tvModel, tvMsgCode, tvOrderNow, tvTitle, vLine);
    }
    // This is reached only through a break; getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
