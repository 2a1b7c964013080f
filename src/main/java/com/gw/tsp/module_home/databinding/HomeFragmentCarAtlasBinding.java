/*
 * Implements ViewBinding with no fields or factory methods; getRoot, its only member, returns
 * null.
 */
package com.gw.tsp.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeFragmentCarAtlasBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
