/*
 * Binds the mine_activity_message layout by looking up a RecyclerView, a SmartRefreshLayout, a
 * NiceStateLayout and a TitleBar. inflate creates the view tree and calls bind. bind checks the
 * four ids in order and throws NullPointerException naming the first absent one. The binding's
 * fields are the ConstraintLayout root, the list, the state layout and the title bar.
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
 * 消息中心
 */
public final class MineActivityMessageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final NiceStateLayout messageStateLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Arguments arrive in bind's lookup order, with smartReMessageList between the list and the
     * state layout.
     */
    public MineActivityMessageBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RecyclerView messageList,
        @NonNull SmartRefreshLayout smartReMessageList,
        @NonNull NiceStateLayout messageStateLayout,
        @NonNull TitleBar titleBar
    ) {
        this.rootView = rootView;
        this.messageList = messageList;
        this.messageStateLayout = messageStateLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static MineActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so that bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.mine_activity_message, parent, false);
    // Requires a non-null parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityMessageBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the error message after the block can name it.
    int id;
    missingId: {
      id = R.id.message_list;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      // bind requires the refresh layout. If smart_re_message_list is absent, the call fails here,
      // before message_state_layout and titleBar are checked.
      id = R.id.smart_re_message_list;
      SmartRefreshLayout smartReMessageList = ViewBindings.findChildViewById(rootView, id);
      if (smartReMessageList == null) {
        break missingId;
      }

      id = R.id.message_state_layout;
      NiceStateLayout messageStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageStateLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MineActivityMessageBinding((ConstraintLayout) rootView, messageList, smartReMessageList, messageStateLayout, titleBar);
    }
    // getResourceName gives the package:type/entry name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
