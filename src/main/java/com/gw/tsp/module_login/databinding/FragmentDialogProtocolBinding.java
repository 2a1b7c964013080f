/*
 * Implements ViewBinding without views or factory methods, and getRoot returns null, so callers
 * receive no root view.
 */
package com.gw.tsp.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentDialogProtocolBinding implements ViewBinding {

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
