/*
 * Binds the home_fragment layout, whose root is a FrameLayout: bind looks up thirteen required
 * children by id, wraps the one under shop_info in its own HomeItemHomeShopInfoBinding, and passes
 * the results to a private constructor, so every field is non-null on any instance. A missing view
 * stops the lookups and throws a NullPointerException naming that id.
 */
package com.gw.tsp.module_home.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_home.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.gw.tsp.lib_common.view.menulayout.PageMenuLayout;
import me.simple.nsv.view.NiceStateLayout;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field letters follow lookup order: b comes from home_menu_layout, c from iv_market, d from
   * ll_home_content, f from ll_home_title and g from state_layout.
   */
  @NonNull
  public final PageMenuLayout b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final LinearLayout d;

  /**
   * e holds the nested binding built from the shop_info view, not the view itself.
   */
  @NonNull
  public final HomeItemHomeShopInfoBinding e;

  @NonNull
  public final LinearLayout f;

  @NonNull
  public final NiceStateLayout g;

  @NonNull
  public final TabLayout h;

  /**
   * i, j, k and l come from tv_brand_intro, tv_after_sale_title, tv_login and tv_market_title, in
   * that order; h comes from tab_layout, m from view_pager2 and n from v_login_line.
   */
  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  @NonNull
  public final ViewPager2 m;

  /**
   * This field is typed as a plain View, so any widget under v_login_line passes the lookup.
   */
  @NonNull
  public final View n;

  private HomeFragmentBinding(@NonNull FrameLayout rootView, @NonNull PageMenuLayout b, @NonNull ImageView c, @NonNull LinearLayout d, @NonNull HomeItemHomeShopInfoBinding e, @NonNull LinearLayout f, @NonNull NiceStateLayout g, @NonNull TabLayout h, @NonNull TextView i, @NonNull TextView j, @NonNull TextView k, @NonNull TextView l, @NonNull ViewPager2 m, @NonNull View n) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params; attaching follows by hand
    // and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first view not found.
    missingId: {
      id = R.id.home_menu_layout;
      PageMenuLayout b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.iv_market;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.ll_home_content;
      LinearLayout d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.shop_info;
      // This view is looked up as a plain View and then handed to
      // HomeItemHomeShopInfoBinding.bind; only that result is stored.
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }
      // The nested view is bound before the remaining lookups, so this runs even if a later id
      // turns out to be missing.
      HomeItemHomeShopInfoBinding binding_e = HomeItemHomeShopInfoBinding.bind(e);

      id = R.id.ll_home_title;
      LinearLayout f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.state_layout;
      NiceStateLayout g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.tv_brand_intro;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_title;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.tv_market_title;
      TextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.v_login_line;
      View n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout.
      return new HomeFragmentBinding((FrameLayout) rootView, b, c, d, binding_e, f, g, h, i, j, k, l, m, n);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
