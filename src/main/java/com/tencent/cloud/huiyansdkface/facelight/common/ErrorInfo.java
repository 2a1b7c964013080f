/*
 * Holds one error as a public, mutable code, starting at 0, and a message, starting at null.
 */
package com.tencent.cloud.huiyansdkface.facelight.common;

public class ErrorInfo {
    public int errorCode = 0;

    public String errorMessage = null;
}
