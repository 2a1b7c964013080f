// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): the SDK's usage analytics. A plain stand-in: events are written to the log only, nothing is sent.
package com.tencent.cloud.huiyansdkface.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Properties;

public class WBSimpleAnalyticsService {

    public static class Config {
        private String appId;

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getAppId() {
            return appId;
        }
    }

    public static class Reporter {
        public final Config config = new Config();
        public String baseUrl;

        public void trackCustomEvent(Context context, String elementId, String elementContent,
                                     Properties properties, boolean immediately) {
            Log.i("WBAnalytics", elementId + ": " + elementContent + (properties == null ? "" : " " + properties));
        }
    }

    public final Reporter reporter = new Reporter();
}
