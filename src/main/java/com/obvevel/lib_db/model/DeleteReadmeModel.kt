package com.obvevel.lib_db.model

/**
 * 注销说明
 */
data class DeleteReadmeModel(
    val content: List<String>? = null,
    val tips: List<TipModel>? = null,
    val btnName: String? = null,
    val agreementTip: String? = null
)
