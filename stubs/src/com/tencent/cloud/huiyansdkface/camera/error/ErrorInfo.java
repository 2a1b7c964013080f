// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): a camera error (code, message, cause, type).
package com.tencent.cloud.huiyansdkface.camera.error;

public class ErrorInfo {
    public final int code;
    public final String message;
    public final Exception exception;
    public final String type;

    public ErrorInfo(int code, String message, Exception exception, String type) {
        this.code = code;
        this.message = message;
        this.exception = exception;
        this.type = type;
    }

    public static ErrorInfo create(int code, String message, Exception exception) {
        return new ErrorInfo(code, message, exception, "type_normal");
    }

    @Override
    public String toString() {
        return "ErrorInfo{" + code + ", " + message + ", " + type + ", " + exception + "}";
    }
}
