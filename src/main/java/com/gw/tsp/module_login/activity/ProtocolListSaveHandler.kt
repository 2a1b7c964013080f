/*
 * Handles a fetched agreement list. A null list is ignored, and a non-empty list opens the page
 * matching the activity's protocolType. The list, even when empty, is then saved as JSON under
 * "protocol_info", which LoginActivity reads when it is next created.
 */
package com.gw.tsp.module_login.activity

import com.gw.tsp.lib_base.bean.AccountProtocolDTO
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.MoshiUtils

internal class ProtocolListSaveHandler(private val activity: LoginActivity) : Function1<List<AccountProtocolDTO>?, Unit> {

    override fun invoke(it: List<AccountProtocolDTO>?) {
        it?.let { list ->
            if (list.isNotEmpty()) {
                LoginActivity.openProtocolPage(activity, list)
            }
            val adapter =
                MoshiUtils.moshiBuild.adapter<List<AccountProtocolDTO>>(ProtocolListTypeToken().type)
            XKeyValue.putString(
                "protocol_info",
                adapter.toJson(list)
            )
        }
    }
}
