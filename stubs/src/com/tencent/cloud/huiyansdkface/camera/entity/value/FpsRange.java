// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): a preview fps range (frames per second times 1000).
package com.tencent.cloud.huiyansdkface.camera.entity.value;

public class FpsRange {
    public final int min;
    public final int max;

    public FpsRange(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public String toString() {
        return "[" + min + "," + max + "]";
    }
}
