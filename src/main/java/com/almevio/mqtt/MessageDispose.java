/*
 * Parses MQTT payloads into MessageBean and acts only on login confirmations. The operation type
 * must be confirm_login, the app's process must be in the foreground, and the stored phone value
 * must match getGwId(). It then shows a non-cancelable SwitchConfirmDialogFragment carrying the
 * message. A single shared instance, created lazily, keeps only the application context.
 */
package com.almevio.mqtt;

import android.app.ActivityManager;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gw.tsp.lib_common.persistence.XKeyValue;
import com.obvevel.ccvehicle.dialog.SwitchConfirmDialogFragment;
import com.almevio.mqtt.model.CustomData;
import com.almevio.mqtt.model.MessageBean;

import java.util.List;

public class MessageDispose {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    public static volatile MessageDispose instance;
    public final Context appContext;

    public MessageDispose(Context context) {
        // Holding the application context keeps the singleton from retaining the service or an
        // activity.
        appContext = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used; later callers get the same instance whatever
     * context they pass.
     */
    public static MessageDispose getInstance(Context context) {
        // 双重检查以避免线程安全问题
        if (instance == null) {
            synchronized (MessageDispose.class) {
                if (instance == null) {
                    instance = new MessageDispose(context);
                }
            }
        }
        return instance;
    }

    public void processMqttMessage(String message) {
        MessageBean mqttMessage = null;
        try {
            // Empty text, a parse exception, or a message without custom data all leave
            // mqttMessage null, so nothing happens after the log line.
            if (!TextUtils.isEmpty(message)) {
                mqttMessage = GsonUtils.fromJson(message, MessageBean.class);
                if (mqttMessage != null) {
                    if (mqttMessage.getCustomData() == null) {
                        mqttMessage = null;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.e("msgSubscribed = " + GsonUtils.toJson(mqttMessage));
        if (mqttMessage != null) {
            CustomData customData = mqttMessage.getCustomData();
            String receiverPackageName = customData.getReceiverPackageName();// 接收包名
            String operationType = customData.getOperationType();// 操作类型
            String appType = mqttMessage.getAppType();
            final MessageBean dialogBean = mqttMessage;
            // 确认登录
            if ("confirm_login".equals(operationType)) {
                LogUtils.i("gh---", XKeyValue.getString("phone", ""));
                // 当前App 在前台
                boolean isAppRunning = false;
                ActivityManager activityManager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos = activityManager.getRunningAppProcesses();
                // A null process list counts as not being in the foreground.
                if (runningAppProcessInfos != null) {
                    String packageName = appContext.getPackageName();
                    for (ActivityManager.RunningAppProcessInfo topAppProcess : runningAppProcessInfos) {
                        if (topAppProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            // A process counts only if its name equals the package name exactly,
                            // so app processes with a suffixed name never match.
                            if (topAppProcess.processName.equals(packageName)) {
                                isAppRunning = true;
                                break;
                            }
                        }
                    }
                }
                if (isAppRunning) {
                    // A missing stored phone is compared as an empty string.
                    if (XKeyValue.getString("phone", "").equals(mqttMessage.getGwId())) {
                        //建议弹窗
                        final Handler handler = new Handler();
                        // Posting defers showing the dialog to a later pass of the calling
                        // thread's looper.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                DialogFragment switchConfirmDialogFragment = new SwitchConfirmDialogFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mqttMessage", dialogBean);
                                switchConfirmDialogFragment.setArguments(bundle);
                                switchConfirmDialogFragment.setCancelable(false);
                                // The dialog attaches to whichever activity is on top when the
                                // runnable runs, with an empty tag.
                                switchConfirmDialogFragment.show(ActivityUtils.getTopActivity().getFragmentManager(),"");
                            }
                        });
                    }
                }
            }
        }
    }

}
