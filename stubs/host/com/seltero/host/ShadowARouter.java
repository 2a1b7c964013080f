package com.seltero.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * Host part: each app start under Robolectric is a new start of the app's process, but the JVM keeps
 * ARouter's static state from an earlier start; ARouter.init first clears it, as a new process
 * would, then runs as written.
 */
@Implements(value = ARouter.class, isInAndroidSdk = false)
public class ShadowARouter {

    @Implementation
    protected static void init(Application application) {
        ClassLoader loader = ARouter.class.getClassLoader();
        Class<?> inner = ReflectionHelpers.loadClass(loader, "com.alibaba.android.arouter.launcher._ARouter");
        for (String field : new String[] {"instance", "mContext", "mHandler", "interceptorService"}) {
            ReflectionHelpers.setStaticField(inner, field, null);
        }
        ReflectionHelpers.setStaticField(inner, "hasInit", false);
        ReflectionHelpers.setStaticField(ARouter.class, "instance", null);
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(loader, "com.alibaba.android.arouter.core.Warehouse"), "clear");
        reflector(ARouterReflector.class).init(application);
    }

    @ForType(ARouter.class)
    interface ARouterReflector {
        @Static
        @Direct
        void init(Application application);
    }
}
