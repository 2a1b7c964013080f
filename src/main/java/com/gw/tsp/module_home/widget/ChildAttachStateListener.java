/*
 * Implements RecyclerView's child attach and detach callbacks, and each one throws a
 * NullPointerException through throw null when called.
 */
package com.gw.tsp.module_home.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class ChildAttachStateListener implements RecyclerView.OnChildAttachStateChangeListener {
    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        throw null;
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        throw null;
    }
}
