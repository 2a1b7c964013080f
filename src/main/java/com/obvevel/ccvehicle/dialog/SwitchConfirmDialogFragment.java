/*
 * Shows a full-screen dialog with no title for confirming a login switch, built from a MessageBean
 * passed in the arguments under "mqttMessage". onCreate, onCreateDialog and onCreateView set up
 * the window style. onResume sets the full-screen size again. onViewCreated wires the login and
 * cancel buttons to ConfirmClickListener with types 0 and 1, and the close icon to a
 * ViewClickHandler.
 */
package com.obvevel.ccvehicle.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.gw.tsp.lib_common.widget.ViewClickHandler;
import com.gw.tsp.module_serve.viewmodel.ServeViewModel;
import com.gwmzk.ccvehicle.R;
import com.almevio.mqtt.model.MessageBean;

public class SwitchConfirmDialogFragment extends DialogFragment {

    /**
     * Created with the fragment; the cancel path in ConfirmClickListener calls
     * appConfirmSwitchLogin on it.
     */
    public ServeViewModel serveViewModel = new ServeViewModel();
    public  static final int DEFAULT_TYPE=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect when it is called before the dialog is created, which is why
        // it sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.FullSreenDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getDialog().getWindow().setStatusBarColor(Color.TRANSPARENT);
        // The transparent status bar and the layout flags let the content draw behind the system
        // bars.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        return inflater.inflate(R.layout.fragment_login_confirm, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set again once the dialog is showing, so the window stays match-parent in both
        // directions.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments throw here. A missing key gives a null message, which
        // ConfirmClickListener later reads on cancel.
        MessageBean messageBean = (MessageBean) getArguments().getSerializable("mqttMessage");
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        view.findViewById(R.id.btn_login).setOnClickListener(new ConfirmClickListener(this, messageBean, 0));//确认登录
        view.findViewById(R.id.btn_cancel_login).setOnClickListener(new ConfirmClickListener(this, messageBean, 1));//取消登录
        view.findViewById(R.id.iv_close).setOnClickListener(new ViewClickHandler(this, 25));
    }
}
