/*
 * Binds the about-us layout, whose top view is a LinearLayout, to typed references for its header,
 * back icon, version text and four setting rows. Both inflate overloads build the tree from
 * R.layout.mine_activity_about_us and pass its root to bind. bind looks up the seven required
 * children by id, stopping at the first one absent. It wraps each row's view in its own
 * MineItemRvSettingBinding, then passes everything to the private constructor. The resulting
 * object has no mutable state: callers read the public final fields or getRoot.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gw.tsp.module_mine.R;

public final class MineActivityAboutUsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvVersion;

  /**
   * The four row fields hold nested bindings, not plain views. Code that fills a row reaches that
   * row's inner children through these objects.
   */
  @NonNull
  public final MineItemRvSettingBinding itemAgreement;

  @NonNull
  public final MineItemRvSettingBinding itemPrivacy;

  @NonNull
  public final MineItemRvSettingBinding itemPersonalInfo;

  @NonNull
  public final MineItemRvSettingBinding itemSdkInfo;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private MineActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHeader, @NonNull ImageView ivBack, @NonNull TextView tvVersion, @NonNull MineItemRvSettingBinding itemAgreement, @NonNull MineItemRvSettingBinding itemPrivacy, @NonNull MineItemRvSettingBinding itemPersonalInfo, @NonNull MineItemRvSettingBinding itemSdkInfo) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.ivBack = ivBack;
    this.tvVersion = tvVersion;
    this.itemAgreement = itemAgreement;
    this.itemPrivacy = itemPrivacy;
    this.itemPersonalInfo = itemPersonalInfo;
    this.itemSdkInfo = itemSdkInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the parent only supplies layout params; addView below
    // does the attaching. Passing true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.mine_activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so when a null result breaks out, id still names the absent
    // view. For example, if ll_header and iv_back are found but tv_version is not, id stays
    // R.id.tv_version and the message names that resource.
    missingId: {
      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.item_agreement;
      View itemAgreement = ViewBindings.findChildViewById(rootView, id);
      if (itemAgreement == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight out of this method, before the later
      // rows are looked up.
      MineItemRvSettingBinding binding_itemAgreement = MineItemRvSettingBinding.bind(itemAgreement);

      id = R.id.item_privacy;
      View itemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy == null) {
        break missingId;
      }
      MineItemRvSettingBinding binding_itemPrivacy = MineItemRvSettingBinding.bind(itemPrivacy);

      id = R.id.item_personal_info;
      View itemPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonalInfo == null) {
        break missingId;
      }
      MineItemRvSettingBinding binding_itemPersonalInfo = MineItemRvSettingBinding.bind(itemPersonalInfo);

      id = R.id.item_sdk_info;
      View itemSdkInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemSdkInfo == null) {
        break missingId;
      }
      MineItemRvSettingBinding binding_itemSdkInfo = MineItemRvSettingBinding.bind(itemSdkInfo);

      // The cast needs the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new MineActivityAboutUsBinding((LinearLayout) rootView, llHeader, ivBack, tvVersion, binding_itemAgreement, binding_itemPrivacy, binding_itemPersonalInfo, binding_itemSdkInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
