/*
 * Binds the mine_activity_message_list layout to typed fields for a RecyclerView, a
 * SmartRefreshLayout, a NiceStateLayout and a TitleBar. inflate builds the view tree and passes
 * its root to bind. bind resolves those four ids in order and throws NullPointerException naming
 * the first one it cannot find; on success, each resolved view is stored in its own field.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.gw.tsp.module_mine.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.simple.nsv.view.NiceStateLayout;

/**
 * <p>
 * 消息列表
 */
public final class MineActivityMessageListBinding implements ViewBinding {

    /**
     * Root view; bind casts it to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final NiceStateLayout stateLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Each parameter is stored in the field of the same name, one to one.
     */
    public MineActivityMessageListBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RecyclerView messageList,
        @NonNull SmartRefreshLayout refreshLayout,
        @NonNull NiceStateLayout stateLayout,
        @NonNull TitleBar titleBar
    ) {
        this.rootView = rootView;
        this.messageList = messageList;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static MineActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind.
    View root = inflater.inflate(R.layout.mine_activity_message_list, parent, false);
    // parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityMessageListBinding bind(@NonNull View rootView) {
    // Set ahead of each lookup so that a break leaves the failing id in place.
    int id;
    // Example: if refresh_layout is absent, message_list passes, the break fires at
    // refresh_layout, and stateLayout and titleBar are never looked up.
    missingId: {
      id = R.id.message_list;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      NiceStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Roots that are not a ConstraintLayout throw ClassCastException here.
      return new MineActivityMessageListBinding((ConstraintLayout) rootView, messageList, refreshLayout, stateLayout, titleBar);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
