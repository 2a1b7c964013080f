/*
 * Loads vehicle manual data: getUserManualData picks a manual URL from the car-manual config,
 * which is captured when the view model is created, and hands the service call with
 * userManualLiveData to requestHttp.
 */
package com.gw.tsp.module_mine.viewmodel

import com.gw.tsp.lib_base.base.BaseViewModel
import com.gw.tsp.lib_base.extend.requestHttp
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.lib_network.utils.SingleLiveEvent
import com.gw.tsp.module_mine.api.MineApiService
import com.gw.tsp.module_mine.bean.UserManualDataBean
import com.gw.tsp.module_mine.repository.MineRepository
import com.obvevel.lib_db.model.UrlUserManualModel

class UserManualViewModel: BaseViewModel() {

    private val mineRepository: MineRepository = MineRepository()

    //车辆手册
    val userManualLiveData: SingleLiveEvent<ApiResult<UserManualDataBean>> = SingleLiveEvent()
    fun getUserManualData(catalog: Int) {
        // Catalog 2 selects the light manual URL. A catalog of 1, or any other value such as 0 or
        // 3, falls back to the standard manual URL.
        val url = when (catalog){
            1 -> {
                moduleCarManual?.urlUserManual.toString()
            }
            2 -> {
                moduleCarManual?.urlLightUserManual.toString()
            }
            else -> {
                moduleCarManual?.urlUserManual.toString()
            }
        }
        requestHttp(
            {
                mineRepository.getService<MineApiService>().getUserManual(url)
            }, userManualLiveData
        )
    }

    override fun getPageName(): String = "main"

    /**
     * 使用 model 获取模块车辆手册首页的URL
     */
    private val moduleCarManual: UrlUserManualModel? = BaseConfigUtil.configModel?.moduleCarManual
}
