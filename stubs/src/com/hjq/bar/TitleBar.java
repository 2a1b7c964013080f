// Stand-in for TitleBar (com.hjq.bar.TitleBar): a bar with a left (back) view, a centred title and a
// right view (id title_bar_right); clicks go to the OnTitleBarListener. XML attributes: title, leftTitle, rightTitle,
// leftIcon, rightIcon (stubs/res/values/titlebar_attrs.xml).
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.seltero.ccvehicle.R;

public class TitleBar extends FrameLayout {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        setMinimumHeight(pad * 4);
        leftView = newChild(context, Gravity.START | Gravity.CENTER_VERTICAL, pad);
        titleView = newChild(context, Gravity.CENTER, pad);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        rightView = newChild(context, Gravity.END | Gravity.CENTER_VERTICAL, pad);
        rightView.setId(R.id.title_bar_right);

        // The default back arrow here comes from AppCompat, and this stub sets no background and
        // draws no bottom line, while TitleBar's default light style brings its own arrow, a white
        // background and a divider line.
        Drawable back = AppCompatResources.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        if (back != null) back = back.mutate();
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
            titleView.setText(a.getText(R.styleable.TitleBar_title));
            leftView.setText(a.getText(R.styleable.TitleBar_leftTitle));
            rightView.setText(a.getText(R.styleable.TitleBar_rightTitle));
            if (a.hasValue(R.styleable.TitleBar_leftIcon)) back = a.getDrawable(R.styleable.TitleBar_leftIcon);
            Drawable right = a.getDrawable(R.styleable.TitleBar_rightIcon);
            if (right != null) rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, right, null);
            a.recycle();
        }
        setLeftIcon(back);

        leftView.setOnClickListener(v -> { if (listener != null) listener.onLeftClick(v); });
        titleView.setOnClickListener(v -> { if (listener != null) listener.onTitleClick(v); });
        rightView.setOnClickListener(v -> { if (listener != null) listener.onRightClick(v); });
    }

    private TextView newChild(Context context, int gravity, int pad) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setPadding(pad, 0, pad, 0);
        view.setCompoundDrawablePadding(pad / 3);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setTitle(int id) {
        return setTitle(getResources().getText(id));
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getRightView() {
        return rightView;
    }

    public TitleBar setLeftIcon(Drawable drawable) {
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    public Drawable getLeftIcon() {
        return leftView.getCompoundDrawablesRelative()[0];
    }

    public TitleBar setRightTitle(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    /** Horizontal padding of the left, title and right views; vertical padding of the bar. */
    public TitleBar setChildPadding(int horizontal, int vertical) {
        leftView.setPadding(horizontal, 0, horizontal, 0);
        titleView.setPadding(horizontal, 0, horizontal, 0);
        rightView.setPadding(horizontal, 0, horizontal, 0);
        setPadding(getPaddingLeft(), vertical, getPaddingRight(), vertical);
        return this;
    }
}
