package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

/**
 * <p>
 * 绑定微信
 */
public final class MineActivityBindingWxBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Only the root and the title bar are exposed as fields. The WeChat logo and number views must
     * be found through the root by ID.
     */
    public MineActivityBindingWxBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView wxLogo,
        @NonNull TitleBar titleBar,
        @NonNull TextView wxNumber,
        @NonNull TextView wxNumberValue
    ) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
