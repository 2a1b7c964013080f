/*
 * Wraps the view model's car-list repository call, using its car-list URL, as a suspend function
 * value that can be handed to requestHttpVMData.
 */
package com.gw.tsp.lib_base.viewmodel

import com.gw.tsp.lib_base.bean.UserCarBean
import com.gw.tsp.lib_network.base.BaseResponseData

internal class UserCarListRequest(private val viewModel: UserInfoViewModel) : suspend () -> BaseResponseData<UserCarBean> {
        override suspend fun invoke(): BaseResponseData<UserCarBean> {
            return viewModel.userInfoRepository.userCarList(viewModel.urlCarList)
        }
    }
