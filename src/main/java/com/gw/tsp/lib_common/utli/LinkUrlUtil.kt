/*
 * Reads link URLs with android.net.Uri: one method collects query parameters into a map, and the
 * other returns the path only for the ccvehicle scheme.
 */
package com.gw.tsp.lib_common.utli

import android.net.Uri

object LinkUrlUtil {

    fun parseQueryParams(linkUrl: String): HashMap<String, String> {
        val resultMap: HashMap<String, String> = HashMap()
        val uriInfo: Uri = Uri.parse(linkUrl)
        // 获取参数名称
        val paramList: MutableSet<String> = uriInfo.queryParameterNames
        paramList.forEach {
            // 获取参数
            resultMap[it] = uriInfo.getQueryParameter(it) ?: return@forEach
        }
        return resultMap
    }

    fun getCustomSchemePath(linkUrl: String): String? {
        val uriInfo: Uri = Uri.parse(linkUrl)
        // 这里的scheme用于确认是否为自定义的ccvehicle scheme
        val scheme = uriInfo.scheme
        // Any other scheme, or none, gives an empty string. Null comes only from a ccvehicle URI
        // whose path is null.
        return if (scheme != "ccvehicle") {
            ""
        } else {
            uriInfo.path
        }
    }
}
