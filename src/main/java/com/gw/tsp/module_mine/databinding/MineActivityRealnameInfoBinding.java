/*
 * Binds the mine_activity_realname_info layout, rooted in a LinearLayout, to typed fields for an
 * image, an info container, a title bar and name and ID-number texts. inflate hands the inflated
 * root to bind, which requires six ids. The constructor stores four of the views under a second
 * name as well.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.gw.tsp.module_mine.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.hjq.bar.TitleBar;

public final class MineActivityRealnameInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView idNumberText;

  /**
   * ivIdCard, llContent, tvIdCardName and tvIdCardNumber are second names for avatarImage,
   * infoLayout, nameText and idNumberText. Each pair shares one view.
   */
  @NonNull
  public final ImageView ivIdCard;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvIdCardName;

  @NonNull
  public final TextView tvIdCardNumber;

  /**
   * promptText must exist for bind to succeed, but no field keeps it.
   */
  public MineActivityRealnameInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImage, @NonNull LinearLayout infoLayout,
      @NonNull TitleBar titleBar, @NonNull TextView nameText, @NonNull TextView idNumberText,
      @NonNull TextView promptText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.infoLayout = infoLayout;
    this.titleBar = titleBar;
    this.nameText = nameText;
    this.idNumberText = idNumberText;
    this.ivIdCard = avatarImage;
    this.llContent = infoLayout;
    this.tvIdCardName = nameText;
    this.tvIdCardNumber = idNumberText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityRealnameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityRealnameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attaching happens just when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_activity_realname_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityRealnameInfoBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order below, so when several are missing the error names the
    // first, avatar_image.
    missingId: {
      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.id_number_text;
      TextView idNumberText = ViewBindings.findChildViewById(rootView, id);
      if (idNumberText == null) {
        break missingId;
      }

      id = R.id.prompt_text;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the layout.
      return new MineActivityRealnameInfoBinding((LinearLayout) rootView, avatarImage, infoLayout, titleBar, nameText, idNumberText, promptText);
    }
    // id still holds the failing lookup's id, which is turned into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
