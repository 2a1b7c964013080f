/*
 * Click handler whose fixed action code picks an ARouter route. Code 0 opens the all-car-control
 * screen at once, and any other code opens the user-manual screen unless ClickUtil reports a fast
 * repeated click.
 */
package com.gw.tsp.module_serve.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gw.tsp.lib_common.utli.ClickUtil;

public final class MenuClickListener implements View.OnClickListener {

    /**
     * Two shared instances, one per route; they hold no state but the final code, so many views
     * can reuse them.
     */
    public static  final MenuClickListener
            carControlListener = new MenuClickListener(0),
            userManualListener = new MenuClickListener(1);

    public final int action;
    public MenuClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action){
            case 0:
                ARouter.getInstance()
                        .build("/serve/AllCarControlActivity")
                        .navigation();
                break;
            default:
                if (!ClickUtil.INSTANCE.isFastClick()) {
                    ARouter.getInstance().build("/mine/UserManualActivity")
                            .navigation();
                }
                break;
        }
    }
}
