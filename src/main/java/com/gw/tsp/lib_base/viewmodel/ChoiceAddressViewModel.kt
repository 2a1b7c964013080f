/*
 * Turns a province list into three index-aligned levels: provinces, each province's cities, and
 * each city's areas. The list is either read as JSON through GetJsonDataUtil or passed in.
 * parseData decodes the JSON with Moshi. getAddressData and parseAddressData build the levels in a
 * viewModelScope coroutine and put an AreaOptionsBean into the shared addressResultBean. Both
 * return that holder, so callers take the result by observing it. Placeholder CityBean entries
 * fill gaps so provinces and cities without children still have an entry at their index.
 */
package com.gw.tsp.lib_base.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.gw.tsp.lib_base.base.BaseViewModel
import com.gw.tsp.lib_common.bean.AreaOptionsBean
import com.gw.tsp.lib_common.bean.CityBean
import com.gw.tsp.lib_common.bean.ProvinceBean
import com.gw.tsp.lib_common.utli.GetJsonDataUtil
import com.gw.tsp.lib_common.utli.MoshiUtils
import com.gw.tsp.lib_network.utils.SingleLiveEvent
import com.squareup.moshi.Types
import kotlinx.coroutines.launch

open class ChoiceAddressViewModel : BaseViewModel() {
    override fun getPageName(): String {
        return ""
    }

    /**
     * One event holder shared by both build methods; each call sets a new value on it.
     */
    var addressResultBean: SingleLiveEvent<AreaOptionsBean> = SingleLiveEvent()

    /**
     * 解析数据
     *
     * @param result 本地json文件
     * @return 省份doc
     */
    fun parseData(result: String): List<ProvinceBean> {
        // Starts empty, so a parse exception and a null Moshi result both yield an empty list
        // instead of failing.
        var detail: MutableList<ProvinceBean> = ArrayList()
        try {
            // Types.newParameterizedType supplies the element type, which Moshi cannot get from
            // MutableList::class alone because of type erasure.
            detail = MoshiUtils.fromJson<MutableList<ProvinceBean>>(result,Types.newParameterizedType(MutableList::class.java, ProvinceBean::class.java)) ?: ArrayList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    fun getAddressData(context:Context): SingleLiveEvent<AreaOptionsBean> {
        // The value is set inside this coroutine, so read it by observing the returned holder.
        viewModelScope.launch {
            var provinceBeanList = mutableListOf<ProvinceBean>()
            // 添加城市数据
            var options2list: MutableList<List<CityBean>> = ArrayList()
            var options3list: MutableList<List<List<CityBean>>> = ArrayList()
            val jsonData =
                GetJsonDataUtil().getJsonData(context, "if_province_new.json")
            // Malformed JSON arrives here as an empty list, which gives an AreaOptionsBean with
            // three empty levels.
            val jsonBean = parseData(jsonData)
            for (i in jsonBean.indices) {
                // Collects province i's cities, so options2list[i] lines up with jsonBean[i].
                var options2args = mutableListOf<CityBean>()
                // 所有区域
                val city_AreaList: MutableList<List<CityBean>> = ArrayList()
                // 该城市的所有地区列表
                jsonBean[i].city?.let { jsonBeanCity ->
                    for (d in jsonBeanCity.indices) {
                        val areaList = mutableListOf<CityBean>()
                        options2args.add(jsonBeanCity[d])
                        // A city with a null or empty area list gets one placeholder area, so
                        // options3list[i][d] always has at least one entry for an existing city d.
                        if(!(jsonBeanCity[d].area.isNullOrEmpty())){
                            jsonBeanCity[d].area?.let { jsonBeanCityArea ->
                                areaList.addAll(jsonBeanCityArea)
                            }
                        }else{
                            areaList.add(CityBean())
                        }
                        // Appended in the same order as the city, so the area lists stay aligned
                        // with city index d.
                        city_AreaList.add(areaList)
                    }
                } ?: kotlin.run {
                    // A province whose city is null still gets one placeholder city with one
                    // placeholder area: options2list[i] = [CityBean()] and options3list[i] =
                    // [[CityBean()]]. A non-null but empty city list gets no placeholder, so both
                    // entries stay empty.
                    options2args.add(CityBean())
                    val noDataList = mutableListOf<CityBean>()
                    noDataList.add(CityBean())
                    city_AreaList.add(noDataList)
                }
                options2list.add(options2args)
                options3list.add(city_AreaList)
            }
            val result = AreaOptionsBean(jsonBean,options2list,options3list)
            // viewModelScope launches on the main dispatcher, so this assignment and the file read
            // above run on the main thread.
            addressResultBean.value = result
        }
        return addressResultBean
    }
    /**
     * Builds the same levels as getAddressData from a list already in memory instead of a JSON
     * file; an empty list yields three empty levels.
     */
    fun parseAddressData(list: MutableList<ProvinceBean>): SingleLiveEvent<AreaOptionsBean> {
        viewModelScope.launch {
            var provinceBeanList = mutableListOf<ProvinceBean>()
            // 添加城市数据
            var options2list: MutableList<List<CityBean>> = ArrayList()
            var options3list: MutableList<List<List<CityBean>>> = ArrayList()
            // The caller's list is used directly as the province level.
            val jsonBean = list
            for (i in jsonBean.indices) {
                var options2args = mutableListOf<CityBean>()
                // 所有区域
                val city_AreaList: MutableList<List<CityBean>> = ArrayList()
                // 该城市的所有地区列表
                jsonBean[i].city?.let { jsonBeanCity ->
                    for (d in jsonBeanCity.indices) {
                        val areaList = mutableListOf<CityBean>()
                        options2args.add(jsonBeanCity[d])
                        if(!(jsonBeanCity[d].area.isNullOrEmpty())){
                            jsonBeanCity[d].area?.let { jsonBeanCityArea ->
                                areaList.addAll(jsonBeanCityArea)
                            }
                        }else{
                            areaList.add(CityBean())
                        }
                        city_AreaList.add(areaList)
                    }
                } ?: kotlin.run {
                    options2args.add(CityBean())
                    val noDataList = mutableListOf<CityBean>()
                    noDataList.add(CityBean())
                    city_AreaList.add(noDataList)
                }
                options2list.add(options2args)
                options3list.add(city_AreaList)
            }
            val result = AreaOptionsBean(jsonBean, options2list, options3list)
            // Writes to the same holder as getAddressData, so observers of either method's return
            // value see results from both.
            addressResultBean.value = result
        }
        return addressResultBean
    }
}
