/*
 * Mutable gwId and protocol-type list, both null until set.
 */
package com.gw.tsp.lib_common.bean

class QueryUserProtocolReq {
    var gwId:String? = null
    var protocolTypes:List<Int>? = null
}
