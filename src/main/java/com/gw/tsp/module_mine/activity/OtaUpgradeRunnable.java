package com.gw.tsp.module_mine.activity;

import com.gw.tsp.lib_base.base.BaseActivity;

/**
 * The activity is stored as Object and cast at run time.
 */
public final class OtaUpgradeRunnable implements Runnable {
    public final int type;
    public final Object activity;
    public final String value;

    public OtaUpgradeRunnable(BaseActivity activity, String str, int i) {
        this.type = i;
        this.activity = activity;
        this.value = str;
    }

    @Override
    public final void run() {
        // Type 0 polls the wake-up job on OTAUpgradeDesActivity. Any other type casts to
        // OTAUpgradeScheduledActivity, so the activity passed in must match the type or run()
        // throws ClassCastException.
        switch (this.type) {
            case 0:
                WakeUpResultCallback.Companion.wakeUpAndQuery((OTAUpgradeDesActivity) this.activity, this.value);
                return;
            default:
                ((OTAUpgradeScheduledActivity) this.activity).setCurrentAction("WAKE_UP");
                OTAUpgradeScheduledActivity.Companion.startOtaOperate((OTAUpgradeScheduledActivity) this.activity, this.value);
                return;
        }
    }
}
