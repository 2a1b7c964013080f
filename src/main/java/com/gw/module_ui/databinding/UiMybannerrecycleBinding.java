package com.gw.module_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * No view fields are kept; only getRoot from ViewBinding is implemented.
 */
public final class UiMybannerrecycleBinding implements ViewBinding {

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
