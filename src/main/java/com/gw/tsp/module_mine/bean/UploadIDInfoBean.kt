/*
 * Identity upload request data; all six fields are required non-null strings.
 */
package com.gw.tsp.module_mine.bean

data class UploadIDInfoBean (
    val appId:String,
    val dataId:String,
    val name:String,
    val idNumber:String,
    val notifyUrl:String,
    val type:String,
    )
