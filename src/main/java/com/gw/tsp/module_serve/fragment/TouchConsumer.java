/*
 * Stateless touch listener whose shared instance returns true for every event, so each touch
 * counts as handled by the view.
 */
package com.gw.tsp.module_serve.fragment;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {

    public static final TouchConsumer instance = new TouchConsumer();

    // 消费所有触摸事件
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
