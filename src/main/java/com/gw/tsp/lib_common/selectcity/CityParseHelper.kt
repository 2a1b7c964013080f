/*
 * Holds parsed province, city and district data both as nested lists and as maps keyed by province
 * and by city code.
 */
package com.gw.tsp.lib_common.selectcity

import com.gw.tsp.lib_common.bean.CityBean
import com.gw.tsp.lib_common.bean.ProvinceBean

class CityParseHelper {
    /**
     * These three lists start null, unlike the other fields, which start empty.
     */
    var provinceBeans: ArrayList<ProvinceBean>? = null
    var cityList2D: ArrayList<ArrayList<CityBean>>? = null
    var cityList3D: ArrayList<ArrayList<ArrayList<CityBean>>>? = null

    var provinces: List<ProvinceBean> = ArrayList()

    //省份 -> [城市列表]
    var cityMapByProvince: Map<String, List<CityBean>> = HashMap()

    //城市代码 -> [区县列表]
    var districtMapByCity: Map<String, List<CityBean>> = HashMap()

    // 城市代码 -> CityBean
    var cityByCode: Map<String, CityBean> = HashMap()
}
