/*
 * Binds the OTA upgrade scheduling layout, rooted in a LinearLayout, to typed references for seven
 * children. These are a TitleBar, a content RelativeLayout, two tip texts, a DayTimeWheelLayout
 * and two action texts. The inflate overloads inflate R.layout.mine_activity_ota_upgrade_sche and
 * pass the root to bind. bind finds each child by id in order and throws on the first one absent,
 * so a returned binding always has every field set.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gw.tsp.module_mine.R;
import com.gw.tsp.module_mine.widget.DayTimeWheelLayout;
import com.hjq.bar.TitleBar;

public final class MineActivityOtaUpgradeScheBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as the LinearLayout the root was cast to in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final DayTimeWheelLayout timeWheel;

  @NonNull
  public final TextView tvScheduledChange;

  @NonNull
  public final TextView tvScheduledCancel;

  /**
   * Private; bind calls this only after all seven lookups have succeeded.
   */
  private MineActivityOtaUpgradeScheBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull RelativeLayout rlContent, @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull DayTimeWheelLayout timeWheel, @NonNull TextView tvScheduledChange, @NonNull TextView tvScheduledCancel) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.rlContent = rlContent;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.timeWheel = timeWheel;
    this.tvScheduledChange = tvScheduledChange;
    this.tvScheduledCancel = tvScheduledCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityOtaUpgradeScheBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityOtaUpgradeScheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true, addView below does it, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_activity_ota_upgrade_sche, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityOtaUpgradeScheBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id before the lookup, so a break carries the id of the absent view to
    // the error below. For example, if time_wheel is not in the layout, the four earlier lookups
    // pass and the break leaves id at R.id.time_wheel. The two scheduled-action texts are then
    // never searched for.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.time_wheel;
      DayTimeWheelLayout timeWheel = ViewBindings.findChildViewById(rootView, id);
      if (timeWheel == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_change;
      TextView tvScheduledChange = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledChange == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_cancel;
      TextView tvScheduledCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new MineActivityOtaUpgradeScheBinding((LinearLayout) rootView, titleBar, rlContent, tvTip1, tvTip2, timeWheel, tvScheduledChange, tvScheduledCancel);
    }
    // Only reached through a break, so id always holds the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
