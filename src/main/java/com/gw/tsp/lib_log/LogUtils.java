/*
 * Holds an empty nested Settings class and no other members.
 */
package com.gw.tsp.lib_log;

public class LogUtils {
    public static class Settings {
    }

}
