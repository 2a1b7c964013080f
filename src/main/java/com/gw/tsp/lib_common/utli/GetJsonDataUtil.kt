package com.gw.tsp.lib_common.utli

import android.content.Context

/**
 * 读取 assets 里的 JSON 文件
 */
class GetJsonDataUtil {

    /**
     * assets 文件的全文；读不到时为空串
     */
    fun getJson(context: Context, fileName: String): String {
        return try {
            context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getJsonData(context: Context, fileName: String): String = getJson(context, fileName)
}
