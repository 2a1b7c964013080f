/*
 * RecyclerView.ViewHolder base that only passes the item view to super; RecyclerItemNormalHolder
 * extends it.
 */
package com.gw.tsp.module_home.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {
    public RecyclerItemBaseHolder(View itemView) {
        super(itemView);
    }
}
