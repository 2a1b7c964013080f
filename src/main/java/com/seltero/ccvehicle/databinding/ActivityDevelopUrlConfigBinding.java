/*
 * View binding with no fields and no inflate method; its getRoot returns null, not a view.
 */
package com.seltero.ccvehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityDevelopUrlConfigBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
