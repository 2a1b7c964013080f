/*
 * Exposes the TitleBar and the sixteen TextViews of serve_activity_actual_vehicle as final fields
 * on one object, with the layout's LinearLayout root behind getRoot. Both inflate methods end in
 * bind, which searches the tree for each id in declaration order. bind builds the object only when
 * nothing is missing and otherwise throws, naming the first absent id. Because the fields are set
 * once in the constructor, a binding always refers to the tree it was made from.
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

public final class ServeActivityActualVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only field whose class comes from outside the Android widget set; the title_bar view in
   * the layout must inflate as this TitleBar class or the lookup assignment fails with
   * ClassCastException.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * tvData1 to tvData8 and tvUnit1 to tvUnit8 are sixteen separate fields with no array or index,
   * so code that fills them by number has to name each one.
   */
  @NonNull
  public final TextView tvData1;

  @NonNull
  public final TextView tvData2;

  @NonNull
  public final TextView tvData3;

  @NonNull
  public final TextView tvData4;

  @NonNull
  public final TextView tvData5;

  @NonNull
  public final TextView tvData6;

  @NonNull
  public final TextView tvData7;

  @NonNull
  public final TextView tvData8;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  @NonNull
  public final TextView tvUnit3;

  @NonNull
  public final TextView tvUnit4;

  @NonNull
  public final TextView tvUnit5;

  @NonNull
  public final TextView tvUnit6;

  @NonNull
  public final TextView tvUnit7;

  @NonNull
  public final TextView tvUnit8;

  /**
   * Copies the root, title bar and sixteen text views into final fields with no checks; bind is
   * the only shown caller, and it passes only non-null views.
   */
  public ServeActivityActualVehicleBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull TextView tvData1, @NonNull TextView tvData2, @NonNull TextView tvData3, @NonNull TextView tvData4, @NonNull TextView tvData5, @NonNull TextView tvData6, @NonNull TextView tvData7, @NonNull TextView tvData8, @NonNull TextView tvUnit1, @NonNull TextView tvUnit2, @NonNull TextView tvUnit3, @NonNull TextView tvUnit4, @NonNull TextView tvUnit5, @NonNull TextView tvUnit6, @NonNull TextView tvUnit7, @NonNull TextView tvUnit8) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvData1 = tvData1;
    this.tvData2 = tvData2;
    this.tvData3 = tvData3;
    this.tvData4 = tvData4;
    this.tvData5 = tvData5;
    this.tvData6 = tvData6;
    this.tvData7 = tvData7;
    this.tvData8 = tvData8;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
    this.tvUnit3 = tvUnit3;
    this.tvUnit4 = tvUnit4;
    this.tvUnit5 = tvUnit5;
    this.tvUnit6 = tvUnit6;
    this.tvUnit7 = tvUnit7;
    this.tvUnit8 = tvUnit8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root bind was given, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ServeActivityActualVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no container to build params from,
    // and the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeActivityActualVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and lets the flag below decide whether to call addView, so the
    // root is added at most once.
    View root = inflater.inflate(R.layout.serve_activity_actual_vehicle, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ServeActivityActualVehicleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // A failed lookup jumps past the return to the code after this block, with id still set to the
    // failing view's id.
    missingId: {
      // title_bar is checked first, so a layout missing it fails before any text view is looked
      // up.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_data1;
      TextView tvData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvData1 == null) {
        break missingId;
      }

      id = R.id.tv_data2;
      TextView tvData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvData2 == null) {
        break missingId;
      }

      id = R.id.tv_data3;
      TextView tvData3 = ViewBindings.findChildViewById(rootView, id);
      if (tvData3 == null) {
        break missingId;
      }

      id = R.id.tv_data4;
      TextView tvData4 = ViewBindings.findChildViewById(rootView, id);
      if (tvData4 == null) {
        break missingId;
      }

      id = R.id.tv_data5;
      TextView tvData5 = ViewBindings.findChildViewById(rootView, id);
      if (tvData5 == null) {
        break missingId;
      }

      id = R.id.tv_data6;
      TextView tvData6 = ViewBindings.findChildViewById(rootView, id);
      if (tvData6 == null) {
        break missingId;
      }

      id = R.id.tv_data7;
      TextView tvData7 = ViewBindings.findChildViewById(rootView, id);
      if (tvData7 == null) {
        break missingId;
      }

      id = R.id.tv_data8;
      TextView tvData8 = ViewBindings.findChildViewById(rootView, id);
      if (tvData8 == null) {
        break missingId;
      }

      // Unit views are checked only after all eight data views; if tv_data8 and tv_unit1 are both
      // absent, the message names tv_data8.
      id = R.id.tv_unit1;
      TextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_unit2;
      TextView tvUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_unit3;
      TextView tvUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit3 == null) {
        break missingId;
      }

      id = R.id.tv_unit4;
      TextView tvUnit4 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit4 == null) {
        break missingId;
      }

      id = R.id.tv_unit5;
      TextView tvUnit5 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit5 == null) {
        break missingId;
      }

      id = R.id.tv_unit6;
      TextView tvUnit6 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit6 == null) {
        break missingId;
      }

      id = R.id.tv_unit7;
      TextView tvUnit7 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit7 == null) {
        break missingId;
      }

      id = R.id.tv_unit8;
      TextView tvUnit8 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit8 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the root must also be a LinearLayout
      // or this cast throws ClassCastException.
      return new ServeActivityActualVehicleBinding((LinearLayout) rootView, titleBar, tvData1, tvData2, tvData3, tvData4, tvData5, tvData6, tvData7, tvData8, tvUnit1, tvUnit2, tvUnit3, tvUnit4, tvUnit5, tvUnit6, tvUnit7, tvUnit8);
    }
    // Builds the message from the resource name of the single failing id, so a layout missing
    // several views reports only the earliest in lookup order.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
