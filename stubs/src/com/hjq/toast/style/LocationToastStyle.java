// Stand-in for hjq Toaster (com.hjq.toast.style.LocationToastStyle): wraps a style and places the
// toast at the given gravity, offsets and margins.
package com.hjq.toast.style;

import com.hjq.toast.config.IToastStyle;

public class LocationToastStyle implements IToastStyle {
    private final IToastStyle style;
    private final int gravity, xOffset, yOffset;
    private final float horizontalMargin, verticalMargin;

    public LocationToastStyle(IToastStyle style, int gravity, int xOffset, int yOffset,
                              float horizontalMargin, float verticalMargin) {
        this.style = style;
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
    }

    public IToastStyle getWrappedStyle() { return style; }
    @Override public int getGravity() { return gravity; }
    @Override public int getXOffset() { return xOffset; }
    @Override public int getYOffset() { return yOffset; }
    @Override public float getHorizontalMargin() { return horizontalMargin; }
    @Override public float getVerticalMargin() { return verticalMargin; }
}
