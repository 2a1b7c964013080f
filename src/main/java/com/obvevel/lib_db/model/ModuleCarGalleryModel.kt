/*
 * Holds optional endpoint strings for car video and picture lookups.
 */
package com.obvevel.lib_db.model

data class ModuleCarGalleryModel(
    val urlHasVideo: String? = null,
    val urlVideos: String? = null,
    val urlPictures :String? = null
)
