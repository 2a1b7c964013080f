package com.gw.tsp.module_home.databinding;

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
}
