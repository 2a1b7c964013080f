/*
 * Fills the order, test-drive and dealer sections of the details screen from one
 * TestDriveOrderBean. The bean is delivered through the LiveData observer set up in
 * TestDriveOrderDetailsActivity. Each field is written as a fixed Chinese label followed by its
 * value. A value of "0" or null in the time, sales name and sales phone fields is treated as
 * empty.
 */
package com.gw.tsp.module_mine.activity

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import com.gw.tsp.lib_common.utli.TimeDateUtil
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.bean.TestDriveOrderBean
import com.gw.tsp.module_mine.databinding.MineActivityTestDriveOrderDetailsBinding

internal class TestDriveOrderRenderer(private val activity: TestDriveOrderDetailsActivity) :
    (TestDriveOrderBean?) -> Unit {

    @SuppressLint("SetTextI18n")
    override fun invoke(testDriveOrderDetails: TestDriveOrderBean?) {
        // A null bean leaves every view as it was.
        if (testDriveOrderDetails != null) {
            activity.viewBinding.orderInfo.tvOrderNo.text =  "订单编号：" +testDriveOrderDetails.orderNumber
            var  tvOrderStatus = ""
               // Only "2" maps to the allocated text; "1" and any other value, such as "3" or
               // null, show the waiting-for-allocation text.
               when (testDriveOrderDetails.driveState) {
                   "1" -> {
                       tvOrderStatus = activity.getString(R.string.wait_allocation)

                   }
                   "2" -> {
                       tvOrderStatus = activity.getString(R.string.had_allocation)
                   }
                   else -> {
                       tvOrderStatus = activity.getString(R.string.wait_allocation)
                   }
               }
            activity.viewBinding.orderInfo.tvOrderStatus.text =  "订单状态：" +tvOrderStatus
            activity.viewBinding.testDriveInfo.tvCarSeries.text  =  "试驾车型："  + testDriveOrderDetails.carSeriesName
            // Always shown, even when there is no time to display.
            activity.viewBinding.testDriveInfo.tvTestDriveTime.isVisible = true
            // "0" means no time is set, so only the label is shown; any other value is converted
            // from a timestamp using the pattern below.
            if ("0" != testDriveOrderDetails.driveTrltedate) {
                val settingEatTime = TimeDateUtil.timestampToDate(
                    testDriveOrderDetails.driveTrltedate,
                    "yyyy-MM-dd HH:mm:ss"
                )
                activity.viewBinding.testDriveInfo.tvTestDriveTime.text   = "试驾时间：$settingEatTime"
            } else {
                activity.viewBinding.testDriveInfo.tvTestDriveTime.text  = "试驾时间："
            }

            var tvShopInfo =  testDriveOrderDetails.disposeDealer
            activity.viewBinding.shopInfo.tvShopInfo.text = "经销商：" +tvShopInfo

            // Both null and "0" give an empty name, so the label reads "销售姓名：" alone.
            var  tvSalesName = if (testDriveOrderDetails.marketName != null && "0" != testDriveOrderDetails.marketName) {
                testDriveOrderDetails.marketName.toString()
            } else {
                ""
            }
            activity.viewBinding.shopInfo.tvSalesName.text  = "销售姓名：" + tvSalesName

            // Same rule as the name: null or "0" leaves only the phone label.
            var  tvSalesPhone =  if (testDriveOrderDetails.marketPeople != null && "0" != testDriveOrderDetails.marketPeople) {
                testDriveOrderDetails.marketPeople.toString()
            } else {
                ""
            }
            activity.viewBinding.shopInfo.tvSalesPhone.text  =  "联系电话：" +tvSalesPhone

        }

    }




}
