/*
 * Serves home-page tab data from a locally cached JSON copy, then uses the stored cache time to
 * decide whether to refetch. getCacheData publishes the cached value into tabListLiveData first,
 * and getHomeTabs hands that same event to requestHttp.
 */
package com.gw.tsp.module_home.viewmodel

import com.gw.tsp.lib_base.base.BaseViewModel
import com.gw.tsp.lib_base.extend.requestHttp
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_common.bean.PageDataBean
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.lib_network.utils.SingleLiveEvent
import com.gw.tsp.module_home.repository.HomeRepository
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class HomeViewModel : BaseViewModel() {

    var tabListLiveData: SingleLiveEvent<ApiResult<PageDataBean>> = SingleLiveEvent()
    private val homeRepository = HomeRepository()

    /**
     * Read once when the view model is built, so later config changes are not picked up.
     */
    private val homeUrl = BaseConfigUtil.configModel?.pageHome?.url.toString()

    fun getCacheData() {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val adapter: JsonAdapter<PageDataBean> = moshi.adapter(PageDataBean::class.java)
        // A null decode result is still published as Success(null), but it skips the refresh check
        // below.
        val fromJson = adapter.fromJson(XKeyValue.getString("home_cache_data"))
        tabListLiveData.value = ApiResult.Success(fromJson)
        fromJson?.let {
            val long = XKeyValue.getLong("home_cache_time", 0L)
            // updateInterval is in seconds: "300" becomes 300000 ms after the * 1000 below.
            // Missing or non-numeric text leaves 0, so any positive elapsed time triggers a
            // refetch.
            var  millis = 0L
            val updateInterval = it.updateInterval
            if (updateInterval != null && updateInterval.isNotEmpty())  {
                try {
                    millis = updateInterval.toLong()
                }catch (e: NumberFormatException){
                    e.printStackTrace()
                }

            }
            var currentTime = 0L
            // With no stored time, elapsed stays 0, so a non-negative interval never refetches.
            // Stored 400000 ms ago against 300 s gives 400000 > 300000, so it refetches.
            if(long != 0L){
                currentTime = System.currentTimeMillis() - long
            }
            if(currentTime > millis * 1000){
                //重新拉接口
                getHomeTabs()
            }
        }
    }

    fun getHomeTabs() {
        requestHttp({
            homeRepository.service.getPageData(
                homeUrl
            )
        }, tabListLiveData)
    }

    override fun getPageName(): String {
        return "home"
    }
}
