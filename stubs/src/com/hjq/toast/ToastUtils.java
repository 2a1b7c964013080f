// Stand-in for hjq Toaster (com.hjq.toast.ToastUtils): shows a plain android.widget.Toast on the main
// thread, placed by the bound style (gravity and offsets).
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.hjq.toast.config.IToastStrategy;
import com.hjq.toast.config.IToastStyle;

public final class ToastUtils {

    private static Application sApplication;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static IToastStyle sStyle = new IToastStyle() { };
    private static final IToastStrategy STRATEGY = style -> sStyle = style;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static IToastStrategy getStrategy() {
        return STRATEGY;
    }

    public static IToastStyle getStyle() {
        return sStyle;
    }

    public static void show(int id) {
        if (sApplication == null) return;
        show(sApplication.getText(id));
    }

    public static void show(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        showToast(text, Toast.LENGTH_LONG);
    }

    private static void showToast(CharSequence text, int duration) {
        // Before init this stub silently shows nothing, whereas Toaster throws an
        // IllegalStateException.
        if (sApplication == null || text == null || text.length() == 0) return;
        Runnable r = () -> {
            // This stub shows a plain system toast and reads only placement from the style,
            // whereas Toaster's styles also supply the toast's own view.
            Toast toast = Toast.makeText(sApplication, text, duration);
            IToastStyle style = sStyle;
            if (style.getGravity() != 0) {
                toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
            }
            toast.setMargin(style.getHorizontalMargin(), style.getVerticalMargin());
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run(); else HANDLER.post(r);
    }
}
