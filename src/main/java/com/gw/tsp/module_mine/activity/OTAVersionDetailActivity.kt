/*
 * Shows the OTA upgrade version detail for the task id passed in the "TASKID" intent extra.
 * onCreate wires the title bar, works out which VIN to query from stored key-value data, registers
 * an observer on the view model's detail LiveData, then calls startTime and sends the query. The
 * reply goes from OTAViewModel through ActivityResultObserver into OTAVersionDetailResultHandler,
 * which reads viewBinding and DEFAULT_FLAG from this activity.
 */
package com.gw.tsp.module_mine.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.DeviceUtils
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.bean.UserCarBean
import com.gw.tsp.lib_base.bean.UserCarDetailBean
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.MoshiUtils
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.bean.BizData
import com.gw.tsp.module_mine.bean.OTARequestBean
import com.gw.tsp.module_mine.databinding.MineActivityOtaVersionDetailBinding
import com.gw.tsp.module_mine.viewmodel.OTAViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener

/**
 *@Description:ota 升级版本详情
 */
@Route(path = "/mine/OTAVersionDetailActivity")
class OTAVersionDetailActivity :
    BaseActivity<MineActivityOtaVersionDetailBinding>(MineActivityOtaVersionDetailBinding::inflate) {

    /**
     * Activity-scoped view model from viewModels(), so it survives configuration changes and is
     * the same instance that sends the query and holds the LiveData.
     */
    private val viewModel: OTAViewModel by viewModels()
    private lateinit var taskId: String
    lateinit var userCarBean: UserCarBean
    lateinit var vinStr: String

    companion object {
        /**
         * Index the result handler uses to pick a release note; 0 takes the first entry of
         * releaseNotes.
         */
        const val DEFAULT_FLAG = 0
    }


    override fun initSystemBar() {
        ImmersionBar.with(this).run {
            statusBarColor(R.color.color_F1F1F5)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // toString() on a missing extra gives the text "null", so taskId is set before the query
        // either way.
        taskId = intent.getStringExtra("TASKID").toString()

        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {
            }
        })

        // The stored selected VIN is the default, as on the history list.
        vinStr = XKeyValue.getString("current_select_vin_num")
        //读取绑定车辆信息
        val userCarBeanStr: String =
            XKeyValue.getString("vehicle_bind_info", "")
        // The bound-vehicle JSON is parsed only when something is stored; the !! below throws if
        // Moshi returns null for a non-empty string.
        if (userCarBeanStr.isNotEmpty().equals(true)) {
            userCarBean = MoshiUtils.fromJson(
                XKeyValue.getString(
                    "vehicle_bind_info", ""
                ), UserCarBean::class.java
            )!!

            // userCarDTOList holds lists of vehicles; only its first inner list is searched, and
            // only when that list exists and has at least one entry.
            if (userCarBean.userCarDTOList?.getOrNull(0).isNullOrEmpty().not()) {
                val userCarDetailBeans = userCarBean.userCarDTOList?.get(0)!!
                var userCarDetailBeansNew = ArrayList<UserCarDetailBean>()
                userCarDetailBeans.apply {
                    for (bean in this) {
                        if (bean.carVin == XKeyValue.getString("current_select_vin_num")) {
                            userCarDetailBeansNew.add(bean)
                        }
                    }
                    // Takes the first bean whose carVin equals current_select_vin_num; with no
                    // match vinStr keeps the stored selected VIN.
                    if (userCarDetailBeansNew.isNotEmpty()) {
                        vinStr = userCarDetailBeansNew[0].carVin.toString()
                    }
                }
            }
        }

        // Registered before queryVersionDetail, so the lifecycle-bound observer is already
        // attached when the view model posts the result.
        viewModel.otaVersionDetailResultLiveData.observe(
            this, ActivityResultObserver(
                this, OTAVersionDetailResultHandler(this)
            )

        )
        startTime()
        queryVersionDetail(taskId,vinStr)
    }

    private fun queryVersionDetail(taskId: String,vinStr: String) {
        // taskId goes in the second positional slot and the VIN is passed by name; the other
        // fields stay null.
        val bizData = BizData(
                    null,
                    taskId,
                    null,
                    null,
                    vin = vinStr
                )

           // Each request sends the device id from DeviceUtils.getUniqueDeviceId() along with the
           // business data.
           val otaRequestBean = OTARequestBean(
                    bizData = bizData,
                    deviceId = DeviceUtils.getUniqueDeviceId()
                )
        viewModel.queryVersionDetail(otaRequestBean)
    }

    override fun showNetError() {
        super.showNetError()
    }

    override fun showEmpty() {
        super.showEmpty()
    }

}
