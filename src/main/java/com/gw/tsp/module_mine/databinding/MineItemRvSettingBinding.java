/*
 * Binds the mine_item_rv_setting layout, whose LinearLayout root serves as both itemLayout and
 * clickArea. Its one looked-up child, tv_title, fills both tvTitle and titleText. Because bind
 * does only one child lookup, the layout needs only tv_title below the root; the other fields are
 * the same objects under second names.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gw.tsp.module_mine.R;

public final class MineItemRvSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout clickArea;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView titleText;

  /**
   * itemLayout and clickArea receive the same LinearLayout, and tvTitle and titleText the same
   * TextView, so a listener or text set through either name affects one view.
   */
  private MineItemRvSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout, @NonNull LinearLayout clickArea, @NonNull TextView tvTitle, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.clickArea = clickArea;
    this.tvTitle = tvTitle;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemRvSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemRvSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_rv_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemRvSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is taken by cast rather than by lookup; a root that is not a LinearLayout throws
      // ClassCastException before any child is checked.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MineItemRvSettingBinding((LinearLayout) rootView, itemLayout, itemLayout, tvTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
