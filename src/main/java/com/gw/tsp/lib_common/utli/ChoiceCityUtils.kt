/*
 * Opens a province, city and district wheel picker over the given province list and joins the
 * chosen names with dashes into one string for the callback. CityPicker is taken through
 * getInstance, given the context, the data and a config carrying the wheel type, then shown. The
 * callback runs only on a selection, never on cancel.
 */
package com.gw.tsp.lib_common.utli

import android.content.Context
import com.gw.tsp.lib_common.bean.CityBean
import com.gw.tsp.lib_common.bean.ProvinceBean
import com.gw.tsp.lib_common.selectcity.CityPicker
import com.gw.tsp.lib_common.selectcity.SelectCityConfig
import com.gw.tsp.lib_common.selectcity.SelectCityConfig.ShowType
import com.gw.tsp.lib_common.selectcity.Interface.OnCityItemClickListener

/**
 * 说明: 选择省市
 */
object ChoiceCityUtils {
    /** The same object, for callers that reach it through instance. */
    @JvmField
    val instance: ChoiceCityUtils = this

    fun showSelectCityPicker(
        mContext: Context,
        mWheelType: ShowType,
        mProvinceBeanArrayList: List<ProvinceBean>,
        function: (String) -> Unit
    ) {
        val selectCityConfig = SelectCityConfig.Builder().build()
        // Builder defaults are kept except showType, and the same mWheelType later decides how
        // many names join the result.
        selectCityConfig.showType = mWheelType
        val cityPicker = CityPicker.getInstance()
        cityPicker
            .with(mContext)
            .parseData(mProvinceBeanArrayList)
            .config(selectCityConfig)
            .setOnCityItemClickListener(object : OnCityItemClickListener() {
                override fun onCitySelected(province: ProvinceBean?, city: CityBean?, district: CityBean?) {
                    // Null items become empty names rather than failing.
                    val provinceName = province?.name ?: ""
                    val cityName = city?.name ?: ""
                    val districtName = district?.name ?: ""
                    var addr = provinceName
                    // Any other ShowType leaves only the province name.
                    if (mWheelType == ShowType.PRO_CITY_DIS) {
                        addr += "-$cityName-$districtName"
                    } else if (mWheelType == ShowType.PRO_CITY) {
                        addr += "-$cityName"
                    }
                    // Only one trailing dash is dropped: with PRO_CITY_DIS and no district, "A-B-"
                    // becomes "A-B", but an empty city and district give "A--", which becomes
                    // "A-".
                    if (addr.endsWith("-")) {
                        addr = addr.substring(0, addr.length - 1)
                    }

                    function(addr)
                }

                // Cancelling leaves function uncalled.
                override fun onCancel() {
                }
            })
            .show()
    }
}
