/*
 * Pairs a parameter key with its value model; both default to null, so either may be absent.
 */
package com.obvevel.lib_db.model

data class AgmContentParamModel(
    val paramKey: String? = null,    //参数Key
    val paramValue: ParamValueModel? = null //参数模型
)
