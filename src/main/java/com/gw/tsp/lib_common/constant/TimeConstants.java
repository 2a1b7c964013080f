/*
 * Holds a Unit annotation that is kept only in source and is absent from compiled classes.
 */
package com.gw.tsp.lib_common.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 时间常量
 */
public final class TimeConstants {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Unit {
    }

}
