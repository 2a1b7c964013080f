/*
 * Fills the details screen from a UserCarDetailBean; a null bean leaves every view unchanged.
 */
package com.gw.tsp.module_mine.activity

import com.gw.tsp.lib_base.bean.UserCarDetailBean
import com.gw.tsp.lib_common.utli.loadImage

class UserCarInfoBinder(private val activity: UserCarDetailsActivity) : (UserCarDetailBean?) -> Unit {
    override fun invoke(data: UserCarDetailBean?) {
        if (data != null) {
            activity.viewBinding.itemCarInfo.tvCarName.text = data.name
            // The rename row keeps its earlier text when the name is null or empty, while the
            // card's name view is overwritten anyway.
            if (!data.name.isNullOrEmpty()) {
                activity.viewBinding.tvCarRename.text = data.name
            }
            activity.viewBinding.itemCarInfo.tvCarLicencePlate.text = data.carPlateNumber
            activity.viewBinding.itemCarInfo.tvCarSeries.text = data.carSeriesName
            activity.viewBinding.itemCarInfo.tvCarVIN.text = data.carVin
            // A null authorizeNum shows as 0, and any other value is shown through toString.
            activity.viewBinding.tvCarAuthorizationNum.text = (data.authorizeNum ?: "0").toString()
            // Permission 2 gets its own label; 1 and every other value, null included, share the
            // first label.
            activity.viewBinding.tvAuthorityLevel.text = when (data.permission) {
                1 -> {
                    "所有权"
                }
                2 -> {
                    "使用权"
                }
                else -> {
                    "所有权"
                }
            }
            activity.viewBinding.itemCarInfo.ivCarSeriesLogo.loadImage(data.brandUrl)
            activity.viewBinding.itemCarInfo.ivCarImg.loadImage(data.pic)
        }
    }
}
