/*
 * Carries the nullable UserCarBean type so a Moshi adapter can be built for it.
 */
package com.gw.tsp.module_mine.fragment

import com.gw.tsp.lib_base.bean.UserCarBean
import com.gw.tsp.lib_common.utli.MoshiUtils

class UserCarBeanTypeToken : MoshiUtils.TypeToken<UserCarBean?>()
