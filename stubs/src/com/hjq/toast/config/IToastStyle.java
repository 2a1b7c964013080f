// Stand-in for hjq Toaster (com.hjq.toast.config.IToastStyle): where a toast is placed.
package com.hjq.toast.config;

public interface IToastStyle {
    default int getGravity() { return 0; }
    default int getXOffset() { return 0; }
    default int getYOffset() { return 0; }
    default float getHorizontalMargin() { return 0f; }
    default float getVerticalMargin() { return 0f; }
}
