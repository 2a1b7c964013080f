/*
 * Fills the order details screen from a loaded BuyNowOrderBean. The class is a function object, so
 * the activity's observer calls it with each result. It writes through the activity's viewBinding
 * and sets both the text and the visibility of each row. Order state "2" counts as allocated and
 * also reveals the sales section. The dealer, enterprise and sales rows are shown or blanked
 * depending on whether their fields are empty, "0" or a specific order way.
 */
package com.gw.tsp.module_mine.activity

import android.text.TextUtils
import android.view.View
import com.gw.tsp.lib_common.utli.GlideUtils
import com.gw.tsp.lib_common.utli.RegexUtils
import com.gw.tsp.lib_common.utli.StringUtils
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.bean.BuyNowOrderBean

internal class BuyNowOrderRenderer(private val activity: BuyNowOrderDetailsActivity) : (BuyNowOrderBean?) -> Unit {

    override fun invoke(it: BuyNowOrderBean?) {
        // A null result leaves whatever the views already show.
        if (it == null) {
            return
        }
        val orderState = BuyNowOrderDetailsActivity.INITIAL_STATE
        activity.viewBinding.orderInfo.tvOrderNo.text = "订单编号：" + it.orderNumber

        // "1", null and any unknown value all map to the waiting-for-allocation text.
        val orderStateStr = when (it.orderState) {
            "1" -> {
                activity.getString(R.string.wait_allocation)
            }
            "2" -> {
                activity.getString(R.string.had_allocation)
            }
            else -> {
                activity.getString(R.string.wait_allocation)
            }
        }

        // the sales contact section is only shown once the order has been allocated
        activity.viewBinding.salesInfo.infoLayout.visibility = if ("2" == it.orderState) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // 显示图片
        GlideUtils.loadUrl(it.orderPictureUrl, activity.viewBinding.imageView)
        activity.viewBinding.orderInfo.tvOrderStatus.text = "订单状态：$orderStateStr"
        activity.viewBinding.orderInfo.tvOrderTitle.visibility = View.VISIBLE
        // Only the integer part is formatted; for example, "12345.60" becomes "12345" before
        // formatThousands. A value without a dot is passed whole.
        activity.viewBinding.orderInfo.tvOrderTitle.text = "意向金：${StringUtils.formatThousands(it.unitPrice?.substringBefore("."))}元"
        // The colour and quantity rows are forced visible on every render.
        activity.viewBinding.testDriveInfo.tvCarColour.visibility = View.VISIBLE
        activity.viewBinding.testDriveInfo.tvQuantity.visibility = View.VISIBLE

        activity.viewBinding.testDriveInfo.tvCarSeries.text = "车型：${it.carSeriesName}"
        activity.viewBinding.testDriveInfo.tvCarColour.text = "颜色：${it.carColour ?: ""}"
        activity.viewBinding.testDriveInfo.tvQuantity.text = "购买数量：${it.quantity}辆"

        activity.viewBinding.reserveInfo.tvBuyerName.text = "购车人姓名：${it.userName}"
        activity.viewBinding.reserveInfo.tvBuyerPhone.text = "购车人电话：${RegexUtils.formatPhone(it.accountTel)}"
        // isEmpty is true for both null and "", and either one hides the dealer row.
        if (!TextUtils.isEmpty(it.orderDealer)) {
            activity.viewBinding.reserveInfo.tvAgency.text = "经销商：${it.orderDealer ?: ""}"
            activity.viewBinding.reserveInfo.tvAgency.visibility = View.VISIBLE
        } else {
            activity.viewBinding.reserveInfo.tvAgency.visibility = View.GONE
        }

        // The enterprise row is visible only for orderWay "2", but its text is still set in every
        // case.
        if ("2" == it.orderWay) {
            activity.viewBinding.reserveInfo.tvEnterpriseName.visibility = View.VISIBLE
        } else {
            activity.viewBinding.reserveInfo.tvEnterpriseName.visibility = View.GONE
        }
        activity.viewBinding.reserveInfo.tvEnterpriseName.text = "企业名称：${it.orderFirm ?: ""}"
        // A null or "0" sales name is shown as an empty value after the caption.
        val orderMarketName = if (it.marketName != null && "0" != it.marketName) {
            it.marketName
        } else {
            ""
        }

        activity.viewBinding.salesInfo.tvSalesName.text = "销售姓名：$orderMarketName"

        // The same rule applies to the phone: "0" or null shows an empty value.
        val orderMarketPeople = if (it.marketPeople != null && "0" != it.marketPeople) {
            it.marketPeople.toString()
        } else {
            ""
        }
        activity.viewBinding.salesInfo.tvSalesPhone.text = "联系电话：$orderMarketPeople"
    }
}
