/*
 * Binds the user car details layout, rooted in a LinearLayout, to typed references for a TitleBar,
 * a container, a car info row and four text views. The inflate overloads inflate
 * R.layout.mine_activity_user_car_details and pass the root to bind. bind looks up the seven
 * children in order and wraps the car info row in its own MineItemRvUserCarBinding. It throws on
 * the first child absent. Callers read the public final fields; the car row's inner views are
 * reached through the nested binding.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gw.tsp.module_mine.R;
import com.hjq.bar.TitleBar;

public final class MineActivityUserCarDetailsBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as the LinearLayout cast from the inflated root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout viewContainer;

  /**
   * Holds a nested binding: bind passes the view found under item_car_info to
   * MineItemRvUserCarBinding.bind and stores the result here.
   */
  @NonNull
  public final MineItemRvUserCarBinding itemCarInfo;

  @NonNull
  public final TextView tvCarAuthorizationNum;

  @NonNull
  public final TextView tvAuthorityLevel;

  @NonNull
  public final TextView tvCarRename;

  @NonNull
  public final TextView tvCarUnbind;

  /**
   * Private, so instances exist only after bind has found every required view.
   */
  private MineActivityUserCarDetailsBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull LinearLayout viewContainer, @NonNull MineItemRvUserCarBinding itemCarInfo, @NonNull TextView tvCarAuthorizationNum, @NonNull TextView tvAuthorityLevel, @NonNull TextView tvCarRename, @NonNull TextView tvCarUnbind) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.viewContainer = viewContainer;
    this.itemCarInfo = itemCarInfo;
    this.tvCarAuthorizationNum = tvCarAuthorizationNum;
    this.tvAuthorityLevel = tvAuthorityLevel;
    this.tvCarRename = tvCarRename;
    this.tvCarUnbind = tvCarUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityUserCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityUserCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a true attachToParent leads to addView below, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.mine_activity_user_car_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityUserCarDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before every lookup, so the first null result leaves the absent view's id for
    // the message. For example, if tv_authority_level is absent, the block exits with id equal to
    // R.id.tv_authority_level. tv_car_rename and tv_car_unbind are never looked up.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_container;
      LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.item_car_info;
      View itemCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemCarInfo == null) {
        break missingId;
      }
      // Runs before the four text lookups, so any exception from the nested bind surfaces ahead of
      // a later absent view.
      MineItemRvUserCarBinding binding_itemCarInfo = MineItemRvUserCarBinding.bind(itemCarInfo);

      id = R.id.tv_car_authorization_num;
      TextView tvCarAuthorizationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarAuthorizationNum == null) {
        break missingId;
      }

      id = R.id.tv_authority_level;
      TextView tvAuthorityLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorityLevel == null) {
        break missingId;
      }

      id = R.id.tv_car_rename;
      TextView tvCarRename = ViewBindings.findChildViewById(rootView, id);
      if (tvCarRename == null) {
        break missingId;
      }

      id = R.id.tv_car_unbind;
      TextView tvCarUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvCarUnbind == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new MineActivityUserCarDetailsBinding((LinearLayout) rootView, titleBar, viewContainer, binding_itemCarInfo, tvCarAuthorizationNum, tvAuthorityLevel, tvCarRename, tvCarUnbind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
