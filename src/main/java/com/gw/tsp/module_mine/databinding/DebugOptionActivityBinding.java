package com.gw.tsp.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

/**
 * <p>
 * 调试选项配置界面
 */
public final class DebugOptionActivityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final Spinner spinner1;

    @NonNull
    public final Spinner spinner2;

    /**
     * Both input fields are EditText, so their text is whatever was last typed and is read on
     * demand.
     */
    @NonNull
    public final EditText uappid;

    @NonNull
    public final EditText umsgSgin;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView value1;

    @NonNull
    public final TextView value2;

    /**
     * All ten fields are final and assigned once here, and each must be non-null. The trailing
     * view argument does not become a field.
     */
    public DebugOptionActivityBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView label1,
        @NonNull TextView label2,
        @NonNull Spinner spinner1,
        @NonNull Spinner spinner2,
        @NonNull EditText uappid,
        @NonNull EditText umsgSgin,
        @NonNull TitleBar titleBar,
        @NonNull TextView value1,
        @NonNull TextView value2,
        @NonNull View view
    ) {
        this.rootView = rootView;
        this.label1 = label1;
        this.label2 = label2;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.uappid = uappid;
        this.umsgSgin = umsgSgin;
        this.titleBar = titleBar;
        this.value1 = value1;
        this.value2 = value2;
    }

    /**
     * Returns rootView, the LinearLayout passed first to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
