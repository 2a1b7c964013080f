// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): AES encryption (AES/ECB/PKCS5Padding, javax.crypto) of data with a 16, 24 or 32 byte key.
package com.tencent.cloud.huiyansdkface.normal.tools.secure;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESEncrypt {
    public byte[] encrypt(byte[] key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(data);
    }
}
