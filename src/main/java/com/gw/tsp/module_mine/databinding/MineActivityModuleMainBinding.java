/*
 * Binds the mine_activity_module_main layout, whose ConstraintLayout root must contain a
 * FrameLayout with id fragment_container. inflate creates the view and passes it to bind, which
 * throws NullPointerException naming that id when the lookup returns null. The binding's only
 * field is the root.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.gw.tsp.module_mine.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class MineActivityModuleMainBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * fragmentContainer is passed in only after bind has found it.
     */
    public MineActivityModuleMainBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull FrameLayout fragmentContainer
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static MineActivityModuleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityModuleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so that bind receives the layout root.
    View root = inflater.inflate(R.layout.mine_activity_module_main, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityModuleMainBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup; the block is left by break only when fragment_container is not found.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new MineActivityModuleMainBinding((ConstraintLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
