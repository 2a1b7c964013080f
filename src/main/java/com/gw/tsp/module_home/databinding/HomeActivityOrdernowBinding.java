package com.gw.tsp.module_home.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_home.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gw.tsp.lib_common.widget.CollapseLayout;
import com.gw.tsp.lib_common.widget.MyRecyclerView;
import com.hjq.bar.TitleBar;

/**
 * getRoot() returns rootView, the first argument, not the rootLayout argument. recommendBinding is
 * a nested binding for an included layout.
 */
public final class HomeActivityOrdernowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CollapseLayout collapseLayout;

  @NonNull
  public final HomeItemRecommendCarTypeBinding recommendBinding;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final MyRecyclerView rvBottom;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Parameters are positional and several share a type: two ConstraintLayouts, two
   * RelativeLayouts, two RecyclerViews and three TextViews. A swapped pair still compiles, so
   * callers must keep this exact order.
   */
  public HomeActivityOrdernowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollapseLayout collapseLayout,
      @NonNull HomeItemRecommendCarTypeBinding recommendBinding, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivArrow2, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rv1, @NonNull RecyclerView rv2, @NonNull MyRecyclerView rvBottom,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.collapseLayout = collapseLayout;
    this.recommendBinding = recommendBinding;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.rl2 = rl2;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rvBottom = rvBottom;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityOrdernowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityOrdernowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_ordernow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityOrdernowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.collapse_layout;
      CollapseLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.recommend_binding;
      View recommendBinding = ViewBindings.findChildViewById(rootView, id);
      if (recommendBinding == null) {
        break missingId;
      }
      HomeItemRecommendCarTypeBinding binding_recommendBinding = HomeItemRecommendCarTypeBinding.bind(recommendBinding);

      id = R.id.iv_arrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      MyRecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      return new HomeActivityOrdernowBinding((ConstraintLayout) rootView, collapseLayout, binding_recommendBinding, ivArrow1, ivArrow2, linearLayout, rl1, rl2, rootLayout, rv1, rv2, rvBottom, scrollView, titleBar, tv1, tv2, tv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
