// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.render.effect.NoEffect): the effect filter that
// leaves the picture as it is (its fragment shader copies each texel). The stand-in player draws through a
// VideoView without shaders, so setEffectFilter only keeps it.
package com.shuyu.gsyvideoplayer.render.effect;

import android.opengl.GLSurfaceView;

public class NoEffect {

    public String getShader(GLSurfaceView mGlSurfaceView) {
        return "#extension GL_OES_EGL_image_external : require\n"
                + "precision mediump float;\n"
                + "varying vec2 vTextureCoord;\n"
                + "uniform samplerExternalOES sTexture;\n"
                + "void main() {\n"
                + "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                + "}\n";
    }
}
