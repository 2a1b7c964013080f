/*
 * Maps each click to one fixed action chosen by an integer index. Most indices open an ARouter
 * route, index 16 shows a toast, and a few open a route only when ClickUtil.INSTANCE.isFastClick()
 * returns false. The public static instances give each index a named, shared listener, so one
 * instance can be set on any number of views. The only per-instance state is the final index, set
 * once in the constructor. onClick reads that index in a single switch, and any index with no case
 * of its own, including 29 and anything outside 0 to 28, falls through to the default route.
 */
package com.gw.tsp.module_home.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gw.tsp.lib_common.utli.ClickUtil;
import com.gw.tsp.module_login.activity.CancelAccountResultActivity;
import com.gw.tsp.module_mine.activity.MyOrderActivity;
import com.gw.tsp.module_mine.activity.OpinionSubmitActivity;
import com.gw.tsp.module_mine.activity.SettingActivity;
import com.gw.tsp.module_mine.activity.SettingActivityOld;
import com.gw.tsp.module_mine.fragment.MineFragment;
import com.gw.tsp.module_mine.fragment.UserEditCompanyInfoFragment;
import com.gw.tsp.module_serve.activity.CarAppointmentRepairActivity;
import com.gw.tsp.module_serve.activity.CarSafeActivity;
import com.gw.tsp.module_serve.activity.CarTCOActivity;
import com.gw.tsp.module_serve.activity.ChoiceMaintenanceServiceActivity;
import com.gw.tsp.module_serve.activity.DiagnosisActivity;
import com.gw.tsp.module_serve.activity.ManualCarModelActivity;
import com.gw.tsp.module_serve.activity.ManualListActivity;
import com.gw.tsp.module_serve.activity.RoadAccidentRescueActivity;
import com.gw.tsp.module_serve.fragment.ServeFragment;
import com.hjq.toast.ToastUtils;

/**
 * 共用的点击监听器：每个实例根据创建时传入的 index 执行对应的点击事件
 * */
public final class MenuClickListener implements View.OnClickListener {
    /**
     * Each instance's behavior comes from the number passed in, not from its field name, so
     * changing a number here changes what every view using that field does.
     */
    public static final MenuClickListener aboutCz = new MenuClickListener(0);
    public static final MenuClickListener login = new MenuClickListener(1);
    public static final MenuClickListener emptyAction = new MenuClickListener(2);
    public static final MenuClickListener mineTab = new MenuClickListener(3);
    public static final MenuClickListener buyNowOrder = new MenuClickListener(4);
    public static final MenuClickListener testDriveOrder = new MenuClickListener(5);
    public static final MenuClickListener myFeedback = new MenuClickListener(6);

    public static final MenuClickListener settingNoop = new MenuClickListener(7);
    public static final MenuClickListener aboutUs = new MenuClickListener(8);
    public static final MenuClickListener cancelAccount = new MenuClickListener(9);

    public static final MenuClickListener settingOldNoop = new MenuClickListener(10);
    public static final MenuClickListener aboutUsOld = new MenuClickListener(11);
    public static final MenuClickListener cancelAccountOld = new MenuClickListener(12);

    public static final MenuClickListener userSetting = new MenuClickListener(13);
    public static final MenuClickListener powerAttorney = new MenuClickListener(14);

    public static final MenuClickListener choiceMaintenance = new MenuClickListener(15);
    public static final MenuClickListener modifyNotAllowed = new MenuClickListener(16);
    public static final MenuClickListener carTcoNoop = new MenuClickListener(17);
    public static final MenuClickListener confirmAppointment = new MenuClickListener(18);
    public static final MenuClickListener carAppointmentRepair = new MenuClickListener(19);
    /**
     * ORDER_CLICK is the same object as carAppointmentRepair, not a second instance, so both carry
     * index 19 and open /serve/CarAppointmentRepairActivity. Index 27 (serveCarAppointmentRepair)
     * opens the same route through its own case.
     */
    public static final MenuClickListener ORDER_CLICK = carAppointmentRepair;
    public static final MenuClickListener manualCarModelNoop = new MenuClickListener(20);
    public static final MenuClickListener manualListNoop = new MenuClickListener(21);
    public static final MenuClickListener roadAccidentNoop = new MenuClickListener(22);

    public static final MenuClickListener carLocation = new MenuClickListener(23);
    public static final MenuClickListener diagnosis = new MenuClickListener(24);
    public static final MenuClickListener driveReport = new MenuClickListener(25);
    public static final MenuClickListener ownersManual = new MenuClickListener(26);
    public static final MenuClickListener serveCarAppointmentRepair = new MenuClickListener(27);
    public static final MenuClickListener replenishChangeEnergy = new MenuClickListener(28);
    /**
     * Index 29 has no case in onClick, so roadAccidentRescue reaches its route only through the
     * default branch, as would any new instance built with an unlisted index.
     */
    public static final MenuClickListener roadAccidentRescue = new MenuClickListener(29);

    /**
     * Read by onClick on every click, and being final it fixes the instance's action for its whole
     * life.
     */
    public final int index;

