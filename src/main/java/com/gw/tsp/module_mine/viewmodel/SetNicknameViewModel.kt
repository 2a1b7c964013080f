/*
 * Updates the user's nickname through MineRepository.modifyUserInfo, sending it to the configured
 * update-info address. The returned PersonalInfoBean result is delivered as a one-shot event.
 */
package com.gw.tsp.module_mine.viewmodel

import com.gw.tsp.lib_base.base.BaseViewModel
import com.gw.tsp.lib_base.extend.requestHttp
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.lib_network.utils.SingleLiveEvent
import com.gw.tsp.module_mine.bean.PersonalInfoBean
import com.gw.tsp.module_mine.repository.MineRepository

class SetNicknameViewModel : BaseViewModel() {
    override fun getPageName(): String =
        "mine"
    private val repository = MineRepository()
    private val urlUpdateInfo = BaseConfigUtil.configModel?.moduleUserInfoUpdate?.urlUpdateInfo

    val setNicknameLiveData = SingleLiveEvent<ApiResult<PersonalInfoBean>>()

    fun setNickName(accountId: String, nickname: String) {
        requestHttp({
            // The arguments are positional: the address, an empty string, the nickname, 0 and
            // another empty string. Their meaning is set by modifyUserInfo.
            repository.modifyUserInfo(
                urlUpdateInfo.toString(),
                "",
                nickname,
                0,
                ""
            )
        }, setNicknameLiveData)
    }
}
