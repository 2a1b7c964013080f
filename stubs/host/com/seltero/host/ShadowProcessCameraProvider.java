package com.seltero.host;

import android.content.Context;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the device's camera service under CameraX: the JVM has no camera, so the camera
 * provider can't be had and CameraX reports that to its caller. A scanner's frames come from the
 * start command's `scan` step instead (see AppHost.scan).
 */
@Implements(value = ProcessCameraProvider.class, isInAndroidSdk = false)
public class ShadowProcessCameraProvider {

    @Implementation
    protected static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFailedFuture(new IllegalStateException("this device has no camera"));
    }
}
