/*
 * Wraps the activity_pdfcatalogue layout in typed fields. The inflate overloads build the view
 * tree and call bind. bind requires main_layout, catalogue_list, titleBar and view to exist under
 * the root; if one does not, it throws a NullPointerException naming the first absent id. The
 * RecyclerView and the plain View that bind finds are each exposed under two field names.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.gw.tsp.module_mine.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.hjq.bar.TitleBar;

/**
 * <p>
 * PDF 目录界面
 */
public final class ActivityPdfcatalogueBinding implements ViewBinding {

    /**
     * Must be a LinearLayout, because bind casts the root to that type.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView catalogueList;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final View view;

    /**
     * Same RecyclerView as catalogueList, assigned from the same argument.
     */
    @NonNull
    public final RecyclerView rvTree;

    /**
     * Same view as the view field, which bind found by R.id.view.
     */
    @NonNull
    public final View viewEmpty;

    /**
     * Parameters follow bind's lookup order: main_layout, catalogue_list, titleBar, then view.
     */
    public ActivityPdfcatalogueBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout mainLayout,
        @NonNull RecyclerView catalogueList,
        @NonNull TitleBar titleBar,
        @NonNull View view
    ) {
        this.rootView = rootView;
        this.catalogueList = catalogueList;
        this.titleBar = titleBar;
        this.view = view;
        this.rvTree = catalogueList;
        this.viewEmpty = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityPdfcatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfcatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_pdfcatalogue, parent, false);
    // parent must be non-null in this branch; when attachToParent is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfcatalogueBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. The first null result breaks out with that id still set,
    // and the remaining lookups are skipped.
    missingId: {
      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.catalogue_list;
      RecyclerView catalogueList = ViewBindings.findChildViewById(rootView, id);
      if (catalogueList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityPdfcatalogueBinding((LinearLayout) rootView, mainLayout, catalogueList, titleBar, view);
    }
    // Reached only through a break; the message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
