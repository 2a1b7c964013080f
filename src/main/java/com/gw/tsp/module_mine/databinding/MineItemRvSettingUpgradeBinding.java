/*
 * Wraps the mine_item_rv_setting_upgrade layout: bind resolves the LinearLayout root plus
 * ll_check, tv_des and tv_title, then passes them to a five-argument constructor. That constructor
 * fills six public fields by assigning each of two TextViews twice. Lookups stop at the first ID
 * not found and throw with its resource name, so an instance from bind always has every field
 * non-null.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gw.tsp.module_mine.R;

/**
 * Binding of the version-updates row of the settings screen. itemLayout is the row's root,
 * clickArea the check button (ll_check), contentText/valueText the version text (tv_des) and
 * titleText/actionView the check-update text (tv_title).
 */
public final class MineItemRvSettingUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout clickArea;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView actionView;

  /**
   * Public, so code outside bind can build an instance; in that case the NonNull guarantees rest
   * on the caller, and rootView and itemLayout are one object only if the caller passes the same
   * view.
   */
  public MineItemRvSettingUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull LinearLayout clickArea,
      @NonNull TextView contentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.clickArea = clickArea;
    this.contentText = contentText;
    this.valueText = contentText;
    this.titleText = titleText;
    this.actionView = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemRvSettingUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemRvSettingUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_rv_setting_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemRvSettingUpgradeBinding bind(@NonNull View rootView) {
    // Order is ll_check, tv_des, tv_title. For example, if ll_check is present but tv_des is not,
    // id is R.id.tv_des when the block is left and the message names it.
    int id;
    missingId: {
      // itemLayout is the root itself, taken by cast, so it needs no lookup and cannot be missing;
      // a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MineItemRvSettingUpgradeBinding((LinearLayout) rootView, itemLayout, llCheck,
          tvDes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
