/*
 * Receives LiveData values for the personal info screen and acts on them according to the
 * constructor's mode. Mode 0 stores area options on the activity. The other modes pass an
 * ApiResult to convertActivityResult with a matching handler: mode 1 loads profile info, mode 2
 * handles a save, and any other mode passes a string result to AvatarUrlHandler. Each branch casts
 * the value, so an instance must only observe LiveData of the type its mode expects.
 */
package com.gw.tsp.module_mine.activity

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_common.bean.AreaOptionsBean
import com.gw.tsp.lib_network.state.ApiResult

/**
 * TODO：个人信息观察者监听
 */
class PersonalInfoObserver(private val activity: PersonalInfoActivity, private val mode: Int) :
    Observer<Any?>
{
    override fun onChanged(t: Any?) {
        when (mode) {
            //0地区数据
            0 -> {
                // A null value sets selectedArea back to null, which makes the region click in
                // PersonalInfoClickListener do nothing.
                val t = t as AreaOptionsBean?
                activity.selectedArea = t

            }

            //1处理接口返回
            1 -> {
                val t = t as ApiResult<com.gw.tsp.lib_base.bean.PersonalInfoBean>
                activity.apply {
                    convertActivityResult(
                        t,
                        PersonalInfoActivity.MineInfoHandler(activity)
                    )
                }
            }

            //2处理接口返回
            2 -> {
                val t = t as ApiResult<com.gw.tsp.module_mine.bean.PersonalInfoBean>
                activity.apply {
                    convertActivityResult(
                        t,
                        PersonalInfoActivity.SaveSuccessHandler(activity)
                    )
                }
            }

            //其他：处理接口返回
            else -> {
                val t = t as ApiResult<String>
                activity.apply {
                    convertActivityResult(
                        t,
                        PersonalInfoActivity.AvatarUrlHandler(activity)
                    )
                }
            }

        }
    }
}
