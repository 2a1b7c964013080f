package com.gw.tsp.module_home.activity

import com.gw.tsp.lib_common.bean.ProvinceBean

/**
 * Region list loaded: the first province/city and its first district become the default area,
 * joined as "province-district", and the dealers of that area are requested.
 */
class OrderInfoCreateObserver1_1(private val activity: OrderInfoActivity) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        activity.run {
            areaOptions = viewModel.parseAddressData(data as MutableList<ProvinceBean>).value
            // This area string is used to query dealers.
            val optionsProCityName = areaOptions?.options1Items?.get(0)?.name
            val optionsDistrictName =
                areaOptions?.options2Items?.get(0)?.get(0)?.name
            area = "$optionsProCityName-$optionsDistrictName"
            viewModel.orderSelPanylist(area)
        }
    }
}
