/*
 * View binding for activity_main. inflate requires bottom_bar_line, fragment_container, main_btwln
 * and navigation_bar, checked in that order. It throws with the resource name of the first missing
 * one. The binding exposes the ConstraintLayout root and the BottomTabWithLottieNavigation.
 */
package com.seltero.ccvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gw.tsp.lib_common.widget.BottomTabWithLottieNavigation;
import com.gw.tsp.lib_common.widget.NavigationView;
import com.seltero.ccvehicle.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomTabWithLottieNavigation mainBtwln;

  /**
   * Keeps only rootView and mainBtwln; the other views are passed in after inflate has checked
   * that they exist.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View bottombarline,
      @NonNull FrameLayout fragmentContainer, @NonNull BottomTabWithLottieNavigation mainBtwln,
      @NonNull NavigationView navigationBar) {
    this.rootView = rootView;
    this.mainBtwln = mainBtwln;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_main, null, false);
    // Updated before each lookup so the throw reports the view that failed. For example, with
    // main_btwln missing, id is R.id.main_btwln and the two earlier lookups have succeeded.
    int id;
    missingId: {
      id = R.id.bottom_bar_line;
      View bottombarline = ViewBindings.findChildViewById(rootView, id);
      if (bottombarline == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.main_btwln;
      BottomTabWithLottieNavigation mainBtwln = ViewBindings.findChildViewById(rootView, id);
      if (mainBtwln == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      NavigationView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // The cast throws if the layout's root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottombarline, fragmentContainer,
          mainBtwln, navigationBar);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
