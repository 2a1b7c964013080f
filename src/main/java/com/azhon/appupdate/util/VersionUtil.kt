/*
 * Decides whether one version string is newer than another by stripping v, turning x or X into
 * 99999, splitting on dots and comparing segments left to right. Segments are compared by length
 * first and then as text, which orders plain digit runs numerically. When every shared segment
 * ties, the version with more segments wins.
 */
package com.azhon.appupdate.util

/**
 * 版本比较方法
 */
object VersionUtil {

    /**
     * 比较新版本
     * @param version 待比较的版本
     * @param currentVersion 当前版本
     * @return true 新版本，false 当前版本
     */
    fun a(version: String, currentVersion: String): Boolean {

        // 替换掉 v 符号，x 替换为 99999
        val version1 = version.replace("v", "").replace("x", "99999").replace("X", "99999")
        // Both inputs get the same cleanup, so a wildcard version such as 1.x reads as 1.99999 and
        // ranks above 1.5.
        val thisVersion1 = currentVersion.replace("v", "").replace("x", "99999")
            .replace("X", "99999")

        // 前先分割
        val versionParts = version1.split(".")
        val currentVersionParts = thisVersion1.split(".")

        // 比较每个部分的大小
        val minLength = minOf(versionParts.size, currentVersionParts.size)
        var compareResult = 0

        for (i in 0 until minLength) {
            val versionPart = versionParts[i]
            val currentVersionPart = currentVersionParts[i]

            // 先比较长度，长度相同再按字符串比较
            compareResult = versionPart.length - currentVersionPart.length
            // Example: comparing 1.10 with 1.9 stops here because 10 has length 2 against 1, so
            // 1.10 is newer even though "10" sorts before "9" as text.
            if (compareResult != 0) {
                break
            }

            // 比较相同位置的版本号部分
            compareResult = versionPart.compareTo(currentVersionPart)

            // 如果相同位置的版本号部分不相等，则结束比较
            if (compareResult != 0) {
                break
            }
        }

        // 如果比较结果为 0，则比较版本号部分的个数
        if (compareResult == 0) {
            // Example: 1.2 against 1.2.1 ties on both shared segments, then 2 segments against 3
            // gives a negative result and false; equal versions give 0 and also return false.
            compareResult = versionParts.size.compareTo(currentVersionParts.size)
        }

        // 判断比较结果，返回相应的结果
        return compareResult!! > 0  // true 表示 version 较新

    }
}
