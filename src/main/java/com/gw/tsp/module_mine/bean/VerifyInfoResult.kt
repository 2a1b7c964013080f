/*
 * Holds one verification result as eleven nullable strings, so any field can be missing and every
 * reader has to handle null.
 */
package com.gw.tsp.module_mine.bean

data class VerifyInfoResult(
    val appId: String?,
    val bizSeqNo: String?,
    val liveRate: String?,
    val occurredTime: String?,
    val orderNo: String?,
    val oriCode: String?,
    val photo: String?,
    val queryNeedTrans: String?,
    val similarity: String?,
    val trtcFlag: String?,
    val transactionTime: String?
)
