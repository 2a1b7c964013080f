/*
 * Creates or reuses an RSA key pair in the Android keystore and uses it to sign request
 * parameters. signRequest collects the stored open ID, the device ID, the app ID and a fresh
 * timestamp into key-sorted pairs, and merges in the caller's map. It joins them as URL-encoded
 * query text, hashes that with SHA-256 and signs the Base64 text of the digest with the private
 * key. The timestamp, the digest text and the signature are stored in XKeyValue under fixed keys.
 * getKeyPair is the shared entry point for signRequest, getPublicKeyBase64 and verifySignature, so
 * the first call creates the key and later calls load it.
 */
package com.gw.tsp.lib_base.util;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.DeviceUtils;
import com.gw.tsp.lib_common.persistence.XKeyValue;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class KeyUtils {

    /**
     * Evaluated once, when the class is loaded, so the user_id stored at that moment stays part of
     * the alias for the rest of the process; a different user ID names a different keystore entry.
     */
    public static final String keyAlias = "ota_key_alias"+ XKeyValue.getString("user_id","");

    // 使用keyAlias生成或获取密钥对
    public static KeyPair getKeyPair(Context context) throws Exception {
        // The Android keystore must be loaded before it can be queried; it takes a null parameter
        // because it reads no stream or password.
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);

        // On the first call for this alias, a 2048-bit RSA key is generated inside the keystore.
        // It is limited to signing and verifying with SHA-256 and PKCS#1 padding, which matches
        // the SHA256withRSA signatures made below.
        if (!keyStore.containsAlias(keyAlias)) {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");

            KeyGenParameterSpec keySpec = new KeyGenParameterSpec.Builder(
                    keyAlias,
                    KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                    .setKeySize(2048)
                    .build();

            keyPairGenerator.initialize(keySpec);
            // Generating through the AndroidKeyStore provider also stores the pair under keyAlias,
            // so the next call takes the else branch.
            return keyPairGenerator.generateKeyPair();
        } else {
            // 使用AndroidKeyStore API来获取密钥对

            Certificate certificate = keyStore.getCertificate(keyAlias);

            // The public key comes from the certificate the keystore keeps for the alias, and the
            // private key is fetched with no password.
            PublicKey publicKey = certificate.getPublicKey();
            PrivateKey privateKey = (PrivateKey) keyStore.getKey(keyAlias, null);


            return new KeyPair(publicKey, privateKey);
        }
    }

    public static String getPublicKeyBase64(Context context) throws Exception {
        KeyPair keyPair = getKeyPair(context);
        // getEncoded gives the X.509 SubjectPublicKeyInfo bytes that verifySignature turns back
        // into a key with X509EncodedKeySpec.
        byte[] publicKeyBytes = keyPair.getPublic().getEncoded();

        // 转  Base64
        Arrays.toString(publicKeyBytes);
        // Returns null below Android O, where java.util.Base64 is not available.
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O ? Base64.getEncoder().encodeToString(publicKeyBytes) :null;
    }



    //sign
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void signRequest(Context context, HashMap<String,String> putMap) {
        // The timestamp is stored first and then read back as the timestamp parameter, so the
        // signed value and the stored value are the same string.
        XKeyValue.putString("sign_time_stamp",String.valueOf(System.currentTimeMillis()));
        // TreeMap sorts by key, giving a fixed order such as
        // appId=..&deviceId=..&openId=..&timestamp=..
        TreeMap<String, String> params = new TreeMap<>();
        params.put("openId", XKeyValue.getString("open_id",""));
        params.put("deviceId",  DeviceUtils.getUniqueDeviceId());//deviceId
        params.put("appId", BaseConfigUtil.configModel.getAppId());
        params.put("timestamp",  XKeyValue.getString("sign_time_stamp","")); // 当前时间；
        // Caller entries are added last, so a caller key equal to openId, deviceId, appId or
        // timestamp replaces the built-in value.
        params.putAll(putMap);
        StringBuilder sb = new StringBuilder();
        // Always true here, because four entries are put above.
        if (params.size() > 0) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append("&");
                }
                try {
                    // Values are URL-encoded but keys are not; for example, a value "a b" under
                    // openId becomes openId=a+b.
                    sb.append(entry.getKey()).append("=")
                            .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is always supported, so this wrap only satisfies the checked
                    // exception.
                    throw new RuntimeException(e);
                }

            }

            String stringA = sb.toString();
            String hexStr = null;
            try {
                MessageDigest digest = null;
                // The digest is computed only on Android O and above, matching the method's
                // RequiresApi level.
                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
                    digest = MessageDigest.getInstance("SHA-256");
                    digest.update(stringA.getBytes(StandardCharsets.UTF_8));
                    byte[] encryptDatas = digest.digest();
                    // A SHA-256 digest is 32 bytes, so the Base64 text stored as data_hash_temp is
                    // 44 characters.
                    hexStr = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O ? Base64.getEncoder().encodeToString(encryptDatas):null;
                    XKeyValue.putString("data_hash_temp",hexStr);
                }


                PrivateKey privateKey = getKeyPair(context).getPrivate();

                Arrays.toString(privateKey.getEncoded());
                Signature signature = Signature.getInstance("SHA256withRSA");
                signature.initSign(privateKey);
                // The signed input is the Base64 digest text, not the query text itself; Base64
                // output is ASCII, so the default charset gives the same bytes as UTF-8.
                signature.update(hexStr.getBytes(Charset.defaultCharset()));

                byte[] signedData = signature.sign();

                String signedDataHex = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O ? Base64.getEncoder().encodeToString(signedData):null;
                // The fresh signature is decoded back to its raw bytes and checked at once against
                // the keystore public key, using the same digest bytes that were signed.
                verifySignature(context,Base64.getDecoder().decode(signedDataHex),hexStr.getBytes(Charset.defaultCharset()));

                // sign_data is written only when a non-empty signature string exists, and it holds
                // Base64 text.
                if (!TextUtils.isEmpty(signedDataHex))
                    XKeyValue.putString("sign_data",signedDataHex);
            }catch (Exception e){
                // Keystore, digest and signing failures all surface as an unchecked
                // RuntimeException, so callers need no throws clause.
                throw new RuntimeException(e);
            }


        }
    }


    //verify

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void verifySignature(Context context,byte[] signedData, byte[] originalData) {
        try {

            Signature signature = Signature.getInstance("SHA256WithRSA");

            // The public key is rebuilt from its Base64 X.509 encoding; since that comes from
            // getKeyPair, it is the same key that signRequest signs with.
            byte[] publicKeyBytes = Base64.getDecoder().decode(getPublicKeyBase64(context));



            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(publicKeyBytes));

            signature.initVerify(publicKey);
            signature.update(originalData);
            // 验证签名
            signature.verify(signedData);

            Arrays.toString(publicKey.getEncoded());
            Arrays.toString(signedData);
            Arrays.toString(originalData);

        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (SignatureException e) {
            throw new RuntimeException(e);
        }catch (Exception e) {
            throw new RuntimeException(e);

        }
    }
}
