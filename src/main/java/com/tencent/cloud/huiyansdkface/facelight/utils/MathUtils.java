/*
 * Computes a 2x2 determinant: for example, (2, 3, 1, 4) gives 2*4 − 3*1 = 5.
 */
package com.tencent.cloud.huiyansdkface.facelight.utils;

public class MathUtils {
    public static float determinant(float a, float b, float c, float d) {
        return a * d - b * c;
    }
}
