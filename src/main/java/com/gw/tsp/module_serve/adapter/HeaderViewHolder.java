/*
 * A plain RecyclerView holder with no fields, serving as the shared base of both header holders.
 */
package com.gw.tsp.module_serve.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public HeaderViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
