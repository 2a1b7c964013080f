/*
 * Applies a vehicle ability query result to the car control fragment, turning controls, buttons
 * and stored flags on or off according to which ability codes the vehicle reports. Only the first
 * result is read: the values of every map in its abilityItems are pooled into one list, and each
 * code is then checked by membership. The NOA flag is written to XKeyValue only while the
 * fragment's needRefresh is set, and the scroll update runs only while firstLoad is set. Because
 * UserCarModelHandler sets both flags, it decides when those two steps run again.
 */
package com.gw.tsp.module_serve.fragment

import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import com.gw.tsp.lib_base.bean.CarAblityQueryResult
import com.gw.tsp.lib_common.persistence.XKeyValue

import java.util.ArrayList

internal class AbilityQueryHandler(private val fragment: CarControlFragment) :
    (MutableList<CarAblityQueryResult>?) -> Unit {

    override fun invoke(it: MutableList<CarAblityQueryResult>?) {
        // A null or empty list disables remote controls and AC, while a non-empty list whose first
        // item has null abilityItems leaves the fragment unchanged.
        if (!CollectionUtils.isEmpty(it)) {
            val result: CarAblityQueryResult = it?.get(0) ?: return
            val abilityItems = result.abilityItems
            if (abilityItems != null) {
                // Order and duplicates across maps don't matter, because the list is only queried
                // with contains.
                val list = ArrayList<Any?>()
                for (card in abilityItems) {
                    list.addAll(card.values)
                }
                //车辆是否支持车控功能
                if (list.contains("AB-YCCK01")) {
                    fragment.setControlsEnabled(true)
                    fragment.viewActive = true
                } else {
                    fragment.setControlsEnabled(false)
                    fragment.viewActive = false
                }

                //車輛是否支持遙控行駛
                if (list.contains("AB-YCYR01")) {
                    fragment.mBinding.btnSpecial.visibility = View.VISIBLE
                } else {
                    fragment.mBinding.btnSpecial.visibility = View.GONE
                }

                //車輛是否支持一鍵關停車窗
                if (list.contains("AB-YJGTC01")) {
                    fragment.mBinding.btnCloseWindows.visibility = View.VISIBLE
                } else {
                    fragment.mBinding.btnCloseWindows.visibility = View.GONE
                }

                //AB-NOA
                // 处理NOA状态
                if (fragment.needRefresh) {
                    // 1. 处理不同情况下的NOA状态
                    if (list.contains("AB-NOA")) {
                        // 当前车辆有NOA能力
                        val currentVin = result.vin
                        // The key joins the VIN and the code, so a VIN of X gives "X_AB-NOA" and
                        // each vehicle keeps its own flag.
                        XKeyValue.putBoolean("${currentVin}_AB-NOA", true)
                    } else {
                        // 当前车辆无NOA能力
                        val currentVin = result.vin
                        XKeyValue.putBoolean("${currentVin}_AB-NOA", false)
                    }
                    // Cleared so the flag is written once, until needRefresh is set again.
                    fragment.needRefresh = false
                }

                // 处理AB-RYFD01能力的状态
                fragment.pendingFlag = if (list.contains("AB-RYFD01")) {
                    true
                } else {
                    false
                }

                // 首次加载时更新显示状态
                if (fragment.firstLoad) {
                    fragment.updateScrollVisibility()
                }

                // 根据能力设置ac按钮启用状态
                if (list.contains("AB-KQQX01")) {
                    fragment.setAcEnabled(true)
                } else {
                    fragment.setAcEnabled(false)
                }
            }
        } else {
            fragment.setControlsEnabled(false)
            fragment.viewActive = false
            fragment.setAcEnabled(false)
        }

    }
}
