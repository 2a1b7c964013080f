/*
 * Binds the mine_activity_set_nickname layout, rooted in a ConstraintLayout, to a nickname input,
 * a clear image and several text views. It has no title bar. inflate feeds the inflated root to
 * bind, which requires nine ids and then calls the constructor. Some fields reach a view under a
 * name that differs from its id, so check the constructor before relying on a field name.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.gw.tsp.module_mine.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class MineActivitySetNicknameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText nicknameEdit;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final TextView maxNum;

  @NonNull
  public final TextView saveText;

  /**
   * editNickname and tvSave are the same objects as nicknameEdit and saveText.
   */
  @NonNull
  public final EditText editNickname;

  /**
   * ivBack holds the ImageView found under R.id.v_head.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSave;

  /**
   * tvSkip holds the TextView found under R.id.count_text.
   */
  @NonNull
  public final TextView tvSkip;

  /**
   * title, divider1 and divider2 must exist for bind to succeed but get no field. countText is
   * kept only as tvSkip and vHead only as ivBack.
   */
  public MineActivitySetNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText nicknameEdit, @NonNull ImageView clearImage, @NonNull ImageView vHead,
      @NonNull TextView countText, @NonNull TextView maxNum, @NonNull TextView saveText,
      @NonNull TextView title, @NonNull View divider1, @NonNull View divider2) {
    this.rootView = rootView;
    this.nicknameEdit = nicknameEdit;
    this.clearImage = clearImage;
    this.maxNum = maxNum;
    this.saveText = saveText;
    this.editNickname = nicknameEdit;
    this.ivBack = vHead;
    this.tvSave = saveText;
    this.tvSkip = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivitySetNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivitySetNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is added to it only if attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.mine_activity_set_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivitySetNicknameBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, break skips to the throw with id still naming that view.
    missingId: {
      id = R.id.nickname_edit;
      EditText nicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdit == null) {
        break missingId;
      }

      id = R.id.clear_image;
      ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.v_head;
      ImageView vHead = ViewBindings.findChildViewById(rootView, id);
      if (vHead == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.max_num;
      TextView maxNum = ViewBindings.findChildViewById(rootView, id);
      if (maxNum == null) {
        break missingId;
      }

      id = R.id.save_text;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new MineActivitySetNicknameBinding((ConstraintLayout) rootView, nicknameEdit, clearImage, vHead, countText, maxNum, saveText, title, divider1, divider2);
    }
    // Reports the missing view by resource name, for example one ending in :id/max_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
