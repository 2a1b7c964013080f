/*
 * Small view and data helpers: dp-to-pixel conversion, random ideograph strings, Base64 text of
 * AES and RSA output, and mapping of SDK language names to short codes. The two encryption helpers
 * differ on failure: the video one reports the error and returns null, while the RSA one throws
 * GetEncryptKeyException.
 */
package com.tencent.cloud.huiyansdkface.facelight.utils;

import android.content.Context;
import android.util.Base64;

import com.gw.tsp.module_serve.activity.InflaterFactory;
import com.tencent.cloud.huiyansdkface.normal.tools.secure.AESEncrypt;
import com.tencent.cloud.huiyansdkface.normal.tools.secure.GetEncryptKeyException;
import com.tencent.cloud.huiyansdkface.normal.tools.secure.RSAEncrypt;

import java.util.Random;

public class ViewUtils {
    public static int dpToPx(Context ctx, float dp){
        float scale = ctx.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to nearest: 10dp at density 2.75
        // gives 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dp * scale + 0.5f);
    }
    public static String randomChineseString(int num){
        String val = "";
        // Picks uniformly from 0x4E00 to 0x9FA5 inclusive, 20902 code points, because nextInt(end
        // − start + 1) spans 0..20901 before start is added. A num of zero or less returns the
        // initial value untouched.
        int start = Integer.parseInt("4e00",16);
        int end = Integer.parseInt("9fa5",16);
        for (int i=0; i<num; i++){
            int code = new Random().nextInt(end-start+1)+start;
            char chinese = (char)code;
            val = val + new String(new char[]{chinese});
        }
        return val;
    }

    public static String encryptLocalVideo(Context ctx, AESEncrypt encryptor, String data, byte[] videoBytes) {
        String v = null;
        try {
            byte[] encryptedBytes = encryptor.encrypt(videoBytes, data.getBytes("utf8"));
            // Base64.DEFAULT adds line breaks to long output, so the result can span several
            // lines.
            v = Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
        } catch (Exception e) {
            InflaterFactory.logWithTag(e, InflaterFactory.startMessage(e, "加密本地返回视频失败："), "Utils").trackEvent(ctx, "facepage_encrypt_error", InflaterFactory.finishMessage(e, new StringBuilder("userVideo 加密本地返回视频失败：")), null);
        }
        return v;
    }

    public static String toLanguageCode(String androidLanguageStr) {
        // A switch on a null String throws NullPointerException. Every unlisted name, like the
        // zh_cn one, maps to "cn"; for example, WBFaceVerifyLanguage_zh_hk maps to "hk".
        switch (androidLanguageStr) {
            case "WBFaceVerifyLanguage_th":
                return "th";
            case "WBFaceVerifyLanguage_en":
                return "en";
            case "WBFaceVerifyLanguage_ja":
                return "ja";
            case "WBFaceVerifyLanguage_zh_hk":
                return "hk";
            case "WBFaceVerifyLanguage_ko":
                return "ko";
            case "WBFaceVerifyLanguage_id":
                return "id";
            case "WBFaceVerifyLanguage_zh_cn":
            default:
                return "cn";
        }
    }

    public static String rsaEncryptBase64(byte[] data) throws GetEncryptKeyException {
        String v = null;
        try {
            RSAEncrypt rsa = new RSAEncrypt();
            rsa.setPublicKey("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA2OXYSHK17mwXtXP2G0yowfGOG3aYplI/hpc6FnZTl5PjGzZFzCnxi68XAKEtKkmkCDTCvSE13kbRxzw0nyMqEIbKgIZmg8K7G3ylCTUCJPVy8qNZh7WQ7piqSK4aQ74ibby1Jtw8MqWsd41kV5v48lkm1bc596dZcfMBM0KEqlRuMD8uwIzPCVI+rVjLduogMPRQNsV6aLsWLRnFzTTWb2mSXWvhZKQWU/g+XQGE6H1t+NKSJVGdj26F3Q5dzEcZyDzhpbuEWKmCZugmMjXxWjLj6XeuTvvWrAsKzwulOAHZ9nMibBZj6hnLhGbTEFKMtXe9P8jUmEPzRmd6nxVG5wIDAQAB");
            byte[] encryptedBytes = rsa.encrypt(data);
            v = Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            throw new GetEncryptKeyException();
        }
        return v;
    }
}
