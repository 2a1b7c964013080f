package com.seltero.host;

import android.app.Application;

import androidx.core.content.FileProvider;

import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host part: what a new app process has when its Application starts. The Android keystore
 * provider ("AndroidKeyStore"), which Android installs in every app process and Robolectric lacks,
 * is installed for the app's installation (fresh for a new one); FileProvider's path cache, which the JVM keeps
 * from an earlier start (with that start's folders), starts empty as in a new process.
 * Robolectric's own Application shadow goes on as before.
 */
@Implements(Application.class)
public class ShadowHostApplication extends ShadowApplication {
    @RealObject
    private Application realApplication;

    @Implementation
    protected void onCreate() {
        HostKeyStoreProvider.install(realApplication.getApplicationInfo().dataDir);
        Map<?, ?> paths = ReflectionHelpers.getStaticField(FileProvider.class, "sCache");
        synchronized (paths) {
            paths.clear();
        }
    }
}
