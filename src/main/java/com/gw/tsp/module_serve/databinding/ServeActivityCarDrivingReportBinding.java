package com.gw.tsp.module_serve.databinding;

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

/**
 * Binds six ServeItemTripInfoBinding cards, an empty-state layout, a network-error layout, a
 * refresh container and four warning text views.
 */
public final class ServeActivityCarDrivingReportBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ServeItemTripInfoBinding firstCard;

  @NonNull
  public final ServeItemTripInfoBinding secondCard;

  @NonNull
  public final ServeItemCarDrivingReportEmptyBinding emptyLayout;

  @NonNull
  public final ServeItemTripInfoBinding fifCard;

  @NonNull
  public final ServeItemTripInfoBinding fifthCard;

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
  public final TextView warnValueTv;

  /**
   * All arguments are positional. The six card bindings arrive as first, second, fif, fifth,
   * fourth and sixth, which is not numeric order, so callers must follow this list and not the
   * card numbers.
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
    // emptyLayout and commenError are bindings of included layouts. Their inner views are reached
    // through these objects, not through rootView.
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
    // linearLayout8 is the fourth LinearLayout argument. The third, linearLayout7, sits between it
    // and linearLayout2.
    this.linearLayout8 = linearLayout8;
    this.refLayout = refLayout;
    this.recyclerView4 = recyclerView4;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.warnLevelTv = warnLevelTv;
    this.warnSourceTv = warnSourceTv;
    this.warnTypeTv = warnTypeTv;
    // warnValueTv is the sixth of seven TextView arguments. It comes after textView and textView2,
    // not directly after warnTypeTv.
    this.warnValueTv = warnValueTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
