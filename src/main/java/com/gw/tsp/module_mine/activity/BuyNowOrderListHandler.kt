/*
 * Applies a loaded order list to BuyNowOrderActivity, showing the empty state or refreshing the
 * adapter.
 */
package com.gw.tsp.module_mine.activity

import com.gw.tsp.module_mine.bean.BuyNowOrderBean

internal class BuyNowOrderListHandler(
    private val activity: BuyNowOrderActivity
) : (List<BuyNowOrderBean>?) -> Unit {

    override fun invoke(list: List<BuyNowOrderBean>?) {
        //无数据
        if (list.isNullOrEmpty()) {
            activity.showEmpty()
        } else {
            activity.showContent()

            //刷新数据
            activity.adapter?.run {
                // If list were the adapter's own items, clear would empty it before addAll,
                // leaving nothing.
                if (list !== items) {
                    items.clear()
                    items.addAll(list)
                }
                notifyDataSetChanged()
            }
        }
    }
}
