/*
 * Binds the mine_activity_ota_history_version layout: a LinearLayout root with a
 * SmartRefreshLayout, a version RecyclerView, a NiceStateLayout and a TitleBar. inflate builds the
 * view tree and calls bind. bind resolves the four ids in order and throws NullPointerException
 * naming the first one that comes back null. The list and the state layout can each be reached
 * through two field names.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
 * OTA历史版本
 */
public final class MineActivityOtaHistoryVersionBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView versionList;

    @NonNull
    public final NiceStateLayout versionStateLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Same RecyclerView as versionList, from R.id.version_list.
     */
    @NonNull
    public final RecyclerView rvVersions;

    /**
     * Same NiceStateLayout as versionStateLayout, from R.id.version_state_layout.
     */
    @NonNull
    public final NiceStateLayout stateLayout;

    /**
     * Arguments follow bind's lookup order; versionList and versionStateLayout each fill two
     * fields.
     */
    public MineActivityOtaHistoryVersionBinding(
            @NonNull LinearLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView versionList,
            @NonNull NiceStateLayout versionStateLayout,
            @NonNull TitleBar titleBar
    ) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.versionList = versionList;
        this.versionStateLayout = versionStateLayout;
        this.titleBar = titleBar;
        this.rvVersions = versionList;
        this.stateLayout = versionStateLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static MineActivityOtaHistoryVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params on the root are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityOtaHistoryVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so that bind receives the layout root.
    View root = inflater.inflate(R.layout.mine_activity_ota_history_version, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityOtaHistoryVersionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if version_state_layout is absent,
    // refresh_layout and version_list pass and titleBar is never checked.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.version_list;
      RecyclerView versionList = ViewBindings.findChildViewById(rootView, id);
      if (versionList == null) {
        break missingId;
      }

      id = R.id.version_state_layout;
      NiceStateLayout versionStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionStateLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new MineActivityOtaHistoryVersionBinding((LinearLayout) rootView, refreshLayout, versionList, versionStateLayout, titleBar);
    }
    // The failing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
