/*
 * Drives request signing under Robolectric from app start. The first test reads the MQTT login
 * that application start seeds into the encrypted preferences, then signs a request through
 * KeyUtils. It rebuilds the signed string and its SHA-256 hash from the timestamp that signing
 * stored, and verifies the stored signature with the public key KeyUtils exports. The second test
 * runs the OTA signing path and checks the form of the timestamp it stores. Both tests read their
 * results back from XKeyValue keys that the signing calls write as side effects.
 */
package com.gw.tsp.lib_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.almevio.security.SecureCredentialManager;
import com.blankj.utilcode.util.DeviceUtils;
import com.gw.tsp.lib_base.util.KeyUtils;
import com.gw.tsp.lib_common.persistence.XKeyValue;
import com.gw.tsp.module_mine.utils.RSAKeyPairGenerator;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Request signing with the device's keystore (the host's "AndroidKeyStore"), from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class RequestSigningTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appStartSeedsEncryptedCredentialsAndSignRequestSignsWithTheKeystoreKey() throws Exception {
        // TSPApplication.onCreate: the master key and the encrypted preferences, seeded with the MQTT login.
        assertEquals("YOUR_MQTT_USERNAME", SecureCredentialManager.encryptedPrefs.getString("mqtt_username", null));
        assertEquals("YOUR_MQTT_PASSWORD", SecureCredentialManager.encryptedPrefs.getString("mqtt_password", null));

        XKeyValue.putString("open_id", "o 1");
        Map<String, String> extra = new HashMap<>();
        extra.put("vin", "VIN0001");
        // signRequest returns nothing checked here; it leaves the timestamp, hash and signature in
        // XKeyValue under the keys read below.
        KeyUtils.signRequest(app, new HashMap<>(extra));

        String stamp = XKeyValue.getString("sign_time_stamp", "");
        assertFalse(stamp.isEmpty());
        // The expected text joins key=value pairs with & in alphabetical key order (appId,
        // deviceId, openId, timestamp, vin), and the space in open id "o 1" appears as "+", as in
        // form URL encoding.
        String signed = "appId=ccvehicle-android&deviceId=" + DeviceUtils.getUniqueDeviceId()
                + "&openId=o+1&timestamp=" + stamp + "&vin=VIN0001";
        // The hash is the Base64 text of the 32-byte SHA-256 digest of the UTF-8 bytes of that
        // string.
        String hash = Base64.getEncoder().encodeToString(
                MessageDigest.getInstance("SHA-256").digest(signed.getBytes(StandardCharsets.UTF_8)));
        assertEquals(hash, XKeyValue.getString("data_hash_temp", ""));

        // The same key pair each time: its public key checks the stored signature.
        String publicKey = KeyUtils.getPublicKeyBase64(app);
        // Two calls give the same text, so the key pair is reused between calls rather than made
        // anew.
        assertEquals(publicKey, KeyUtils.getPublicKeyBase64(app));
        Signature check = Signature.getInstance("SHA256withRSA");
        check.initVerify(KeyFactory.getInstance("RSA").generatePublic(
                new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey))));
        // The signature covers the UTF-8 bytes of the Base64 hash text, not the raw digest bytes.
        check.update(hash.getBytes(StandardCharsets.UTF_8));
        assertTrue(check.verify(Base64.getDecoder().decode(XKeyValue.getString("sign_data", ""))));
    }

    @Test
    public void otaSigningStoresItsTimestampAsTheTextItSigns() {
        RSAKeyPairGenerator.INSTANCE.setSignData(app, "task1", 5L, "VIN0001");
        String stamp = XKeyValue.getString("sign_time_stamp", "");
        // Exactly thirteen decimal digits, the width of a present-day millisecond count such as
        // System.currentTimeMillis() gives; the stamp is the message if the match fails.
        assertTrue(stamp, stamp.matches("\\d{13}"));
        assertFalse(XKeyValue.getString("sign_data", "").isEmpty());
    }
}
