// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): a width by height size.
package com.tencent.cloud.huiyansdkface.camera.entity.value;

public class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
