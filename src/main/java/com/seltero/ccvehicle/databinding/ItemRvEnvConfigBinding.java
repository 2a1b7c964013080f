/*
 * View binding lacking fields and inflate; getRoot returns null, so no root view comes back.
 */
package com.seltero.ccvehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemRvEnvConfigBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
