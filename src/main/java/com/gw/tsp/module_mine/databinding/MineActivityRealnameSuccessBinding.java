/*
 * Binds the mine_activity_realname_success layout, rooted in a ConstraintLayout, to a title bar
 * and three text views. inflate passes the inflated root to bind, which requires four ids before
 * it constructs the binding.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.gw.tsp.module_mine.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.hjq.bar.TitleBar;

public final class MineActivityRealnameSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView backHome;

  @NonNull
  public final TextView messageText;

  /**
   * tvBack is the back_home view again, under a second name.
   */
  @NonNull
  public final TextView tvBack;

  /**
   * tvBindcar holds the view that bind finds under R.id.title_text.
   */
  @NonNull
  public final TextView tvBindcar;

  public MineActivityRealnameSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar titleBar, @NonNull TextView backHome, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.backHome = backHome;
    this.messageText = messageText;
    this.tvBack = backHome;
    this.tvBindcar = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityRealnameSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityRealnameSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches the root to parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.mine_activity_realname_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityRealnameSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw with id naming that view; the first missing id in
    // this order wins.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.back_home;
      TextView backHome = ViewBindings.findChildViewById(rootView, id);
      if (backHome == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MineActivityRealnameSuccessBinding((ConstraintLayout) rootView, titleBar, backHome, messageText, titleText);
    }
    // The resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
