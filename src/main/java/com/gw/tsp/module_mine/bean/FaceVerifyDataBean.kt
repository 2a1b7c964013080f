/*
 * Carries face verification strings, all nullable with null defaults; faceId, version, nonce,
 * userId and sign can be reassigned.
 */
package com.gw.tsp.module_mine.bean

data class FaceVerifyDataBean(
    var faceId: String? = null,
    val orderNo: String? = null,
    val appId: String? = null,
    var version: String? = null,
    var nonce: String? = null,
    var userId: String? = null,
    var sign: String? = null,
    val licence: String? = null
)
