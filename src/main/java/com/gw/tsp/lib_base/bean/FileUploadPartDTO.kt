/*
 * Tracks a file sent in parts: which part this is, how many parts are done out of the total, and a
 * numeric status.
 */
package com.gw.tsp.lib_base.bean

data class FileUploadPartDTO(
    /**
     * 上传id
     */
    var uploadId: String? = null,

    /**
     * 上传的文件分片的索引号
     */
    var partIndex: Int? = null,

    /**
     * 已上传的文件分片数
     */
    var uploadedParts: Int? = null,

    /**
     * 文件总分片数
     */
    var totalParts: Int? = null,

    /**
     * 文件路径
     */
    var filePath: String? = null,

    /**
     * 上传状态
     */
    var uploadStatus: Int? = null,

    )
