package com.seltero.host;

import android.widget.VideoView;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Host stand-in for the device's video view: in place of Robolectric's recording shadow, the view's
 * own code runs, so it plays through the media player (which plays what a stand-in serves) once its
 * surface exists: prepared, started, completed.
 */
@Implements(VideoView.class)
public class ShadowHostVideoView extends ShadowSurfaceView {
}
