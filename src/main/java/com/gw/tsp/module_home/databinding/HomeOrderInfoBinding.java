/*
 * Binds home_order_info, a LinearLayout root holding an order form. inflate passes the root to
 * bind. bind looks up eighteen child ids in layout order and stops at the first one that is
 * absent, throwing a NullPointerException that names it. Only when every id is found does it call
 * the nineteen-argument constructor, which keeps the root and ten of the views as final fields.
 */
package com.gw.tsp.module_home.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gw.tsp.module_home.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gw.module_ui.view.AmountView;

/**
 * Binds an AmountView, three EditText fields, rgOrderType with rbCompany, llGo,
 * rlCompany, tvDealerName and vLine under a LinearLayout root.
 */
public final class HomeOrderInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A custom view from the module_ui library, found by id amount_view. It is the first id bind
   * checks, so a layout lacking it fails before any text field is searched.
   */
  @NonNull
  public final AmountView amountView;

  /**
   * The three order EditTexts follow one another in both the constructor and the lookups: people,
   * then phone, then company.
   */
  @NonNull
  public final EditText etOrderPeople;

  @NonNull
  public final EditText etOrderPhone;

  @NonNull
  public final EditText etOrderCompany;

  @NonNull
  public final LinearLayout llGo;

  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioGroup rgOrderType;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final View vLine;

  /**
   * Declared last but assigned second in the constructor. Only its argument position, right after
   * llGo, decides which view it receives.
   */
  @NonNull
  public final RadioButton rbFirstType;

  /**
   * Arguments are positional, and many neighbours share a type, such as the three EditTexts or the
   * TextViews around tvDealerName. Swapping two of the same type still compiles.
   */
  public HomeOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull AmountView amountView,
      @NonNull EditText etOrderPeople, @NonNull EditText etOrderPhone,
      @NonNull EditText etOrderCompany, @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull ImageView imageThree, @NonNull ImageView imageFour, @NonNull ImageView imageFive,
      @NonNull LinearLayout llGo, @NonNull RadioButton rbFirstType,
      @NonNull RadioButton rbCompany, @NonNull RadioGroup rgOrderType,
      @NonNull RelativeLayout rlCompany, @NonNull TextView textOne,
      @NonNull TextView tvDealerName, @NonNull TextView textTwo, @NonNull View vLine) {
    this.rootView = rootView;
    // Assignment order here has no effect on the result. Each field takes the argument of the same
    // name whatever order the lines run in.
    this.rbFirstType = rbFirstType;
    this.amountView = amountView;
    this.etOrderPeople = etOrderPeople;
    this.etOrderPhone = etOrderPhone;
    this.etOrderCompany = etOrderCompany;
    this.llGo = llGo;
    this.rbCompany = rbCompany;
    this.rgOrderType = rgOrderType;
    this.rlCompany = rlCompany;
    this.tvDealerName = tvDealerName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies LayoutParams only. addView below attaches the root and throws if parent is
    // null while attachToParent is true.
    View root = inflater.inflate(R.layout.home_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOrderInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so whichever check breaks leaves id naming that view. The
    // order of these blocks decides which id is reported when several views are missing at once.
    missingId: {
      id = R.id.amount_view;
      // findChildViewById returns the type of the assignment, so an amount_view id on a view that
      // is not an AmountView throws ClassCastException rather than breaking.
      AmountView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.et_order_people;
      EditText etOrderPeople = ViewBindings.findChildViewById(rootView, id);
      if (etOrderPeople == null) {
        break missingId;
      }

      id = R.id.et_order_phone;
      EditText etOrderPhone = ViewBindings.findChildViewById(rootView, id);
      if (etOrderPhone == null) {
        break missingId;
      }

      id = R.id.et_order_company;
      EditText etOrderCompany = ViewBindings.findChildViewById(rootView, id);
      if (etOrderCompany == null) {
        break missingId;
      }

      // Each of image_one to image_five must be present for bind to succeed. The first absent one
      // ends the lookups.
      id = R.id.image_one;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.image_three;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_four;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.image_five;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.ll_go;
      LinearLayout llGo = ViewBindings.findChildViewById(rootView, id);
      if (llGo == null) {
        break missingId;
      }

      // rb_first_type is checked before rb_company and rg_order_type. With both radio buttons
      // missing, the message therefore names rb_first_type.
      id = R.id.rb_first_type;
      RadioButton rbFirstType = ViewBindings.findChildViewById(rootView, id);
      if (rbFirstType == null) {
        break missingId;
      }

      id = R.id.rb_company;
      RadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rg_order_type;
      RadioGroup rgOrderType = ViewBindings.findChildViewById(rootView, id);
      if (rgOrderType == null) {
        break missingId;
      }

      id = R.id.rl_company;
      RelativeLayout rlCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlCompany == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.tv_dealer_name;
      TextView tvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The argument order matches the constructor's positional parameters and the lookup order
      // above. The root is cast only here, so a root that is not a LinearLayout throws
      // ClassCastException after all eighteen children were found.
      return new HomeOrderInfoBinding((LinearLayout) rootView, amountView, etOrderPeople, etOrderPhone, etOrderCompany, imageOne, imageTwo, imageThree, imageFour, imageFive, llGo, rbFirstType, rbCompany, rgOrderType, rlCompany, textOne, tvDealerName, textTwo, vLine);
    }
    // Example: if only tv_dealer_name is absent, the sixteenth lookup breaks, id holds
    // R.id.tv_dealer_name and the message ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
