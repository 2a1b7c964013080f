/*
 * Inflates the activity_manual_list layout and exposes its back button, content and title
 * containers, the RecyclerView for the manual list, and the title text. The only factory inflates
 * without a parent and verifies five children through nested null checks in the order iv_back,
 * ll_content, rl_title, rv, tv_title. It throws a NullPointerException naming the first missing
 * ID. The root is cast to LinearLayout, so the layout must have one at its top.
 */
package com.gw.tsp.module_serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gw.tsp.module_serve.R;

/**
 * @Description: 车主手册
 */
public final class ActivityManualListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Backed by the view whose ID is rv; the field name differs from the ID.
   */
  @NonNull
  public final RecyclerView manualList;

  @NonNull
  public final TextView titleText;

  public ActivityManualListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout titleLayout,
      @NonNull RecyclerView manualList, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.titleLayout = titleLayout;
    this.manualList = manualList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent, so the root's XML layout params are dropped until a caller
    // attaches the view.
    View view = inflater.inflate(R.layout.activity_manual_list, null, false);
    // Each resId assignment precedes its lookup, so a failure leaves resId on the missing view;
    // for example, an absent rl_title gives a message ending in id/rl_title.
    int resId = R.id.iv_back;
    ImageView backButton = ViewBindings.findChildViewById(view, resId);
    if (backButton != null) {
      resId = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(view, resId);
      if (contentLayout != null) {
        resId = R.id.rl_title;
        RelativeLayout titleLayout = ViewBindings.findChildViewById(view, resId);
        if (titleLayout != null) {
          resId = R.id.rv;
          RecyclerView manualList = ViewBindings.findChildViewById(view, resId);
          if (manualList != null) {
            resId = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(view, resId);
            if (titleText != null) {
              // Reached only when all five views were found; the cast throws ClassCastException if
              // the layout root is not a LinearLayout.
              return new ActivityManualListBinding((LinearLayout) view, backButton, contentLayout,
                  titleLayout, manualList, titleText);
            }
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(resId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
