package com.gw.tsp.module_mine.bean

/**
 * lang is an Int code; every note is null unless supplied.
 */
data class ReleaseNote(
    val lang: Int?=null,
    val downNote: String?=null,//download
    val installNote: String?=null,//install
    val versionNote: String?=null,//version information
    val disclaimer: String?=null,//disclaimer
)
