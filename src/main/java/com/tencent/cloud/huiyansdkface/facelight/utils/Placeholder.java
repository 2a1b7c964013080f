/*
 * An empty class with no fields or methods.
 */
package com.tencent.cloud.huiyansdkface.facelight.utils;

public class Placeholder {
}
