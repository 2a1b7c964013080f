/*
 * Stateless jsbridge CallBackFunction shared through INSTANCE, so callers can reuse one object
 * instead of allocating one per call.
 */
package com.gw.tsp.module_home.activity;

import com.github.lzyzsd.jsbridge.CallBackFunction;

public final class CarIntroCallback implements CallBackFunction {
    public static final CarIntroCallback INSTANCE = new CarIntroCallback();

    @Override
    public final void onCallBack(String str) {
        // 回调结果不做处理
    }
}
