/*
 * Inflates the mine_fragment_mine layout and gathers its named child views into one holder whose
 * getRoot returns the layout's top ConstraintLayout. The static inflate method builds the view
 * tree and attaches it to a parent if asked. It then checks each required id in a fixed order
 * inside a labelled block. Only when every lookup succeeds does it call the constructor, which
 * copies the views into final fields. The first absent id ends the search and becomes a
 * NullPointerException naming that resource, so a caller gets either a fully populated object or
 * none.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gw.tsp.module_mine.R;

/**
 * Every field is final and set once in the constructor, so a held instance keeps referring to the
 * same views for as long as it lives.
 */
public final class MineFragmentMineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMsg;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivMsgTip;

  @NonNull
  public final ImageView ivOpinion;

  @NonNull
  public final ImageView ivOtaUpdate;

  @NonNull
  public final ImageView ivSacnCode;

  @NonNull
  public final ImageView ivTell;

  @NonNull
  public final LinearLayout llServiceTel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlOpinion;

  @NonNull
  public final RelativeLayout rlOta;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvNikename;

  @NonNull
  public final TextView tvOtaUpdate;

  @NonNull
  public final TextView tvOtaUpdateDes;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceTel;

  /**
   * Receives the root plus twenty-three child views in the same order inflate looks them up.
   * ivOta, ivSetting, ivUpdateTo and llContent are taken as arguments without a matching field, so
   * afterwards they can be reached only by searching the root.
   */
  public MineFragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flMsg,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivMsg, @NonNull ImageView ivMsgTip,
      @NonNull ImageView ivOpinion, @NonNull ImageView ivOta, @NonNull ImageView ivOtaUpdate,
      @NonNull ImageView ivSacnCode, @NonNull ImageView ivSetting, @NonNull ImageView ivTell,
      @NonNull ImageView ivUpdateTo, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llServiceTel, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlOpinion, @NonNull RelativeLayout rlOta,
      @NonNull RelativeLayout rlSetting, @NonNull TextView tvIntroduce, @NonNull TextView tvNikename,
      @NonNull TextView tvOtaUpdate, @NonNull TextView tvOtaUpdateDes, @NonNull TextView tvService,
      @NonNull TextView tvServiceTel) {
    this.rootView = rootView;
    this.flMsg = flMsg;
    this.ivAvatar = ivAvatar;
    this.ivMsg = ivMsg;
    this.ivMsgTip = ivMsgTip;
    this.ivOpinion = ivOpinion;
    this.ivOtaUpdate = ivOtaUpdate;
    this.ivSacnCode = ivSacnCode;
    this.ivTell = ivTell;
    this.llServiceTel = llServiceTel;
    this.recyclerView = recyclerView;
    this.rlOpinion = rlOpinion;
    this.rlOta = rlOta;
    this.rlSetting = rlSetting;
    this.tvIntroduce = tvIntroduce;
    this.tvNikename = tvNikename;
    this.tvOtaUpdate = tvOtaUpdate;
    this.tvOtaUpdateDes = tvOtaUpdateDes;
    this.tvService = tvService;
    this.tvServiceTel = tvServiceTel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no separate bind here, so the lookups run only on a tree this method has just
   * inflated. When attachToParent is true, parent must be non-null because it is dereferenced to
   * add the view.
   */
  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, which
    // the cast further down needs. A non-null parent still supplies layout parameters for that
    // root.
    View rootView = inflater.inflate(R.layout.mine_fragment_mine, parent, false);
    // Attachment happens before any lookup, so if a required view is missing the exception is
    // raised with the new tree already inside parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each step stores its id before searching, which lets the report after the block name the
    // failure. With iv_msg absent, for example, fl_msg and iv_avatar succeed, id stays at
    // R.id.iv_msg, and the remaining lookups never run.
    missingId: {
      id = R.id.fl_msg;
      FrameLayout flMsg = ViewBindings.findChildViewById(rootView, id);
      if (flMsg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_msg_tip;
      ImageView ivMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgTip == null) {
        break missingId;
      }

      id = R.id.iv_opinion;
      ImageView ivOpinion = ViewBindings.findChildViewById(rootView, id);
      if (ivOpinion == null) {
        break missingId;
      }

      // Like iv_setting, iv_update_to and ll_Content, this view must exist for inflate to succeed
      // even though the finished object keeps no field for it.
      id = R.id.iv_ota;
      ImageView ivOta = ViewBindings.findChildViewById(rootView, id);
      if (ivOta == null) {
        break missingId;
      }

      id = R.id.iv_ota_update;
      ImageView ivOtaUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivOtaUpdate == null) {
        break missingId;
      }

      id = R.id.iv_sacn_code;
      ImageView ivSacnCode = ViewBindings.findChildViewById(rootView, id);
      if (ivSacnCode == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_tell;
      ImageView ivTell = ViewBindings.findChildViewById(rootView, id);
      if (ivTell == null) {
        break missingId;
      }

      id = R.id.iv_update_to;
      ImageView ivUpdateTo = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateTo == null) {
        break missingId;
      }

      id = R.id.ll_Content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_service_tel;
      LinearLayout llServiceTel = ViewBindings.findChildViewById(rootView, id);
      if (llServiceTel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_opinion;
      RelativeLayout rlOpinion = ViewBindings.findChildViewById(rootView, id);
      if (rlOpinion == null) {
        break missingId;
      }

      id = R.id.rl_ota;
      RelativeLayout rlOta = ViewBindings.findChildViewById(rootView, id);
      if (rlOta == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_nikename;
      TextView tvNikename = ViewBindings.findChildViewById(rootView, id);
      if (tvNikename == null) {
        break missingId;
      }

      id = R.id.tv_ota_update;
      TextView tvOtaUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaUpdate == null) {
        break missingId;
      }

      id = R.id.tv_ota_update_des;
      TextView tvOtaUpdateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaUpdateDes == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_service_tel;
      TextView tvServiceTel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTel == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException after every child lookup has passed.
      return new MineFragmentMineBinding((ConstraintLayout) rootView, flMsg, ivAvatar, ivMsg,
          ivMsgTip, ivOpinion, ivOta, ivOtaUpdate, ivSacnCode, ivSetting, ivTell, ivUpdateTo,
          llContent, llServiceTel, recyclerView, rlOpinion, rlOta, rlSetting, tvIntroduce,
          tvNikename, tvOtaUpdate, tvOtaUpdateDes, tvService, tvServiceTel);
    }
    // Reached only through a break, since the block otherwise returns. getResourceName turns the
    // numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
