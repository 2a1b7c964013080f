/*
 * Wraps the root of the common_dialog_select_address layout and does no child lookups, since the
 * binding exposes only that root, which must be a LinearLayout. inflate builds the tree
 * unattached, adds it to parent only when asked, and hands it to bind.
 */
package com.gw.tsp.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gw.tsp.lib_common.R;

public final class CommonDialogSelectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CommonDialogSelectAddressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false gives the new view parent-based layout parameters
    // and still returns the view itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogSelectAddressBinding bind(@NonNull View rootView) {
    // No child lookup would trip over a null root here, so a null root is rejected directly,
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonDialogSelectAddressBinding((LinearLayout) rootView);
  }
}
