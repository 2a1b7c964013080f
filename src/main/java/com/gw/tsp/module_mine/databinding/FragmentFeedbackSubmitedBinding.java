/*
 * Meets the ViewBinding contract with one getRoot method that returns null, and has no fields,
 * inflate or bind methods.
 */
package com.gw.tsp.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * <p>
 * 评论反馈 - 提交成功
 */
public final class FragmentFeedbackSubmitedBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
