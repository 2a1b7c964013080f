/*
 * Binds the test-drive info item layout, rooted in a ConstraintLayout, to five TextViews for
 * title, car series, colour, quantity and test drive time. The inflate overloads inflate
 * R.layout.mine_item_order_details_test_drive_info and pass the root to bind. bind requires all
 * five ids and throws on the first one absent, so a returned binding has every field set.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gw.tsp.module_mine.R;

public final class MineItemOrderDetailsTestDriveInfoBinding implements ViewBinding {
  /**
   * Private and reached through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvCarSeries;

  @NonNull
  public final TextView tvCarColour;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTestDriveTime;

  /**
   * Private; bind calls this only after all five lookups return non-null.
   */
  private MineItemOrderDetailsTestDriveInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvInfoTitle, @NonNull TextView tvCarSeries, @NonNull TextView tvCarColour, @NonNull TextView tvQuantity, @NonNull TextView tvTestDriveTime) {
    this.rootView = rootView;
    this.tvInfoTitle = tvInfoTitle;
    this.tvCarSeries = tvCarSeries;
    this.tvCarColour = tvCarColour;
    this.tvQuantity = tvQuantity;
    this.tvTestDriveTime = tvTestDriveTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemOrderDetailsTestDriveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemOrderDetailsTestDriveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; a true attachToParent leads to addView, which throws
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.mine_item_order_details_test_drive_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemOrderDetailsTestDriveInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so the first null result leaves that id for the
    // error. For example, if tv_car_colour is absent, the block exits after three lookups with id
    // equal to R.id.tv_car_colour. tv_quantity and tv_test_drive_time are skipped.
    missingId: {
      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_car_series;
      TextView tvCarSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSeries == null) {
        break missingId;
      }

      id = R.id.tv_car_colour;
      TextView tvCarColour = ViewBindings.findChildViewById(rootView, id);
      if (tvCarColour == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_test_drive_time;
      TextView tvTestDriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDriveTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top element is not a ConstraintLayout.
      return new MineItemOrderDetailsTestDriveInfoBinding((ConstraintLayout) rootView, tvInfoTitle, tvCarSeries, tvCarColour, tvQuantity, tvTestDriveTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
