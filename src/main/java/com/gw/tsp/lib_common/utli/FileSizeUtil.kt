/*
 * Measures files and folders and formats the byte count as a size string. formatFileSize chooses
 * getDirSize or getFileSize by path type, and getDirSize recurses through subfolders, summing
 * getFileSize. getFileSize creates a missing file, so measuring a missing path leaves an empty
 * file behind.
 */
package com.gw.tsp.lib_common.utli

import java.io.File
import java.io.FileInputStream
import java.text.DecimalFormat

object FileSizeUtil {
    /** The same object, for callers that reach it through instance. */
    @JvmField
    val instance: FileSizeUtil = this


    /**
     * 获取文件指定文件的大小，文件不存在时创建该文件并返回0
     *
     * @return
     * @throws Exception
     */
    fun getFileSize(file: File): Long {
        var size: Long = 0
        if (file.exists()) {
            size = file.length()
        } else {
            // If creation throws, for example when the parent folder is missing, formatFileSize
            // catches it and reports "0B".
            file.createNewFile()
        }
        return size
    }

    /**
     * 转换文件大小
     *
     * @param filePath
     * @return
     */
    fun formatFileSize(filePath: String): String {
        var fileS: Long = 0
        val file: File = File(filePath)
        try {
            fileS = if (file.isDirectory) {
                getDirSize(file)
            } else {
                getFileSize(file)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val df = DecimalFormat("0.00")
        var fileSizeString = ""
        // Each unit is chosen when at least one whole unit fits: 1536 gives "1.50KB", while
        // 1048575 stays in KB and rounds to "1024.00KB".
        fileSizeString = if (fileS == 0L) {
            "0B"
        } else if (fileS / 1073741824 >= 1) {
            df.format(fileS.toDouble() / 1073741824) + "GB"
        } else if (fileS / 1048576 >= 1) {
            df.format(fileS.toDouble() / 1048576) + "MB"
        } else if (fileS / 1024 >= 1) {
            df.format(fileS.toDouble() / 1024) + "KB"
        } else {
            // Under 1024 bytes the count is shown whole, without decimals.
            fileS.toString() + "B"
        }
        return fileSizeString
    }

    /**
     * 获取文件夹大小
     *
     * @param file
     * File实例
     * @return long
     */
    fun getDirSize(file: File): Long {
        // listFiles returns null for a non-folder or on a read failure, which counts as 0.
        val children: Array<File> = file.listFiles() ?: return 0
        var size: Long = 0
        //子目录递归计算，文件直接累加其大小
        for (f in children) {
            size += if (f.isDirectory) {
                getDirSize(f)
            } else {
                getFileSize(f)
            }
        }
        return size
    }
}
