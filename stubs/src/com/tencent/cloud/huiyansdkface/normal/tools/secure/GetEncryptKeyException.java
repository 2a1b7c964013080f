// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): thrown when data cannot be encrypted with the service key.
package com.tencent.cloud.huiyansdkface.normal.tools.secure;

public class GetEncryptKeyException extends Exception {
    public GetEncryptKeyException() {
        super("encrypt key error");
    }
}
