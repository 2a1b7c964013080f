/*
 * Gives typed access to the seven child views of serve_activity_diagnosis and to its LinearLayout
 * root. Both inflate methods end in bind, which finds each id in turn and builds the object only
 * if none is missing. If any is missing it throws, naming the first absent id, so a returned
 * binding has every field non-null.
 */
package com.gw.tsp.module_serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_serve.R;
import com.hjq.bar.TitleBar;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ServeActivityDiagnosisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * tvOrder is declared, and looked up, before titleBar, so the lookup order here does not follow
   * the field names alphabetically.
   */
  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The five title text views are separate fields with no array, so indexed access has to go
   * through the names.
   */
  @NonNull
  public final TextView tvDiagnosisTitle1;

  @NonNull
  public final TextView tvDiagnosisTitle2;

  @NonNull
  public final TextView tvDiagnosisTitle3;

  @NonNull
  public final TextView tvDiagnosisTitle4;

  @NonNull
  public final TextView tvDiagnosisTitle5;

  /**
   * Assigns the root and seven views unchecked; non-null values are guaranteed only when bind is
   * the caller.
   */
  public ServeActivityDiagnosisBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrder, @NonNull TitleBar titleBar, @NonNull TextView tvDiagnosisTitle1, @NonNull TextView tvDiagnosisTitle2, @NonNull TextView tvDiagnosisTitle3, @NonNull TextView tvDiagnosisTitle4, @NonNull TextView tvDiagnosisTitle5) {
    this.rootView = rootView;
    this.tvOrder = tvOrder;
    this.titleBar = titleBar;
    this.tvDiagnosisTitle1 = tvDiagnosisTitle1;
    this.tvDiagnosisTitle2 = tvDiagnosisTitle2;
    this.tvDiagnosisTitle3 = tvDiagnosisTitle3;
    this.tvDiagnosisTitle4 = tvDiagnosisTitle4;
    this.tvDiagnosisTitle5 = tvDiagnosisTitle5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as LinearLayout, the same view bind received.
    return rootView;
  }

  @NonNull
  public static ServeActivityDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container-based layout params are built for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeActivityDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, so addView below is the only place the root is
    // attached; a true flag with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.serve_activity_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeActivityDiagnosisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // A failed lookup breaks out of this block with id still holding the failing id.
    missingId: {
      // tv_order is checked before title_bar, so if both are missing, the message names tv_order.
      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_title1;
      TextView tvDiagnosisTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_title2;
      TextView tvDiagnosisTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_title3;
      TextView tvDiagnosisTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_title4;
      TextView tvDiagnosisTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_title5;
      TextView tvDiagnosisTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisTitle5 == null) {
        break missingId;
      }

      // Reached after all seven lookups succeed; the root must also be a LinearLayout or this cast
      // throws ClassCastException.
      return new ServeActivityDiagnosisBinding((LinearLayout) rootView, tvOrder, titleBar, tvDiagnosisTitle1, tvDiagnosisTitle2, tvDiagnosisTitle3, tvDiagnosisTitle4, tvDiagnosisTitle5);
    }
    // Only the first missing id in lookup order reaches the message, even when several are absent.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
