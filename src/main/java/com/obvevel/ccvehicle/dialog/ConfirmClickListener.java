/*
 * Handles taps in the login-switch dialog. Type 0 confirms the switch, and any other type cancels
 * it through the dialog's ServeViewModel. Both paths dismiss the dialog.
 */
package com.obvevel.ccvehicle.dialog;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.gw.tsp.lib_base.bean.SwitchLoginBean;
import com.obvevel.ccvehicle.main.MainActivity;
import com.almevio.mqtt.model.MessageBean;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 确认按钮监听
 */
public final class ConfirmClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {//确认登录
                int defaultType = SwitchConfirmDialogFragment.DEFAULT_TYPE;
                fragment.dismiss();
                // ActivityUtils closes the activities above MainActivity, and false keeps
                // MainActivity itself open. The message is then posted to EventBus subscribers.
                ActivityUtils.finishToActivity(MainActivity.class, false);
                EventBus.getDefault().post(message);
                break;
            }
            default: {//取消登录
                // Reads the VIN from message, so a null message fails here before the dialog is
                // dismissed.
                fragment.serveViewModel.appConfirmSwitchLogin(new SwitchLoginBean(0,message.getVin()));
                fragment.dismiss();
                break;
            }
        }
    }

    public final int type;
    public final SwitchConfirmDialogFragment fragment;
    public final MessageBean message;

    public ConfirmClickListener(SwitchConfirmDialogFragment fragment, MessageBean message,  int type) {
        this.type = type;
        this.fragment = fragment;
        this.message = message;
    }
}
