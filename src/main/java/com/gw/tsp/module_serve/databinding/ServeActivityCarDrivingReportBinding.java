/*
 * Binds the serve_activity_car_driving_report layout to a ConstraintLayout root. It holds typed
 * references to the trip cards, the empty-state and network-error includes, the refresh layout,
 * the scroll view, a list and several text views. bind performs twenty-six lookups in a fixed
 * order. Eight of them are include roots, each wrapped in its own binding at once: six
 * ServeItemTripInfoBinding, one ServeItemCarDrivingReportEmptyBinding and one
 * CommonNetworkErrorBinding. The first absent id ends the search with NullPointerException naming
 * it. The constructor keeps all but linearLayout7, textView and textView3.
 */
package com.gw.tsp.module_serve.databinding;

import com.gw.tsp.module_serve.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gw.tsp.lib_common.databinding.CommonNetworkErrorBinding;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ServeActivityCarDrivingReportBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each card field is a nested binding for an included trip-info layout, not a View; the card's
   * views are reached through that binding's fields.
   */
  @NonNull
  public final ServeItemTripInfoBinding firstCard;

  @NonNull
  public final ServeItemTripInfoBinding secondCard;

  /**
   * Bound from the empty_layout include. bind requires it alongside the cards and does not treat
   * it as optional.
   */
  @NonNull
  public final ServeItemCarDrivingReportEmptyBinding emptyLayout;

  /**
   * fifCard and fifthCard are separate fields bound to distinct ids, fif_card and fifth_card, so
   * each needs its own include in the layout.
   */
  @NonNull
  public final ServeItemTripInfoBinding fifCard;

  @NonNull
  public final ServeItemTripInfoBinding fifthCard;

  /**
   * Built with CommonNetworkErrorBinding from the lib_common package, not from one of this
   * module's bindings.
   */
  @NonNull
  public final CommonNetworkErrorBinding commenError;

  @NonNull
  public final ServeItemTripInfoBinding fourthCard;

  @NonNull
  public final ServeItemTripInfoBinding sixthCard;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * The SmartRefreshLayout found under ref_layout is stored directly as a View reference.
   */
  @NonNull
  public final SmartRefreshLayout refLayout;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView warnLevelTv;

  @NonNull
  public final TextView warnSourceTv;

  @NonNull
  public final TextView warnTypeTv;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView warnValueTv;

  /**
   * The eight nested bindings come first, in bind's lookup order, followed by the plain views.
   * Several argument groups share a type: six ServeItemTripInfoBinding, three ImageView, four
   * LinearLayout and seven TextView. A swap within a group compiles and silently rebinds a field.
   * linearLayout7, textView and textView3 are accepted but not stored.
   */
  public ServeActivityCarDrivingReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ServeItemTripInfoBinding firstCard,
      @NonNull ServeItemTripInfoBinding secondCard,
      @NonNull ServeItemCarDrivingReportEmptyBinding emptyLayout,
      @NonNull ServeItemTripInfoBinding fifCard,
      @NonNull ServeItemTripInfoBinding fifthCard,
      @NonNull CommonNetworkErrorBinding commenError,
      @NonNull ServeItemTripInfoBinding fourthCard,
      @NonNull ServeItemTripInfoBinding sixthCard, @NonNull ImageView imageView15,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8,
      @NonNull SmartRefreshLayout refLayout, @NonNull RecyclerView recyclerView4,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar,
      @NonNull TextView warnLevelTv, @NonNull TextView warnSourceTv,
      @NonNull TextView warnTypeTv, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView warnValueTv,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.emptyLayout = emptyLayout;
    this.fifCard = fifCard;
    this.fifthCard = fifthCard;
    this.commenError = commenError;
    this.fourthCard = fourthCard;
    this.sixthCard = sixthCard;
    this.imageView15 = imageView15;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout8 = linearLayout8;
    this.refLayout = refLayout;
    this.recyclerView4 = recyclerView4;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.warnLevelTv = warnLevelTv;
    this.warnSourceTv = warnSourceTv;
    this.warnTypeTv = warnTypeTv;
    // textView2 is the only one of the three text_view children that gets a field.
    this.textView2 = textView2;
    this.warnValueTv = warnValueTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout passed in by bind; the stored cards hang below it.
    return rootView;
  }

  @NonNull
  public static ServeActivityCarDrivingReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeActivityCarDrivingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ConstraintLayout root itself, which bind casts.
    View root = inflater.inflate(R.layout.serve_activity_car_driving_report, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeActivityCarDrivingReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each include is found by its include id and bound at once; the bare View is then replaced
      // by binding_firstCard.
      id = R.id.first_card;
      View firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates here, before second_card is searched.
      ServeItemTripInfoBinding binding_firstCard = ServeItemTripInfoBinding.bind(firstCard);

      id = R.id.second_card;
      View secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }
      ServeItemTripInfoBinding binding_secondCard = ServeItemTripInfoBinding.bind(secondCard);

      // The empty-state include is checked with the same rule as the cards: if it is absent,
      // binding stops and the message names empty_layout.
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      ServeItemCarDrivingReportEmptyBinding binding_emptyLayout = ServeItemCarDrivingReportEmptyBinding.bind(emptyLayout);

      id = R.id.fif_card;
      View fifCard = ViewBindings.findChildViewById(rootView, id);
      if (fifCard == null) {
        break missingId;
      }
      ServeItemTripInfoBinding binding_fifCard = ServeItemTripInfoBinding.bind(fifCard);

      id = R.id.fifth_card;
      View fifthCard = ViewBindings.findChildViewById(rootView, id);
      if (fifthCard == null) {
        break missingId;
      }
      ServeItemTripInfoBinding binding_fifthCard = ServeItemTripInfoBinding.bind(fifthCard);

      // The id is used exactly as spelled. The include root is wrapped with the common module's
      // network-error binding.
      id = R.id.commen_error;
      View commenError = ViewBindings.findChildViewById(rootView, id);
      if (commenError == null) {
        break missingId;
      }
      CommonNetworkErrorBinding binding_commenError = CommonNetworkErrorBinding.bind(commenError);

      // fourth_card is looked up after fifth_card and commen_error, so when several cards are
      // missing, the error names whichever comes first in this sequence.
      id = R.id.fourth_card;
      View fourthCard = ViewBindings.findChildViewById(rootView, id);
      if (fourthCard == null) {
        break missingId;
      }
      ServeItemTripInfoBinding binding_fourthCard = ServeItemTripInfoBinding.bind(fourthCard);

      id = R.id.sixth_card;
      View sixthCard = ViewBindings.findChildViewById(rootView, id);
      if (sixthCard == null) {
        break missingId;
      }
      ServeItemTripInfoBinding binding_sixthCard = ServeItemTripInfoBinding.bind(sixthCard);

      id = R.id.image_view15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.image_view4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.image_view5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // linear_layout7 must exist even though the constructor does not keep it; if it is absent,
      // binding still aborts.
      id = R.id.linear_layout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linear_layout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.ref_layout;
      SmartRefreshLayout refLayout = ViewBindings.findChildViewById(rootView, id);
      if (refLayout == null) {
        break missingId;
      }

      // Found under recycler_view4. This differs from the recycler_view id that other bindings
      // here look up.
      id = R.id.recycler_view4;
      RecyclerView recyclerView4 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView4 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.warn_level_tv;
      TextView warnLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (warnLevelTv == null) {
        break missingId;
      }

      id = R.id.warn_source_tv;
      TextView warnSourceTv = ViewBindings.findChildViewById(rootView, id);
      if (warnSourceTv == null) {
        break missingId;
      }

      id = R.id.warn_type_tv;
      TextView warnTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (warnTypeTv == null) {
        break missingId;
      }

      // text_view and text_view3 are likewise checked and then not kept; only text_view2 reaches a
      // field.
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.warn_value_tv;
      TextView warnValueTv = ViewBindings.findChildViewById(rootView, id);
      if (warnValueTv == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Example: even when all twenty-six lookups succeed, a root that is not a ConstraintLayout
      // still fails here with ClassCastException.
      return new ServeActivityCarDrivingReportBinding((ConstraintLayout) rootView, binding_firstCard, binding_secondCard, binding_emptyLayout, binding_fifCard, binding_fifthCard, binding_commenError, binding_fourthCard, binding_sixthCard, imageView15, imageView4, imageView5, linearLayout, linearLayout2, linearLayout7, linearLayout8, refLayout, recyclerView4, scrollView, titleBar, warnLevelTv, warnSourceTv, warnTypeTv, textView, textView2, warnValueTv, textView3);
    }
    // If, say, ref_layout is absent, id stays at R.id.ref_layout, the message names it, and
    // nothing after it is looked up.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
