/*
 * View binding for home_activity_ordernow with a ConstraintLayout root. bind looks up sixteen
 * children under that root in a fixed order and wraps the included recommend-car-type view in
 * HomeItemRecommendCarTypeBinding. It throws NullPointerException naming the first id it cannot
 * find. Each of the sixteen ids must exist in the layout for bind to succeed, and the constructor
 * receives all of them after the root.
 */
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
 * getRoot() returns rootView, the first argument, not the rootLayout argument. itemRecommendCarType is
 * a nested binding for an included layout.
 */
public final class HomeActivityOrdernowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CollapseLayout clCarTypeParams;

  /**
   * Built by HomeItemRecommendCarTypeBinding.bind from the included item_recommend_car_type view
   * while bind runs.
   */
  @NonNull
  public final HomeItemRecommendCarTypeBinding itemRecommendCarType;

  @NonNull
  public final ImageView ivOrderCar;

  @NonNull
  public final ImageView ivSpread;

  @NonNull
  public final RelativeLayout rlSpread;

  @NonNull
  public final RecyclerView rvCarType;

  @NonNull
  public final RecyclerView rvCarTypeParams;

  @NonNull
  public final MyRecyclerView rvCarTypeParamsMore;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvOrderNext;

  @NonNull
  public final TextView tvOrderPrice;

  /**
   * Parameters take the root first and then follow bind's lookup order, so a direct call must pass
   * all seventeen views in that sequence.
   */
  public HomeActivityOrdernowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollapseLayout clCarTypeParams,
      @NonNull HomeItemRecommendCarTypeBinding itemRecommendCarType, @NonNull ImageView ivOrderCar,
      @NonNull ImageView ivSpread, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlSpread, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvCarType, @NonNull RecyclerView rvCarTypeParams, @NonNull MyRecyclerView rvCarTypeParamsMore,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar, @NonNull TextView tvOrderNext,
      @NonNull TextView tvOrderPrice, @NonNull TextView tv3) {
    // The constructor only stores references and checks nothing, so direct callers must pass
    // non-null views themselves.
    this.rootView = rootView;
    this.clCarTypeParams = clCarTypeParams;
    this.itemRecommendCarType = itemRecommendCarType;
    this.ivOrderCar = ivOrderCar;
    this.ivSpread = ivSpread;
    this.rlSpread = rlSpread;
    this.rvCarType = rvCarType;
    this.rvCarTypeParams = rvCarTypeParams;
    this.rvCarTypeParamsMore = rvCarTypeParamsMore;
    this.titleBar = titleBar;
    this.tvOrderNext = tvOrderNext;
    this.tvOrderPrice = tvOrderPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityOrdernowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityOrdernowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false here even when attachToParent is true; parent only supplies layout params.
    View root = inflater.inflate(R.layout.home_activity_ordernow, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityOrdernowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each findChildViewById result takes the type of the variable it is assigned to. An id that
    // exists but belongs to a different view class therefore throws ClassCastException instead of
    // taking the missing-id path.
    missingId: {
      // Checked first, so a layout missing several ids reports cl_car_type_params before any
      // other.
      id = R.id.cl_car_type_params;
      CollapseLayout clCarTypeParams = ViewBindings.findChildViewById(rootView, id);
      if (clCarTypeParams == null) {
        break missingId;
      }

      id = R.id.item_recommend_car_type;
      // Held as a plain View; its typed children are resolved by the nested binding below.
      View itemRecommendCarType = ViewBindings.findChildViewById(rootView, id);
      if (itemRecommendCarType == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, so it is complete before
      // iv_order_car and the remaining fourteen lookups run.
      HomeItemRecommendCarTypeBinding binding_itemRecommendCarType = HomeItemRecommendCarTypeBinding.bind(itemRecommendCarType);

      id = R.id.iv_order_car;
      ImageView ivOrderCar = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderCar == null) {
        break missingId;
      }

      id = R.id.iv_spread;
      ImageView ivSpread = ViewBindings.findChildViewById(rootView, id);
      if (ivSpread == null) {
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

      id = R.id.rl_spread;
      RelativeLayout rlSpread = ViewBindings.findChildViewById(rootView, id);
      if (rlSpread == null) {
        break missingId;
      }

      // This child is searched beneath rootView, so it is a separate ConstraintLayout from the
      // root itself.
      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.rv_car_type;
      RecyclerView rvCarType = ViewBindings.findChildViewById(rootView, id);
      if (rvCarType == null) {
        break missingId;
      }

      id = R.id.rv_car_type_params;
      RecyclerView rvCarTypeParams = ViewBindings.findChildViewById(rootView, id);
      if (rvCarTypeParams == null) {
        break missingId;
      }

      id = R.id.rv_car_type_params_more;
      MyRecyclerView rvCarTypeParamsMore = ViewBindings.findChildViewById(rootView, id);
      if (rvCarTypeParamsMore == null) {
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

      id = R.id.tv_order_next;
      TextView tvOrderNext = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNext == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      // Last lookup: tv3 is reported missing only when all fifteen earlier ids were found.
      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // Reached only with all sixteen views found; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new HomeActivityOrdernowBinding((ConstraintLayout) rootView, clCarTypeParams, binding_itemRecommendCarType, ivOrderCar, ivSpread, linearLayout, rl1, rlSpread, rootLayout, rvCarType, rvCarTypeParams, rvCarTypeParamsMore, scrollView, titleBar, tvOrderNext, tvOrderPrice, tv3);
    }
    // id still holds the resource id that broke the block, so the message names exactly the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
