/*
 * Picks the account API gateway address and the base-config resource address for the current build
 * environment, and lets non-release builds override either one from key-value storage. Both fields
 * are computed once, when the object is first used; the getter functions read storage again on
 * every call.
 */
package com.gw.tsp.lib_base.constants

import android.text.TextUtils
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.AppConfigUtils

object UrlConstant {

    @JvmField
    var baseUrl = getBaseUrl()
    // 0: 生产
    @JvmField
    val configFileName: String = if (AppConfigUtils.getBuildEnvType() == 0) "baseConfig.json" else "baseConfig_test.json"
    @JvmField
    var baseConfigUrl = getBaseConfigUrl()

    /**
     * Reads the mutable field on each access, so assigning baseUrl later changes what BASE_URL
     * returns.
     */
    val BASE_URL: String get() = baseUrl

    fun getBaseConfigUrl(): String {
        return if (AppConfigUtils.isNonReleaseBuild() && !TextUtils.isEmpty(XKeyValue.getString("base_config_url"))) {
            XKeyValue.getString("base_config_url")
        } else {
            if (AppConfigUtils.getBuildEnvType() == 0) {
                "https://cdn.config-resource.example/api/baseConfig/baseConfigV5.json"
            } else {
                "https://config-resource-test.example/api/baseConfig/dev/baseConfigV4.json"
            }
        }
    }

    fun getBaseUrl(): String {
        // The stored override wins only in non-release builds and only when it is non-empty. Env
        // types 100 and 200 share the test gateway, and any unlisted type falls to the dev one.
        return if (AppConfigUtils.isNonReleaseBuild() && !TextUtils.isEmpty(XKeyValue.getString("base_url"))) {
            XKeyValue.getString("base_url")
        } else {
            when (AppConfigUtils.getBuildEnvType()) {
                // 生产
                0 -> "https://api-gateway.example/vehicle/account/"
                // 测试
                100,
                200 -> "https://app-gateway-test.example/vehicle/account/"
                // UAT
                300 -> "https://api-gateway-uat.example/vehicle/account/"
                // 开发
                else -> "https://app-gateway-dev.example/vehicle/account/"
            }
        }
    }
}
