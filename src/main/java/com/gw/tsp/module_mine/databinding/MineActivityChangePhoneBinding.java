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
 * 更改手机号
 */
public final class MineActivityChangePhoneBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Of the eighteen views passed in, only rootView and titleBar are kept as fields. Any other
     * view has to be looked up from the root by ID.
     */
    public MineActivityChangePhoneBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull EditText identifyingCodeEdt,
        @NonNull EditText newPasswordTwoEdt,
        @NonNull TitleBar titleBar,
        @NonNull TextView tvNewPhone,
        @NonNull EditText vLoginVerifyEdt,
        @NonNull TextView vLoginVerifySend,
        @NonNull TextView vLoginVerifyTitle,
        @NonNull TextView vLoginVerifyminus,
        @NonNull TextView vNewPhone,
        @NonNull TextView vNewPhoneTitle,
        @NonNull TextView vOldPhone,
        @NonNull TextView vOldPhoneTitle,
        @NonNull TextView vVerifyOldPhone,
        @NonNull View viewBg,
        @NonNull View viewBgLineOne,
        @NonNull View viewBgLineThree,
        @NonNull View viewNewPhoneBg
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
