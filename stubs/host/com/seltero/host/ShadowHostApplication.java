package com.seltero.host;

import android.app.Application;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

/**
 * Host part: the device's platform services a process has before its Application runs. Here the
 * Android keystore provider ("AndroidKeyStore"), which Android installs in every app process and
 * Robolectric lacks: installed (fresh, as for a new installation) when the app's Application
 * starts; Robolectric's own Application shadow goes on as before.
 */
@Implements(Application.class)
public class ShadowHostApplication extends ShadowApplication {

    @Implementation
    protected void onCreate() {
        HostKeyStoreProvider.install();
    }
}
