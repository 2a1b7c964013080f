/*
 * Both callbacks have empty default bodies, so a subclass overrides only the ones it needs.
 */
package com.gw.tsp.lib_common.selectcity.Interface

import com.gw.tsp.lib_common.bean.CityBean
import com.gw.tsp.lib_common.bean.ProvinceBean

/**
 * 城市选择结果：选中时回调省、市、区（未到达的层级为 null 或空的 CityBean），关闭时回调 onCancel。
 */
abstract class OnCityItemClickListener {

    open fun onCitySelected(province: ProvinceBean?, city: CityBean?, district: CityBean?) {}

    open fun onCancel() {}
}
