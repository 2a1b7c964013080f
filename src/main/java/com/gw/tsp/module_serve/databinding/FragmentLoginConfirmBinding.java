/*
 * Implements ViewBinding with a single getRoot returning null; no fields, inflate or bind are
 * declared.
 */
package com.gw.tsp.module_serve.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentLoginConfirmBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
