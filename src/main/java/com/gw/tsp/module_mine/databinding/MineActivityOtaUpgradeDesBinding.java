/*
 * Binds the OTA upgrade description layout, rooted in a LinearLayout, to typed references for ten
 * children. These are a TitleBar, a content RelativeLayout, a WebView, tip and agreement texts, a
 * checkbox and its row, a ColorfulProgressbar and two action texts. The inflate overloads inflate
 * R.layout.mine_activity_ota_upgrade_des and hand the root to bind. bind looks up each child in a
 * fixed order and constructs the binding only when all ten exist. Callers use the public final
 * fields to reach the views; the binding itself has no behaviour beyond this lookup.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gw.tsp.module_mine.R;
import com.gw.tsp.module_mine.widget.ColorfulProgressbar;
import com.hjq.bar.TitleBar;

public final class MineActivityOtaUpgradeDesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the LinearLayout that bind casts the root
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final WebView noteWebview;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final ColorfulProgressbar colorfulProgressbar;

  @NonNull
  public final TextView tvUpgradeNow;

  @NonNull
  public final TextView tvUpgradeScheduled;

  /**
   * Private, so the only path to an instance runs through bind's ten checks.
   */
  private MineActivityOtaUpgradeDesBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull RelativeLayout rlContent, @NonNull WebView noteWebview, @NonNull TextView tvTips, @NonNull LinearLayout llCheckbox, @NonNull CheckBox cbAgreement, @NonNull TextView tvAgreement, @NonNull ColorfulProgressbar colorfulProgressbar, @NonNull TextView tvUpgradeNow, @NonNull TextView tvUpgradeScheduled) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.rlContent = rlContent;
    this.noteWebview = noteWebview;
    this.tvTips = tvTips;
    this.llCheckbox = llCheckbox;
    this.cbAgreement = cbAgreement;
    this.tvAgreement = tvAgreement;
    this.colorfulProgressbar = colorfulProgressbar;
    this.tvUpgradeNow = tvUpgradeNow;
    this.tvUpgradeScheduled = tvUpgradeScheduled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityOtaUpgradeDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the returned root has
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityOtaUpgradeDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so a non-null parent only lends layout params. The view
    // joins the parent only through addView when attachToParent is true. A true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.mine_activity_ota_upgrade_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityOtaUpgradeDesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run top to bottom, and each writes its id before searching, so the first null
    // leaves that id in place for the message. For example, if the first five views exist but
    // cb_agreement does not, the block exits with id equal to R.id.cb_agreement. The later lookups
    // for tv_agreement onward are never attempted.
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

      id = R.id.note_webview;
      WebView noteWebview = ViewBindings.findChildViewById(rootView, id);
      if (noteWebview == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.colorful_progressbar;
      ColorfulProgressbar colorfulProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (colorfulProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_now;
      TextView tvUpgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeNow == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_scheduled;
      TextView tvUpgradeScheduled = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeScheduled == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new MineActivityOtaUpgradeDesBinding((LinearLayout) rootView, titleBar, rlContent, noteWebview, tvTips, llCheckbox, cbAgreement, tvAgreement, colorfulProgressbar, tvUpgradeNow, tvUpgradeScheduled);
    }
    // getResourceName turns the failing id into its full package:type/entry name, so the exception
    // text identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
