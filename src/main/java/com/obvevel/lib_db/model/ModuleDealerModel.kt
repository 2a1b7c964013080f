/*
 * Holds two nullable endpoint URLs, one for the dealer list and one for province, city and
 * district lookup.
 */
package com.obvevel.lib_db.model

data class ModuleDealerModel (

    /**
     * 获取经销商列表接口
     */
    val urlDealer:String? = null,
    /**
     * 获取（省、市、区县）
     */
    val urlDealerArea:String? = null
)
