package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

/**
 * <p>
 * 修改密码
 */
public final class MineActivityChangePwdBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Only rootView and titleBar become fields; the password input and label must be found through
     * the root.
     */
    public MineActivityChangePwdBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull EditText newPasswordTwoEdt,
        @NonNull TitleBar titleBar,
        @NonNull TextView tvNewPassword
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
