/*
 * Generic envelope for a network response: code and message, the business payload in data,
 * user-readable texts, error details and the server time.
 */
package com.gw.tsp.lib_network.base

/**
 * 数据模型，网络返回数据的基本模型
 */
data class BaseResponseData<T>(
    /**
     * 概了的http状态吗、
     */
    var code: Int = 0,
    /**
     * http状态码，概要
     */
    var message:String? =null,
    /**
     * 真正的业务数据
     */
    var data:T? =null,
    /**
     * 网络疑难杂症的用户可读的错误信息
     */
    var toast:String? =null,
    val appCode: Int = 0
) {
    /**
     * 网络异常时详细的网络异常信息
     */
    var errorMsg:String? =null

    var success:Int? =null
    /**
     * 接口返回的用户可读的描述信息
     */
    var description:String? =null
    /**
     * 业务接口返回的时间
     */
    var time: String?=null
}
