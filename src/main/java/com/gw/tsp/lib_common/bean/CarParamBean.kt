/*
 * Serializable pair of H5 parameter-page addresses for the m and s versions, both nullable.
 */
package com.gw.tsp.lib_common.bean

import java.io.Serializable

data class CarParamBean(

    /**
     * m版参数配置H5地址
     */
    val mintro: String? = null,

    /**
     * s版参数配置H5地址
     */
    val sintro: String? = null,
) : Serializable
