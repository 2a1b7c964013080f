package com.gw.tsp.lib_common.utli

import com.blankj.utilcode.util.DeviceUtils

object DeviceUtil {

    /**
     * 设备唯一标识
     */
    @JvmStatic
    fun a(): String = DeviceUtils.getUniqueDeviceId()
}
