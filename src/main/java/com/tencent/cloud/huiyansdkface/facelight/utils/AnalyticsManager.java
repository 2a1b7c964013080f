/*
 * Sends custom analytics events through one WBSimpleAnalyticsService shared by the whole process.
 * A static initializer builds and configures that service once, when the class loads. Every
 * instance, including the lazy singleton, therefore reports through the same reporter. The two
 * track methods differ only in the final flag passed to trackCustomEvent.
 */
package com.tencent.cloud.huiyansdkface.facelight.utils;

import android.content.Context;

import com.tencent.cloud.huiyansdkface.analytics.WBSimpleAnalyticsService;

import java.util.Properties;

public class AnalyticsManager {
    public static WBSimpleAnalyticsService analyticsService;

    static {
        analyticsService = new WBSimpleAnalyticsService();
        analyticsService.reporter.config.setAppId("APP_ID_PLACEHOLDER");
        String baseUrl = "https://analytics.example/rcrm-codcs/mob-data-collect";
        analyticsService.reporter.baseUrl = baseUrl;
    }

    public void trackEvent(Context context, String elementId, String elementContent, Properties clientProperties) {
        analyticsService.reporter.trackCustomEvent(context, elementId, elementContent, clientProperties, false);
    }

    public void trackEventImmediate(Context context, String elementId, String elementContent, Properties clientProperties) {
        analyticsService.reporter.trackCustomEvent(context, elementId, elementContent, clientProperties, true);
    }

    public volatile static AnalyticsManager instance;

    /**
     * Double-checked locking. The volatile field lets the first, unlocked check see only a fully
     * built instance. The second check, inside the lock, stops two racing threads from each
     * creating one.
     */
    public static AnalyticsManager getInstance() {
        if (instance == null) {
            synchronized (AnalyticsManager.class) {
                if (instance == null) {
                    instance = new AnalyticsManager();
                }
            }
        }
        return instance;
    }
}
