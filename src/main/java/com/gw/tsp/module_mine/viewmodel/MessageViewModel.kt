/*
 * Loads messages page by page. pullMsgByOffset picks an addressee from the sender type, then posts
 * it with offset and size to the message URL from the configured message module. requestHttp
 * delivers the result to msgResultBeanLiveData.
 */
package com.gw.tsp.module_mine.viewmodel

import com.gw.tsp.lib_base.base.BaseViewModel
import com.gw.tsp.lib_base.extend.requestHttp
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.lib_network.utils.SingleLiveEvent
import com.gw.tsp.module_mine.api.MineApiService
import com.gw.tsp.module_mine.bean.MsgResultBean
import com.gw.tsp.module_mine.repository.MineRepository
import com.obvevel.lib_db.model.ModuleMsg

class MessageViewModel : BaseViewModel() {
    /**
     * Sender type codes compared with the senderType argument; only SENDER_PERSONAL and
     * SENDER_SYSTEM change the addressee.
     */
    val SENDER_ORGANIZATON = 1
    val SENDER_ROLE = 2

    val SENDER_PERSONAL = 3
    val SENDER_SYSTEM = 4

    override fun getPageName(): String =
        "mine"

    private val repository = MineRepository()
    val msgResultBeanLiveData = SingleLiveEvent<ApiResult<MsgResultBean>>()
    private val moduleMsg = BaseConfigUtil.configModel?.moduleMsg
    /**
     * Kept between calls, so any other sender type reuses the previous addressee, or the empty
     * string before the first match.
     */
    private var addressee: String = ""

    fun pullMsgByOffset(
        senderType: Int,
        offsize: Long,
        size: Int,
    ) {

        // 收件人: 个人为 open_id@appId, 系统为 appId@appId
        if (senderType == SENDER_PERSONAL) {
            // With open_id "u1" and appId "a" this gives "u1@a"; a null configModel is
            // interpolated as the text "null".
            addressee = "${XKeyValue.getString("open_id", "")}@${BaseConfigUtil.configModel?.appId}"
        } else if (senderType == SENDER_SYSTEM) {
            addressee = "${BaseConfigUtil.configModel?.appId}@${BaseConfigUtil.configModel?.appId}"
        }

        requestHttp(
            { (repository.service as MineApiService).getMsgByOffset( moduleMsg?.urlGetMsgByOffset.toString(), repository.getRequestBody(
                "addressee" to addressee,
                "offset" to offsize,
                "size" to size
            ) ) },
            msgResultBeanLiveData
        )
    }
}
