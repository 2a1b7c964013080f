/*
 * Holds the views of the activity_opinion_submit layout. These are the LinearLayout root, exposed
 * both as rootView and as llRoot, and fifteen child views found by id. Both inflate overloads end
 * in bind, which casts the root and then finds the children in field order. bind stops at the
 * first id it cannot find and throws a NullPointerException with that id's resource name. So if
 * the layout loses or renames one of these ids, the screen fails when it is bound.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gw.tsp.module_mine.R;

public final class ActivityOpinionSubmitBinding implements ViewBinding {
  /**
   * Same object as llRoot, since bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvMyFeedback;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final RadioGroup rgFeedbackType;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final EditText edtNote;

  /**
   * Declared as a TextView, unlike the EditText fields around it, so only TextView members are
   * available through it.
   */
  @NonNull
  public final TextView edtLength;

  /**
   * Found by id only; the layout manager and adapter are left to the screen that uses this
   * binding.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final EditText edtContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final EditText edtContactPhone;

  @NonNull
  public final EditText edtLicensePlate;

  @NonNull
  public final Button btnSubmit;

  /**
   * Private, so only bind builds an instance, after every lookup passed; that is what backs the
   * non-null marks.
   */
  private ActivityOpinionSubmitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot, @NonNull ImageView ivBack, @NonNull TextView tvMyFeedback, @NonNull TextView tvType, @NonNull RadioGroup rgFeedbackType, @NonNull TextView tvNote, @NonNull EditText edtNote, @NonNull TextView edtLength, @NonNull RecyclerView recycler, @NonNull TextView tvSelectNum, @NonNull TextView tvContactName, @NonNull EditText edtContactName, @NonNull TextView tvContactPhone, @NonNull EditText edtContactPhone, @NonNull EditText edtLicensePlate, @NonNull Button btnSubmit) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.ivBack = ivBack;
    this.tvMyFeedback = tvMyFeedback;
    this.tvType = tvType;
    this.rgFeedbackType = rgFeedbackType;
    this.tvNote = tvNote;
    this.edtNote = edtNote;
    this.edtLength = edtLength;
    this.recycler = recycler;
    this.tvSelectNum = tvSelectNum;
    this.tvContactName = tvContactName;
    this.edtContactName = edtContactName;
    this.tvContactPhone = tvContactPhone;
    this.edtContactPhone = edtContactPhone;
    this.edtLicensePlate = edtLicensePlate;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpinionSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpinionSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params without adding it. Adding happens
    // below only on request, and then the parent must not be null.
    View root = inflater.inflate(R.layout.activity_opinion_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpinionSubmitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast, not looked up, so it cannot be missing. If it is not a LinearLayout, a
      // ClassCastException is thrown here instead of the NullPointerException below.
      LinearLayout llRoot = (LinearLayout) rootView;

      // id is stored before each search, so a break leaves it naming the first missing view.
      // Searches cover the root's descendants, not the root itself.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_my_feedback;
      TextView tvMyFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFeedback == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.rg_feedback_type;
      RadioGroup rgFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (rgFeedbackType == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.edt_note;
      EditText edtNote = ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.edt_length;
      TextView edtLength = ViewBindings.findChildViewById(rootView, id);
      if (edtLength == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.edt_contact_name;
      EditText edtContactName = ViewBindings.findChildViewById(rootView, id);
      if (edtContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.edt_contact_phone;
      EditText edtContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtContactPhone == null) {
        break missingId;
      }

      id = R.id.edt_license_plate;
      EditText edtLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (edtLicensePlate == null) {
        break missingId;
      }

      // Last lookup: a miss here is reported only after all fourteen earlier child views were
      // found.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root is cast again and passed twice, once as the binding's root and once as llRoot.
      return new ActivityOpinionSubmitBinding((LinearLayout) rootView, llRoot, ivBack, tvMyFeedback, tvType, rgFeedbackType, tvNote, edtNote, edtLength, recycler, tvSelectNum, tvContactName, edtContactName, tvContactPhone, edtContactPhone, edtLicensePlate, btnSubmit);
    }
    // Turns the missing id into its full resource name (package, type and entry) for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
