/*
 * Declares a ViewBinding with no fields, inflate or bind methods; its getRoot simply returns null.
 */
package com.gw.tsp.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeItemBannerviewBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
