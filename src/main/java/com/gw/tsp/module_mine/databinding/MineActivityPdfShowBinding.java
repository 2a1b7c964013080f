/*
 * Binds the mine_activity_pdf_show layout, giving typed access to a PDFView, a NiceStateLayout and
 * a TitleBar under a ConstraintLayout root. inflate creates the view tree and calls bind. bind
 * resolves the three ids in order and throws NullPointerException naming the first one that is not
 * found; otherwise each view is stored in its own field.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.gw.tsp.module_mine.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.github.barteksc.pdfviewer.PDFView;
import com.hjq.bar.TitleBar;

import me.simple.nsv.view.NiceStateLayout;

public final class MineActivityPdfShowBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final NiceStateLayout stateLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Each parameter maps one to one onto the field of the same name.
     */
    public MineActivityPdfShowBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull PDFView pdfView,
        @NonNull NiceStateLayout stateLayout,
        @NonNull TitleBar titleBar
    ) {
        this.rootView = rootView;
        this.pdfView = pdfView;
        this.stateLayout = stateLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static MineActivityPdfShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityPdfShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the returned view is the layout root.
    View root = inflater.inflate(R.layout.mine_activity_pdf_show, parent, false);
    // parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityPdfShowBinding bind(@NonNull View rootView) {
    int id;
    // Example: if stateLayout is absent, pdf_view has already passed, titleBar is skipped, and the
    // message names stateLayout.
    missingId: {
      id = R.id.pdf_view;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      NiceStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Roots that are not a ConstraintLayout throw ClassCastException here.
      return new MineActivityPdfShowBinding((ConstraintLayout) rootView, pdfView, stateLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
