/*
 * Gives the UI a charging station list. getChargingStationList builds three fixed
 * ChargingStationBean entries inside launchUI and sets them on one SingleLiveEvent, wrapped in the
 * same BaseResponseData shape as a network reply. The method returns that event so the caller can
 * observe it. Every call reuses the same event object and sets its value again.
 */
package com.gw.tsp.module_serve.viewmodel

import com.gw.tsp.lib_base.base.BaseViewModel
import com.gw.tsp.lib_network.base.BaseResponseData
import com.gw.tsp.lib_network.utils.SingleLiveEvent
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.bean.ChargingStationBean
import com.gw.tsp.module_serve.repository.ServeRepository

class ReplenishChangeEnergyViewModel : BaseViewModel() {

    private val repository = ServeRepository()
    /**
     * This one private instance is shared by every call, so observers attached to the returned
     * event also receive the results of later calls.
     */
    private val getChargingStationListLiveData = SingleLiveEvent<BaseResponseData<List<ChargingStationBean>>>()

    fun getChargingStationList(userId: String): SingleLiveEvent<BaseResponseData<List<ChargingStationBean>>> {

        // The list is built inside launchUI, so observers may see the value only after this method
        // has returned.
        launchUI {
            val list = ArrayList<ChargingStationBean>()
            // Arguments are positional: strings first, then a drawable resource. All three entries
            // share the id "1", so the id cannot tell them apart.
            val chargingStationBean = ChargingStationBean(
                "1",
                "亿华通加氢站",
                "海淀区永嘉北路与丰润东路交叉口东南约60米",
                "2.1",
                "24小时服务",
                R.drawable.serve_ic_charging_station_no
            )
            val chargingStationBean2 = ChargingStationBean(
                "1",
                "飞驰竞立制氢加氢站",
                "海淀区永腾北路与丰德中路交叉口东南约80米",
                "22.2",
                "24小时服务",
                R.drawable.serve_ic_charging_station_green
            )
            // This entry's service-hours string is "05:00-23:00", while the other two entries use
            // a 24-hour text. The first entry uses the _no drawable and the other two use _green.
            val chargingStationBean3 = ChargingStationBean(
                "1",
                "海珀尔加氢站",
                "大兴区通武线（黄村一幼狼各庄分园）东190米",
                "45.0",
                "05:00-23:00",
                R.drawable.serve_ic_charging_station_green
            )
            list.add(chargingStationBean)
            list.add(chargingStationBean2)
            list.add(chargingStationBean3)
            // The list is wrapped with code 200, matching the shape of a network response.
            getChargingStationListLiveData.value = BaseResponseData(200, "成功", list)
        }
        // The event is returned straight away, so the caller should observe it rather than read
        // its value on the spot.
        return getChargingStationListLiveData
    }


    override fun getPageName(): String {
        return ""
    }
}
