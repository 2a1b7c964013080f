// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): shows the verification screens' notice dialogs.
package com.tencent.cloud.huiyansdkface.facelight.ui.widget;

import android.app.Activity;
import android.app.AlertDialog;

public class DialogHelper {

    public interface OnCompleteListener {
        void onComplete();
    }

    private final Activity activity;

    public DialogHelper(Activity activity) {
        this.activity = activity;
    }

    /** Shows the notice of this type; OK (or closing it) calls listener once. */
    public void showDialog(int type, OnCompleteListener listener) {
        if (activity.isFinishing()) {
            if (listener != null) listener.onComplete();
            return;
        }
        final boolean[] done = {false};
        Runnable complete = () -> {
            if (!done[0]) {
                done[0] = true;
                if (listener != null) listener.onComplete();
            }
        };
        new AlertDialog.Builder(activity)
                .setMessage("人脸核身已结束（" + type + "）")
                .setPositiveButton(android.R.string.ok, (d, w) -> complete.run())
                .setOnDismissListener(d -> complete.run())
                .show();
    }
}
