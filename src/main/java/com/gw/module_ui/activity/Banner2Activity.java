/*
 * Shows an auto-looping carousel of three copies of the launcher icon, with a circle indicator.
 * onCreate fills the id list, binds an anonymous adapter that sets each page's image from its
 * resource id, and starts playback. onStart and onStop resume and pause it, and onDestroy releases
 * the banner.
 */
package com.gw.module_ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.gw.module_ui.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class Banner2Activity extends Activity {

    public Banner banner;
    public List<Integer> imageIds = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_activity_banner2);
        // The same id is added three times, so the carousel has three pages that look the same.
        imageIds.add(R.mipmap.ic_launcher);
        imageIds.add(R.mipmap.ic_launcher);
        imageIds.add(R.mipmap.ic_launcher);
        banner = findViewById(R.id.banner);
        banner.setAdapter(new BannerImageAdapter<Integer>(imageIds) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                // data is the drawable resource id stored in imageIds for this page.
                holder.imageView.setImageResource(data);
            }
        });
        banner.isAutoLoop(true);
        banner.setIndicator(new CircleIndicator(this));
        banner.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        banner.destroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // On first launch this runs right after the start() in onCreate; on later returns it
        // resumes what onStop paused.
        banner.start();
    }


    @Override
    public void onStop() {
        super.onStop();
        banner.stop();
    }
}
