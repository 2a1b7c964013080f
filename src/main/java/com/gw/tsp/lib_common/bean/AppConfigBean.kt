package com.gw.tsp.lib_common.bean

/**
 * 入参配置项
 */
class AppConfigBean(
    /**
     * 操作环境
     */
    var mBuildEnvType: Int = 0
)
