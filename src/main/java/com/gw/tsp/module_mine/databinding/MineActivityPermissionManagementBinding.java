/*
 * Binds the mine_activity_permission_management layout. inflate builds the view tree and calls
 * bind. bind requires permission_management_list, titleBar and view2 under the root, in that
 * order, and throws NullPointerException naming the first one it cannot find. The RecyclerView is
 * exposed as both permissionManagementList and recyclerView, alongside the root and the title bar.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.gw.tsp.module_mine.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.hjq.bar.TitleBar;

/**
 * <p>
 * 权限管理
 */
public final class MineActivityPermissionManagementBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView permissionManagementList;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Same RecyclerView as permissionManagementList, assigned from the same argument.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameters follow bind's lookup order.
     */
    public MineActivityPermissionManagementBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RecyclerView permissionManagementList,
        @NonNull TitleBar titleBar,
        @NonNull TextView view2
    ) {
        this.rootView = rootView;
        this.permissionManagementList = permissionManagementList;
        this.titleBar = titleBar;
        this.recyclerView = permissionManagementList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static MineActivityPermissionManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityPermissionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view for bind.
    View root = inflater.inflate(R.layout.mine_activity_permission_management, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityPermissionManagementBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves the failing one.
    missingId: {
      id = R.id.permission_management_list;
      RecyclerView permissionManagementList = ViewBindings.findChildViewById(rootView, id);
      if (permissionManagementList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view2;
      // The result is assigned to a TextView, so a view of another type under this id throws
      // ClassCastException rather than breaking out.
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new MineActivityPermissionManagementBinding((ConstraintLayout) rootView, permissionManagementList, titleBar, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
