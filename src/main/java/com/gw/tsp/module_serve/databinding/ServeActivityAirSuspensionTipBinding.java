/*
 * Binds the serve_activity_air_suspension_tip layout to typed fields. Both inflate overloads build
 * the view tree and then call bind, which looks up the one required child, iv_close, and wraps it
 * together with the LinearLayout root. A layout without iv_close therefore fails when the binding
 * is created, not when the field is first used.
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

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ServeActivityAirSuspensionTipBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  public ServeActivityAirSuspensionTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ServeActivityAirSuspensionTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeActivityAirSuspensionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which is what bind needs. parent only supplies layout params here, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.serve_activity_air_suspension_tip, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeActivityAirSuspensionTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ServeActivityAirSuspensionTipBinding((LinearLayout) rootView, ivClose);
    }
    // Reached only through a break. For example, without iv_close the message ends with the full
    // resource name of iv_close.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
