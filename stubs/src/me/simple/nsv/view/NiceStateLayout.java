// Stand-in for NiceStateLayout (me.simple.nsv.view.NiceStateLayout): a FrameLayout whose XML children
// are the content; showEmpty/showLoading/showNetError lay a state view over them (layouts from the
// attributes nsv_emptyLayout, nsv_loadingLayout, nsv_netErrorLayout, else stubs/res/layout/nsv_state_*),
// showContent shows the content again as it was.
package me.simple.nsv.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.seltero.ccvehicle.R;

import me.simple.nsv.IStateView;

public class NiceStateLayout extends FrameLayout {

    private final int emptyLayout;
    private final int loadingLayout;
    private final int netErrorLayout;
    private View stateView;

    public NiceStateLayout(Context context) {
        this(context, null);
    }

    public NiceStateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceStateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NiceStateLayout);
        emptyLayout = a.getResourceId(R.styleable.NiceStateLayout_nsv_emptyLayout, R.layout.nsv_state_empty);
        loadingLayout = a.getResourceId(R.styleable.NiceStateLayout_nsv_loadingLayout, R.layout.nsv_state_loading);
        netErrorLayout = a.getResourceId(R.styleable.NiceStateLayout_nsv_netErrorLayout, R.layout.nsv_state_net_error);
        a.recycle();
    }

    public void showContent() {
        if (stateView == null) return;
        removeStateView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Object shown = child.getTag(R.id.nsv_content_visibility);
            child.setVisibility(shown instanceof Integer ? (Integer) shown : VISIBLE);
        }
    }

    public IStateView showEmpty() {
        return showState(emptyLayout);
    }

    public IStateView showLoading() {
        return showState(loadingLayout);
    }

    public IStateView showNetError() {
        return showState(netErrorLayout);
    }

    private IStateView showState(int layout) {
        if (stateView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.setTag(R.id.nsv_content_visibility, child.getVisibility());
                child.setVisibility(GONE);
            }
        }
        removeStateView();
        View view = LayoutInflater.from(getContext()).inflate(layout, this, false);
        addView(view);
        stateView = view;
        return new StateView(view);
    }

    private void removeStateView() {
        if (stateView != null) {
            removeView(stateView);
            stateView = null;
        }
    }

    private static final class StateView implements IStateView {
        private final View view;

        StateView(View view) {
            this.view = view;
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public IStateView setText(int viewId, int textRes) {
            return setText(viewId, view.getResources().getText(textRes));
        }

        @Override
        public IStateView setText(int viewId, CharSequence text) {
            View child = view.findViewById(viewId);
            if (child instanceof TextView) ((TextView) child).setText(text);
            return this;
        }

        @Override
        public IStateView setOnClickListener(int viewId, View.OnClickListener listener) {
            View child = view.findViewById(viewId);
            if (child != null) child.setOnClickListener(listener);
            return this;
        }
    }
}
