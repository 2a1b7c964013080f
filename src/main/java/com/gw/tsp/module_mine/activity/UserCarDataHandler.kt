/*
 * Takes the car-list response and applies it to the list screen and a local cache. A null response
 * is ignored. Otherwise the identity flag is copied onto the activity, and the whole response is
 * stored as JSON under "vehicle_bind_info". The nested car lists are merged into the adapter. When
 * nothing ends up displayed, the adapter is cleared and the empty state is shown.
 */
package com.gw.tsp.module_mine.activity

import com.gw.tsp.lib_base.bean.UserCarBean
import com.gw.tsp.lib_base.bean.UserCarDetailBean
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.MoshiUtils

/**
 * 处理UserCarBean数据更新UI和缓存的逻辑
 */
internal class UserCarDataHandler(
    private val activity: UserCarListActivity // 持有 Activity 引用以更新 UI 和控制流程
) : (UserCarBean?) -> Unit {

    override fun invoke(t: UserCarBean?) {
        t?.let { receivedBindData ->
            activity.identityStatus = receivedBindData.isIdentity  ?: 0
            // Serialization and caching run before the list checks, so an empty result still
            // replaces the cached copy.
            val bindDataForCache = MoshiUtils.moshi
                .adapter<UserCarBean>(object : MoshiUtils.TypeToken<UserCarBean>() {}.type)
                .toJson(receivedBindData)
            XKeyValue.putString("vehicle_bind_info", bindDataForCache)
            val userCarDTOList = receivedBindData.userCarDTOList
            var successfullyProcessed = false

            if (!userCarDTOList.isNullOrEmpty()) {
                // Inner lists are merged in order: [[a, b], [c]] becomes [a, b, c].
                val allCars = mutableListOf<UserCarDetailBean>()
                for (innerList in userCarDTOList) {
                    allCars.addAll(innerList)
                }
                if (allCars.isNotEmpty()) {
                    activity.showContent()
                    activity.adapter?.let { adapter ->
                        if (allCars !== adapter.cars ) {
                            adapter.cars.clear()
                            adapter.cars.addAll(allCars)
                        }
                        adapter.notifyDataSetChanged()
                        successfullyProcessed = true
                    }
                }
            }

            // Reached when the list is null or empty, when every inner list is empty, or when the
            // activity has no adapter yet.
            if (!successfullyProcessed) {
                // The last car unbound: the list drops the cars it showed.
                activity.adapter?.cars?.clear()
                activity.adapter?.notifyDataSetChanged()
                activity.showEmpty()
            }
        }
    }
}
