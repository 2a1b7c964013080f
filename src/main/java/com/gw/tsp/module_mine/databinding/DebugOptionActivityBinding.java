/*
 * Maps the debug_option_activity layout onto typed fields: two label, spinner and value rows, two
 * EditTexts and a title bar. inflate builds the layout and passes its root to bind. bind looks up
 * ten ids in a fixed order, stops at the first one that yields null, and throws
 * NullPointerException with that id's resource name. When all ten are present, the constructor
 * receives the LinearLayout root and the ten views.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.gw.tsp.module_mine.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.hjq.bar.TitleBar;

/**
 * <p>
 * 调试选项配置界面
 */
public final class DebugOptionActivityBinding implements ViewBinding {

    /**
     * Root LinearLayout; because bind casts the root, any other root type fails with
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final Spinner spinner1;

    @NonNull
    public final Spinner spinner2;

    @NonNull
    public final EditText uappid;

    @NonNull
    public final EditText umsgSgin;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView value1;

    @NonNull
    public final TextView value2;

    /**
     * Parameters arrive in bind's lookup order, from label1 through view.
     */
    public DebugOptionActivityBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView label1,
        @NonNull TextView label2,
        @NonNull Spinner spinner1,
        @NonNull Spinner spinner2,
        @NonNull EditText uappid,
        @NonNull EditText umsgSgin,
        @NonNull TitleBar titleBar,
        @NonNull TextView value1,
        @NonNull TextView value2,
        @NonNull View view
    ) {
        // Each field is final and set once from its matching parameter, so a binding never points
        // at a different view later.
        this.rootView = rootView;
        this.label1 = label1;
        this.label2 = label2;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.uappid = uappid;
        this.umsgSgin = umsgSgin;
        this.titleBar = titleBar;
        this.value1 = value1;
        this.value2 = value2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static DebugOptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflater does not turn the root's layout attributes into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugOptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from returning parent instead of the new root, so bind
    // always gets the layout root.
    View root = inflater.inflate(R.layout.debug_option_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugOptionActivityBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the code after the block can name it.
    int id;
    // Ten lookups run in sequence and the first null stops the rest. For example, if umsg_sgin is
    // absent, label1 through uappid succeed, the break at umsg_sgin skips titleBar, value1, value2
    // and view, and the message names umsg_sgin.
    missingId: {
      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.uappid;
      EditText uappid = ViewBindings.findChildViewById(rootView, id);
      if (uappid == null) {
        break missingId;
      }

      id = R.id.umsg_sgin;
      EditText umsgSgin = ViewBindings.findChildViewById(rootView, id);
      if (umsgSgin == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.value1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      // Looked up as a plain View, but bind still needs it to be present before it can return.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new DebugOptionActivityBinding((LinearLayout) rootView, label1, label2, spinner1, spinner2, uappid, umsgSgin, titleBar, value1, value2, view);
    }
    // Converts the numeric id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
