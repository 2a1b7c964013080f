/*
 * Implements ViewBinding with just a getRoot that returns null, and has no fields, inflate or bind
 * methods.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * <p>
 * 消息详情
 */
public final class MineActivityMsgDetailsBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
