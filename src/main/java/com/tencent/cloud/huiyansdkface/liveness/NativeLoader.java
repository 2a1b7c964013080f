package com.tencent.cloud.huiyansdkface.liveness;

public class NativeLoader {
    public static final int defaultMode;

    // Loading the class loads the native liveness library.
    static {
        defaultMode = 0;
        // Runs once per class loader; a missing library throws UnsatisfiedLinkError here.
        System.loadLibrary("YTCommonLiveness");
    }
}
