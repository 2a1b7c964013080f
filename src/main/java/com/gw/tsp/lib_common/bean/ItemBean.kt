/*
 * Describes a content item with text, image and link fields, optional string lists and nested
 * ExDataBean extras; every field defaults to null.
 */
package com.gw.tsp.lib_common.bean

import java.io.Serializable

data class ItemBean(
    val name: String? = null,
    val imageUrl: String? = null,
    val linkUrl: String? = null,
    val bgUrl: String? = null,
    val bgUrlSuffix: List<String>? = null,
    val intro: String? = null,
    val moreText: List<String>? = null,
    val morePic: List<String>? = null,
    val items: List<String>? = null,
    val exData: ExDataBean? = null
): Serializable
