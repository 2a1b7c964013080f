/*
 * Base fragment whose onCreateView inflates a shared frame layout, keeps the inflater and the
 * wbcf_contain container, looks up the title bar, and then calls the subclass's initView. Inside
 * initView a subclass calls inflateContent to add its own layout to the container, and findView or
 * findClickView to get its views. That order matters: findView, findClickView and inflateContent
 * all use contentLayout or inflater, which are only set at the start of onCreateView.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.TitleBar;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

/**
 * 子类用inflateContent(R.layout.xxxxx)加载xml到本fragment中的contentLayout里面, 然后用findView替换findViewById
 */

public abstract class BaseFragment2 extends Fragment implements View.OnClickListener {

    public LinearLayout contentLayout;
    public TitleBar titleBar;
    public LayoutInflater inflater;

    /**
     * 在contentLayout中查找view
     */
    public <T> T findView(int id) {
        // Searches only inside contentLayout, so views outside the container are not found. The
        // unchecked cast fails at the assignment if the view type does not match.
        return (T) contentLayout.findViewById(id);
    }

    /**
     * 在contentLayout中查找view，并设置点击监听
     */
    public <T extends View> T findClickView(int id) {
        View view = contentLayout.findViewById(id);
        // This fragment becomes the listener. The onClick below is empty, so a subclass must
        // override it to react.
        view.setOnClickListener(this);
        return (T) view;
    }

    /**
     * 加载xml资源到容器里面
     */
    public View inflateContent(int layoutId) {
        View view = inflater.inflate(layoutId, null);
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);
        contentLayout.addView(view);
        // Returns the container, not the newly inflated view.
        return contentLayout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View v = inflater.inflate(R.layout.wbcf_base_fragment_layout, container, false);

        this.contentLayout = v.findViewById(R.id.wbcf_contain);
        // Because findView searches only contentLayout, the title bar is found only if it lies
        // inside wbcf_contain.
        this.titleBar = findView(R.id.wbcf_title_bar);

        initView();

        return v;
    }

    public abstract void initView();

    @Override
    public void onClick(View v) {

    }

    public int getColorById(int colorId) {
        // getResources and getString need an attached activity. When detached, the method logs and
        // returns 0 here or "" below instead of a resource value.
        if (isAdded()) {
            return getResources().getColor(colorId);
        } else {
            WLogger.w("BaseFragment", "the faceRecordFragment is not attached to Activity");
            return 0;
        }

    }

    public String getStringById(int stringId) {
        if (isAdded()) {
            return getString(stringId);
        } else {
            WLogger.w("BaseFragment", "the faceRecordFragment is not attached to Activity");
            return "";
        }

    }
}
