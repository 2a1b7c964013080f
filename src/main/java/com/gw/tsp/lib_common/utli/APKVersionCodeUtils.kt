/*
 * Reads the running package's version code and version name from PackageManager. The remaining
 * functions are aliases for these two reads.
 */
package com.gw.tsp.lib_common.utli

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat

/**
 * 应用版本号与版本名
 */
object APKVersionCodeUtils {

    /**
     * 当前版本号（文本），用于与升级规则的版本比较
     */
    @JvmStatic
    fun getVersionCode(context: Context): String = loadVersionCode(context).toString()

    @JvmStatic
    fun versionCode(context: Context): String = getVersionCode(context)

    /**
     * 当前版本号（数值）；取不到时为 0
     */
    @JvmStatic
    fun loadVersionCode(context: Context): Long {
        return try {
            // PackageInfoCompat gives one long code on every API level, using the long version
            // code where the platform has one.
            PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
        } catch (e: PackageManager.NameNotFoundException) {
            0L
        }
    }

    /**
     * 当前版本名；取不到时为空串
     */
    @JvmStatic
    fun getVersionName(context: Context): String {
        return try {
            // A null versionName also becomes an empty string.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    @JvmStatic
    fun checkVersion(context: Context): String = getVersionName(context)
}
