/*
 * A banner adapter whose items are infoBean objects. Each page inflates ui_mybannerrecycle, and
 * its holder keeps the img_banner view. Binding clears that image and sets a click listener that
 * shows a short toast with the page's 1-based number. The constructor passes a null data list to
 * the superclass, and it is protected, so only subclasses or classes in this package can build
 * one.
 */
package com.gw.module_ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gw.module_ui.R;
import com.gw.module_ui.bean.infoBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.Objects;

public class mbanneradapter extends BannerAdapter<infoBean, mbanneradapter.mbannerholder> {


    protected mbanneradapter() {
        super(null);
    }


    @Override
    public mbannerholder onCreateHolder(ViewGroup parent, int viewType) {
        return new mbannerholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_mybannerrecycle,parent,false));
    }

    @Override
    public void onBindView(mbannerholder holder, infoBean data, final int position, int size) {
        // Binding a null item throws NullPointerException here, before the holder is touched.
        Objects.requireNonNull(data);
        // Resource id 0 gives the ImageView no drawable, so a recycled holder shows nothing left
        // over from its last item.
        holder.imageView.setImageResource(0);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the page is bound; page 0 shows "第1张", page 2 shows
                // "第3张".
                Toast.makeText(v.getContext(), "第" + (position + 1) + "张", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static class mbannerholder extends RecyclerView.ViewHolder {

        public mbannerholder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder, so binds reuse the view without searching the tree again.
            imageView = itemView.findViewById(R.id.img_banner);
        }
        public ImageView imageView;
    }
}
