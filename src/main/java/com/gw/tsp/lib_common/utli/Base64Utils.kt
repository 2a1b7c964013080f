package com.gw.tsp.lib_common.utli

import android.util.Base64
import java.io.File

object Base64Utils {

    /**
     * 文件内容的 Base64（无换行）；文件不存在时为空串
     */
    @JvmStatic
    fun encodeToBase64(path: String?): String {
        val file = File(path ?: return "")
        if (!file.isFile) return ""
        return Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
    }
}
