// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): the shared event tracker handed back after an error is logged (an AnalyticsManager).
package com.tencent.cloud.huiyansdkface.facelight.utils;

public class d_2 extends AnalyticsManager {
    private static final d_2 INSTANCE = new d_2();

    public static d_2 a() {
        return INSTANCE;
    }
}
