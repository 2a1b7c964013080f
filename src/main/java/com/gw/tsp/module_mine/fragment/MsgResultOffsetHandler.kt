/*
 * Saves the server's message offset under a per-user key. This happens only when a non-empty
 * message result arrives while first_login_flag is set. The flag is then cleared, so later results
 * leave the stored offset untouched.
 */
package com.gw.tsp.module_mine.fragment

import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.module_mine.bean.MsgResultBean

internal object MsgResultOffsetHandler : (MsgResultBean?) -> Unit {
    override fun invoke(info: MsgResultBean?) {
        info?.let {
            //是否有未读消息
            if (info.messages.isNullOrEmpty()) return
            //数据持久化
            // offset
            var localOffset = 0L
            var key: String

            // With the flag unset, the stored offset is only read into localOffset and nothing is
            // written.
            if (!XKeyValue.getBoolean("first_login_flag", false)) {
                //是否是第一次登陆
                // The key is per user. For example, open_id "abc" gives "msg_offset_personalabc".
                key = "msg_offset_personal" + "${
                    XKeyValue.getString(
                        "open_id",
                        ""
                    )
                }"
                localOffset = XKeyValue.getLong(
                    key,
                    0
                )
            }
            //是否是第一次登陆
            if (XKeyValue.getBoolean("first_login_flag", false)) {
                // A null offset writes nothing, but the flag is still cleared below, so no offset
                // is saved on a later result either.
                info?.offset?.let {
                    // An empty open_id gives the bare prefix as the key.
                    key = "msg_offset_personal" + "${
                        XKeyValue.getString(
                            "open_id",
                            ""
                        )
                    }"
                    XKeyValue.putLong(key, it.toLong())
                }
                XKeyValue.putBoolean("first_login_flag", false)
            }
        }
    }
}
