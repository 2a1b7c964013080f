/*
 * Implements ViewBinding with no views or factories, and getRoot always returns null.
 */
package com.gw.tsp.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoginActivityLoginOldBinding implements ViewBinding {

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
