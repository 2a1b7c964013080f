/*
 * Handles dialog button clicks through one listener class whose shared constants differ only in an
 * integer index. onClick switches on that index: 0 passes the click to
 * BaseActivity.onOfflineConfirm, 1 passes it to BaseFragment.onOfflineConfirm, and every other
 * index just dismisses the dialog. Because the constructor is public, code elsewhere can create
 * instances with any index; those outside 0 and 1 fall to dismissal.
 */
package com.gw.tsp.lib_base.base;

import android.content.DialogInterface;

/**
 * Shared dialog click handlers; each instance picks its action by index.
 */
public final class DialogClickAction implements DialogInterface.OnClickListener {

    /**
     * The instances hold no state beyond their index, so one constant can serve as the listener
     * for many dialogs at once.
     */
    public static final DialogClickAction
            BASE_ACTIVITY = new DialogClickAction(0),
            BASE_FRAGMENT = new DialogClickAction(1),
            HOME_PAGE_FIRST = new DialogClickAction(2),
            HOME_PAGE_SECOND = new DialogClickAction(3),
            OTA_DES_FIRST = new DialogClickAction(4),
            OTA_DES_SECOND = new DialogClickAction(5),
            OTA_DES_THIRD = new DialogClickAction(6),
            OTA_SCHEDULED_FIRST = new DialogClickAction(7),
            OTA_SCHEDULED_SECOND = new DialogClickAction(8),
            REAL_NAME_AUTH = new DialogClickAction(9),
            SETTING_FIRST = new DialogClickAction(10),
            SETTING_SECOND = new DialogClickAction(11),
            SETTING_OLD_FIRST = new DialogClickAction(12),
            SETTING_OLD_SECOND = new DialogClickAction(13),
            AIR_SUSPENSION = new DialogClickAction(14),
            SERVE_FIRST = new DialogClickAction(15),
            SERVE_SECOND = new DialogClickAction(16),
            SERVE_DEFAULT = new DialogClickAction(17);

    /**
     * Chooses the branch in onClick; it is fixed once the object is built.
     */
    public final int index;

    public DialogClickAction(int index) {
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // For indices 0 and 1 both the dialog and the button code which are passed on; all other
        // indices ignore which, so every button of the dialog dismisses it.
        switch (index) {
            case 0:
                { BaseActivity.onOfflineConfirm(dialog, which); break; }
            case 1:
                { BaseFragment.onOfflineConfirm(dialog, which); break; }
            case 2:
                { dialog.dismiss(); break; }
            case 3:
                { dialog.dismiss(); break; }
            case 4:
                { dialog.dismiss(); break; }
            case 5:
                { dialog.dismiss(); break; }
            case 6:
                { dialog.dismiss(); break; }
            case 7:
                { dialog.dismiss(); break; }
            case 8:
                { dialog.dismiss(); break; }
            case 9:
                { dialog.dismiss(); break; }
            case 10:
                { dialog.dismiss(); break; }
            case 11:
                { dialog.dismiss(); break; }
            case 12:
                { dialog.dismiss(); break; }
            case 13:
                { dialog.dismiss(); break; }
            case 14:
                { dialog.dismiss(); break; }
            case 15:
                { dialog.dismiss(); break; }
            case 16:
                { dialog.dismiss(); break; }
            // Covers index 17, SERVE_DEFAULT, and any index not listed, such as a negative value.
            default:
                { dialog.dismiss(); break; }
        }
    }
}
