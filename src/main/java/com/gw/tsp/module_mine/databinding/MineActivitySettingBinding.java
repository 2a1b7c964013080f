/*
 * Binds mine_activity_setting, whose root is a LinearLayout and which contains four included item
 * layouts. Three of them are bound through MineItemRvSettingBinding.bind. The version-updates item
 * is assembled here from three child lookups. Only a one-argument inflate exists, with no bind,
 * and it performs every lookup itself. Any missing top-level id or missing version-item child ends
 * in a NullPointerException that names it.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gw.tsp.module_mine.R;

public final class MineActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the included item_about layout, built by MineItemRvSettingBinding.bind from
   * the view found under that id.
   */
  @NonNull
  public final MineItemRvSettingBinding itemAbout;

  @NonNull
  public final MineItemRvSettingBinding itemCommon;

  @NonNull
  public final MineItemRvSettingBinding itemPermissionManagement;

  /**
   * Built by hand in inflate from the item's own LinearLayout root and its ll_check, tv_des and
   * tv_title children.
   */
  @NonNull
  public final MineItemRvSettingUpgradeBinding itemVersionUpdates;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView cancelAccountText;

  @NonNull
  public final TextView logoutText;

  /**
   * rlTitle and the three split-line views are required by inflate but get no field.
   */
  public MineActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull MineItemRvSettingBinding itemAbout, @NonNull MineItemRvSettingBinding itemCommon,
      @NonNull MineItemRvSettingBinding itemPermissionManagement,
      @NonNull MineItemRvSettingUpgradeBinding itemVersionUpdates,
      @NonNull ImageView backImage, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout rlTitle, @NonNull TextView cancelAccountText,
      @NonNull TextView logoutText, @NonNull View viewSplitLineAbout,
      @NonNull View viewSplitLineCommon, @NonNull View viewSplitLineVersionUpdates) {
    this.rootView = rootView;
    this.itemAbout = itemAbout;
    this.itemCommon = itemCommon;
    this.itemPermissionManagement = itemPermissionManagement;
    this.itemVersionUpdates = itemVersionUpdates;
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.cancelAccountText = cancelAccountText;
    this.logoutText = logoutText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and is not attached; the caller
    // must attach it.
    View rootView = inflater.inflate(R.layout.mine_activity_setting, null, false);
    int id;
    missingId: {
      id = R.id.item_about;
      View itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its include is found, so any exception from it propagates
      // before later top-level ids are looked up.
      MineItemRvSettingBinding binding_itemAbout = MineItemRvSettingBinding.bind(itemAbout);
      id = R.id.item_common;
      View itemCommon = ViewBindings.findChildViewById(rootView, id);
      if (itemCommon == null) {
        break missingId;
      }
      MineItemRvSettingBinding binding_itemCommon = MineItemRvSettingBinding.bind(itemCommon);
      id = R.id.item_permission_management;
      View itemPermissionManagement = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionManagement == null) {
        break missingId;
      }
      MineItemRvSettingBinding binding_itemPermissionManagement = MineItemRvSettingBinding.bind(itemPermissionManagement);
      id = R.id.item_version_updates;
      View itemVersionUpdates = ViewBindings.findChildViewById(rootView, id);
      if (itemVersionUpdates == null) {
        break missingId;
      }
      // The cast happens before any child is checked. The included item's root must be a
      // LinearLayout, or a ClassCastException is thrown here.
      LinearLayout binding_root = (LinearLayout) itemVersionUpdates;
      // childId tracks the last item child tried, doing for the version item what id does for
      // top-level views.
      int childId = R.id.ll_check;
      LinearLayout version_update_btn = ViewBindings.findChildViewById(itemVersionUpdates, childId);
      TextView version_update_tip = null;
      TextView version_update_text = null;
      // Each child is looked up only if the previous one was found, so version_update_text is
      // non-null only when all three exist. For example, with tv_des absent, version_update_tip is
      // null and tv_title is never tried. childId stays R.id.tv_des, so the error names tv_des.
      if (version_update_btn != null) {
        childId = R.id.tv_des;
        version_update_tip = ViewBindings.findChildViewById(itemVersionUpdates, childId);
        if (version_update_tip != null) {
          childId = R.id.tv_title;
          version_update_text = ViewBindings.findChildViewById(itemVersionUpdates, childId);
        }
      }
      if (version_update_text == null) {
        // a view inside the included version-updates item is missing
        String missingChildId = itemVersionUpdates.getResources().getResourceName(childId);
        // Thrown directly instead of through break, because id still holds
        // R.id.item_version_updates and would name the wrong view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingChildId));
      }

      // binding_root is passed as both of the first two arguments, followed by the three children
      // in the order ll_check, tv_des, tv_title.
      MineItemRvSettingUpgradeBinding binding_itemVersionUpdates = new MineItemRvSettingUpgradeBinding(binding_root, binding_root, version_update_btn, version_update_tip, version_update_text);
      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // The field contentLayout comes from R.id.llContent and backImage from R.id.iv_back, so
      // field names and ids differ here.
      id = R.id.llContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel_account;
      TextView cancelAccountText = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountText == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.view_split_line_about;
      View viewSplitLineAbout = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLineAbout == null) {
        break missingId;
      }

      id = R.id.view_split_line_common;
      View viewSplitLineCommon = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLineCommon == null) {
        break missingId;
      }

      id = R.id.view_split_line_version_updates;
      View viewSplitLineVersionUpdates = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLineVersionUpdates == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new MineActivitySettingBinding((LinearLayout) rootView, binding_itemAbout,
          binding_itemCommon, binding_itemPermissionManagement, binding_itemVersionUpdates,
          backImage, contentLayout, rlTitle, cancelAccountText, logoutText,
          viewSplitLineAbout, viewSplitLineCommon, viewSplitLineVersionUpdates);
    }
    // id holds the top-level id that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
