/*
 * Binds the home_activity_imagepager layout: inflate builds the view tree, and bind looks up six
 * required children by id and hands them, with the LinearLayout root, to a private constructor, so
 * every public field is non-null once an instance exists. If any child is absent, bind throws
 * instead of returning a partial binding.
 */
package com.gw.tsp.module_home.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_home.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class HomeActivityImagepagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDirName;

  @NonNull
  public final TextView tvDrive;

  @NonNull
  public final TextView tvOrder;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private HomeActivityImagepagerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBack, @NonNull ViewPager pager, @NonNull TextView tvDescribe, @NonNull TextView tvDirName, @NonNull TextView tvDrive, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.pager = pager;
    this.tvDescribe = tvDescribe;
    this.tvDirName = tvDirName;
    this.tvDrive = tvDrive;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityImagepagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityImagepagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout params;
    // the root is added by hand next, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.home_activity_imagepager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityImagepagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first view not
    // found, and that name goes into the exception below.
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_dir_name;
      TextView tvDirName = ViewBindings.findChildViewById(rootView, id);
      if (tvDirName == null) {
        break missingId;
      }

      id = R.id.tv_drive;
      TextView tvDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvDrive == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new HomeActivityImagepagerBinding((LinearLayout) rootView, llBack, pager, tvDescribe, tvDirName, tvDrive, tvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
