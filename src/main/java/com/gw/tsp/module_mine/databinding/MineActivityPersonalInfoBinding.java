/*
 * Binds the views of the mine_activity_personal_info layout to typed fields. An activity can then
 * reach the name and phone inputs, avatar, gender radio buttons, birthday and address texts and
 * title bar without looking each one up. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up every required id in a fixed order and then calls the constructor,
 * and getRoot returns that same root. Every field is final, so a binding always points at the
 * views it was built with.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.gw.tsp.module_mine.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.hjq.bar.TitleBar;

/**
 * The root field is typed ConstraintLayout because bind casts the inflated root to that type
 * before calling the constructor.
 */
public final class MineActivityPersonalInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView addressText;

  /**
   * Refers to the view that bind finds under R.id.label_text4, so any text or listener set through
   * tvSave applies to that label.
   */
  @NonNull
  public final TextView tvSave;

  /**
   * arrowImage, labelText1 to labelText3 and divider1 to divider5 get no field. bind still throws
   * if any of them is absent from the layout.
   */
  public MineActivityPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText nameEdit, @NonNull EditText phoneEdit, @NonNull ImageView avatarImage,
      @NonNull ImageView arrowImage, @NonNull RadioButton femaleRadio,
      @NonNull RadioButton maleRadio, @NonNull RadioGroup genderGroup, @NonNull TitleBar titleBar,
      @NonNull TextView labelText1, @NonNull TextView labelText2, @NonNull TextView labelText3,
      @NonNull TextView birthdayText, @NonNull TextView addressText, @NonNull TextView labelText4,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5) {
    this.rootView = rootView;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.avatarImage = avatarImage;
    this.femaleRadio = femaleRadio;
    this.maleRadio = maleRadio;
    this.genderGroup = genderGroup;
    this.titleBar = titleBar;
    this.birthdayText = birthdayText;
    this.addressText = addressText;
    this.tvSave = labelText4;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout given to the constructor, which after inflate is the top of the
    // whole inflated layout.
    return rootView;
  }

  @NonNull
  public static MineActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without adding
    // the view; the addView below does the attaching. When attachToParent is true, parent must not
    // be null, since addView is called on it.
    View root = inflater.inflate(R.layout.mine_activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. After a break it still holds the id that returned null,
    // and the throw below reports that id.
    int id;
    missingId: {
      id = R.id.name_edit;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the id is absent. Each null breaks straight to the throw.
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.female_radio;
      RadioButton femaleRadio = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadio == null) {
        break missingId;
      }

      id = R.id.male_radio;
      RadioButton maleRadio = ViewBindings.findChildViewById(rootView, id);
      if (maleRadio == null) {
        break missingId;
      }

      id = R.id.gender_group;
      RadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.label_text1;
      TextView labelText1 = ViewBindings.findChildViewById(rootView, id);
      if (labelText1 == null) {
        break missingId;
      }

      id = R.id.label_text2;
      TextView labelText2 = ViewBindings.findChildViewById(rootView, id);
      if (labelText2 == null) {
        break missingId;
      }

      id = R.id.label_text3;
      TextView labelText3 = ViewBindings.findChildViewById(rootView, id);
      if (labelText3 == null) {
        break missingId;
      }

      id = R.id.birthday_text;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.label_text4;
      TextView labelText4 = ViewBindings.findChildViewById(rootView, id);
      if (labelText4 == null) {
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

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new MineActivityPersonalInfoBinding((ConstraintLayout) rootView, nameEdit, phoneEdit, avatarImage, arrowImage, femaleRadio, maleRadio, genderGroup, titleBar, labelText1, labelText2, labelText3, birthdayText, addressText, labelText4, divider1, divider2, divider3, divider4, divider5);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, with
    // phone_edit missing, id is still R.id.phone_edit and the message ends in :id/phone_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
