/*
 * Keeps one process-wide AppConfigBean and derives build-type checks from its mBuildEnvType field.
 */
package com.gw.tsp.lib_common.utli

import com.gw.tsp.lib_common.bean.AppConfigBean

object AppConfigUtils {

    /***
     * app的配置
     */
    @JvmField
    var config: AppConfigBean? = null

    fun setConfig(config: AppConfigBean?) {
        this.config = config
    }

    /**
     * 是否调试（非上架）包
     */
    fun isDebug(): Boolean = isNonReleaseBuild()

    /**
     * 获取APP的配置类型
     */
    fun getBuildEnvType(): Int {
        // Throws NullPointerException when no config is set or its type is null.
        return config?.mBuildEnvType!!
    }

    /**
     * 获取APP是否是非上架包
     */
    fun isNonReleaseBuild(): Boolean {
        // Any value other than 0 counts as non-release, including having no config at all.
        return this.config?.mBuildEnvType != 0
    }

}
