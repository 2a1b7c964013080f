/*
 * Class with only an empty companion object; it declares no codes.
 */
package com.gw.tsp.lib_network.exception

/**
 * 关于服务器与客户端请求与结果的状态码
 */
class HttpCode{
    companion object {
    }
}