    /**
     * Any int is accepted. Values 0 to 28 select a case in onClick, and every other value,
     * negative ones included, selects the default route.
     */
    public MenuClickListener(int index) {
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Example: aboutUsOld has index 11, so a click reaches case 11 and opens
        // /mine/AboutUsActivity unless the click is rapid. aboutUs (index 8) reaches the same
        // route through case 8.
        switch (index) {
            case 0:
                int defTabIndex = HomePageFragment.DEFAULT_TAB_INDEX;
                // Navigation is skipped when isFastClick() returns true, so a quick repeat tap
                // opens the page once. Only cases 0, 4, 5, 8 and 11 apply this guard, and the
                // other routes navigate on every click.
                if (!ClickUtil.INSTANCE.isFastClick()) {
                    ARouter.getInstance().build("/home/AboutCZActivity").navigation();
                }
                break;
            case 1:
                int tabIndex = HomePageFragment.DEFAULT_TAB_INDEX;
                ARouter.getInstance().build("/login/LoginActivity").navigation();
                break;
            case 2:
                int defFlag = 0;
                break;
            case 3:
                int defaultIndex = CancelAccountResultActivity.defaultIndex;
                // Opens /app/MainActivity with the string extra current_tag set to "mine". It is
                // the only case here that adds an extra to the route.
                ARouter.getInstance().build("/app/MainActivity")
                    .withString("current_tag", "mine")
                    .navigation();
                break;
            case 4:
                int val = 0;
                if (!ClickUtil.INSTANCE.isFastClick()) {
                    ARouter.getInstance().build("/mine/BuyNowOrderActivity").navigation();
                }
                break;
            case 5:
                int initialValue = 0;
                if (!ClickUtil.INSTANCE.isFastClick()) {
                    ARouter.getInstance().build("/mine/TestDriveOrderActivity").navigation();
                }
                break;
            case 6:
                int defVal = OpinionSubmitActivity.defaultOffset;
                ARouter.getInstance().build("/mine/MyFeedbackActivity").navigation();
                break;


            case 7:
                int defFlagV = SettingActivity.DEFAULT_VALUE;
                break;
            case 8:
                int defVal7 = SettingActivity.DEFAULT_VALUE;
                if (!ClickUtil.INSTANCE.isFastClick()) {
                    ARouter.getInstance().build("/mine/AboutUsActivity").navigation();
                }
                break;
            case 9:
                int defVal8 = SettingActivity.DEFAULT_VALUE;
                // Cases 9 and 12 open the same cancel-account route, without the fast-click guard
                // that cases 8 and 11 put on the about page.
                ARouter.getInstance().build("/login/CancelAccountActivity").navigation();
                break;
            case 10:
                int defVal9_101 = SettingActivityOld.DEFAULT_VALUE;
                break;
            case 11:
                int defVal9_111 = SettingActivityOld.DEFAULT_VALUE;
                if (!ClickUtil.INSTANCE.isFastClick()) {
                    ARouter.getInstance().build("/mine/AboutUsActivity").navigation();
                }
                break;
            case 12:
                int defVal9_121 = SettingActivityOld.DEFAULT_VALUE;
                ARouter.getInstance().build("/login/CancelAccountActivity").navigation();
                break;
            case 13:
                int defTab13 = MineFragment.defaultTab;
                ARouter.getInstance().build("/mine/UserSettingPage").navigation();
                break;
            case 14:
                int defType = UserEditCompanyInfoFragment.DEFAULT_TYPE;
                ARouter.getInstance().build("/mine/PowerAttorneyTemActivity").navigation();
                break;
            case 15:
                int defValue = CarAppointmentRepairActivity.DEFAULT_VALUE;
                ARouter.getInstance().build("/serve/ChoiceMaintenanceServiceActivity").navigation();
                break;
            case 16:
                int defState = 0;
                // Index 16 is the only case that shows a message instead of navigating. It passes
                // a fixed text saying the item may not be modified.
                ToastUtils.show("该项不允许修改");
                break;
            case 17:
                int ZERO_VALUE = 0;
                break;
            case 18:
                int defValue1 = 0;
                ARouter.getInstance().build("/serve/ConfirmAppointmentActivity").navigation();
                break;
            case 19:
                int defValue2 = 0;
                ARouter.getInstance().build("/serve/CarAppointmentRepairActivity").navigation();
                break;
            case 20:
                int defCode = 0;
                break;
            case 21:
                int modeDefault = ManualListActivity.MODE_DEFAULT;
                break;
            case 22:
                int defIndex = RoadAccidentRescueActivity.DEFAULT_INDEX;
                break;
            case 23:
                int index27 = ServeFragment.DEFAULT_INDEX;
                // Cases 23 to 28 each open one /serve route with no fast-click guard, so every
                // quick repeated tap calls navigation() again.
                ARouter.getInstance().build("/serve/CarLocationActivity").navigation();
                break;
            case 24:
                int index28 = ServeFragment.DEFAULT_INDEX;
                ARouter.getInstance().build("/serve/DiagnosisActivity").navigation();
                break;
            case 25:
                int index29 = ServeFragment.DEFAULT_INDEX;
                ARouter.getInstance().build("/serve/DriveReportActivity").navigation();
                break;
            case 26:
                int index210 = ServeFragment.DEFAULT_INDEX;
                ARouter.getInstance().build("/serve/OwnersManualActivity").navigation();
                break;
            case 27:
                int index211 = ServeFragment.DEFAULT_INDEX;
                ARouter.getInstance().build("/serve/CarAppointmentRepairActivity").navigation();
                break;
            case 28:
                int index212 = ServeFragment.DEFAULT_INDEX;
                ARouter.getInstance().build("/serve/ReplenishChangeEnergyActivity").navigation();
                break;
            // Catches index 29 and every index without a case of its own, so an out-of-range index
            // opens /serve/RoadAccidentRescueActivity rather than doing nothing.
            default:
                int index213 = ServeFragment.DEFAULT_INDEX;
                ARouter.getInstance().build("/serve/RoadAccidentRescueActivity").navigation();
                break;
        }
    }
}
