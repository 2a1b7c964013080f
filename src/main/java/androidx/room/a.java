package androidx.room;

import com.gyf.immersionbar.ImmersionBar;

/**
 * The app's shared status-bar step: navigation bar colour and icon shade, then apply.
 */
public final class a {

    private a() {
    }

    public static void y(ImmersionBar bar, int navigationBarColor, boolean darkIcon) {
        bar.navigationBarColor(navigationBarColor).navigationBarDarkIcon(darkIcon).init();
    }
}
