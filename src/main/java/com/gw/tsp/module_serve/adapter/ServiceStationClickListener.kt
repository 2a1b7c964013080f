/*
 * Forwards a tap on a service station row to the adapter's itemClickListener with that row's
 * ServiceStationDTO. Type 0 calls onPhoneClick; every other type calls onNavigationClick.
 */
package com.gw.tsp.module_serve.adapter

import android.view.View
import com.gw.tsp.lib_base.bean.ServiceStationDTO

/**
 * 服务站列表 点击事件监听
 */
class ServiceStationClickListener(
    private val adapter: ServiceStationListAdapter,
    private val serviceStationDto: ServiceStationDTO,
    private val type: Int // 0：打电话，1：导航
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> adapter.itemClickListener?.onPhoneClick(serviceStationDto)
            else -> adapter.itemClickListener?.onNavigationClick(serviceStationDto)
        }
    }
}
