/*
 * Captures the List<AccountProtocolDTO> type so Moshi can build a list adapter.
 */
package com.gw.tsp.module_login.activity

import com.gw.tsp.lib_base.bean.AccountProtocolDTO
import com.gw.tsp.lib_common.utli.MoshiUtils

class ProtocolListTypeToken : MoshiUtils.TypeToken<List<AccountProtocolDTO>>()
