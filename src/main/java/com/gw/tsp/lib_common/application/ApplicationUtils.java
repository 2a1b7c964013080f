/*
 * Keeps one lazily created shared instance and an Application reference; getApplication returns
 * that reference, or null while it is unset.
 */
package com.gw.tsp.lib_common.application;

import android.app.Application;

public class ApplicationUtils {

    public static ApplicationUtils instance;
    public Application application;


    public static ApplicationUtils getInstance() {
        if (instance == null) {
            instance = new ApplicationUtils();
        }
        return instance;
    }

    public Application getApplication() {
        if (application == null) {
        } else {
            return application;
        }
        return null;
    }

}
