/*
 * Reads device information through reflection. One method checks for a vendor build class and
 * whether its OS brand is non-empty; the other reads a named system property. Both catch every
 * exception, print it, and fall back to false or null.
 */
package com.tencent.cloud.huiyansdkface.facelight.utils;

import android.text.TextUtils;

import java.lang.reflect.Method;

public class SystemUtils {
    public static String huaweiBrand = "";

    public static boolean isHuaweiDevice() {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            // getOsBrand is invoked as a static method, so the class object passed as the receiver
            // is ignored. A missing class or method lands in the catch and yields false.
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return !TextUtils.isEmpty((String) osBrand);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String systemPropertyValue = "";

    public static String getSystemProperty(String name) {
        String ret = null;
        try {
            Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
            //参数类型
            Class<?>[] paramTypes = {String.class};
            Method getproperty = SystemProperties.getDeclaredMethod("get", paramTypes);
            //参数
            Object[] params = new Object[1];
            params[0] = name;
            ret = (String) getproperty.invoke(SystemProperties, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
}
