/*
 * Copies the show type from a Builder, which is set before build(), into the config.
 */
package com.gw.tsp.lib_common.selectcity

class SelectCityConfig(builder: Builder) {

    @JvmField
    var showType: ShowType

    init {
        showType = builder.showType
    }

    enum class ShowType {
       //省市
       PRO_CITY,
        //省市区
       PRO_CITY_DIS;
    }

    class Builder{
        //默认省市区
        var showType: ShowType = ShowType.PRO_CITY_DIS

        fun build(): SelectCityConfig = SelectCityConfig(this)
    }
}
