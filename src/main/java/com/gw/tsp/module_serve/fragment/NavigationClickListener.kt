/*
 * Turns a tap in NavigationDialogFragment into an external navigation request toward
 * fragment.serviceStation, with action choosing the target. Actions 0 and 1 each check that a
 * particular map app package is installed, then start an intent whose URI is built from the
 * station's coordinates and name; when the package is missing they show a long toast instead.
 * Every branch, whether navigation started or not, ends by dismissing the dialog.
 */
package com.gw.tsp.module_serve.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast

class NavigationClickListener(private val fragment: NavigationDialogFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The intent is started only when the package check passes, and its URI takes
                // dlat, dlon and dname straight from serviceStation.
                if (fragment.isPackageInstalled(fragment.requireContext(), "com.autonavi.minimap")) {
                    val intent = Intent()
                    intent.data = Uri.parse(
                        "amapuri://route/plan/?dlat=" + fragment.serviceStation.latitude + "&dlon=" +
                                fragment.serviceStation.longitude + "&dname=" + fragment.serviceStation.name + "&dev=0&t=0"
                    )
                    fragment.startActivity(intent)
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        "您尚未安装高德地图",
                        Toast.LENGTH_LONG
                    ).show()
                }

                fragment.dismiss()
            }

            1 -> {
                if (fragment.isPackageInstalled(fragment.requireContext(), "com.baidu.BaiduMap")) {
                    // 使用Intent打开百度地图并导航
                    if (fragment.serviceStation.latitude == null || fragment.serviceStation.longitude == null) {
                        // This null check is what lets the !! on lat and lng below succeed. When
                        // either coordinate is missing, only a toast is shown.
                        Toast.makeText(
                            fragment.requireContext(),
                            "坐标错误",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        // 将目的地经纬度转换为百度坐标系
                        val lat = fragment.serviceStation.latitude
                        val lng = fragment.serviceStation.longitude
                        // earth is the distance of (lat, lng) from the origin. gcy adds
                        // 0.00002·sin(lat·π) to it, and gcx adds 0.000003·cos(lng·π) to atan2(lat,
                        // lng). result holds sin(gcx)·gcy + 0.006 first and cos(gcx)·gcy + 0.0065
                        // second. For lat = lng = 0: earth = 0, gcy = 0 and gcx = 0.000003, giving
                        // (0.006, 0.0065).
                        val earth = Math.sqrt(lat!! * lat + lng!! * lng)
                        val gcy = Math.sin(lat * Math.PI) * 0.00002 + earth
                        val gcx = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * Math.PI)
                        val result = doubleArrayOf(Math.sin(gcx) * gcy + 0.006, Math.cos(gcx) * gcy + 0.0065)
                        // 构建Intent
                        val intent = Intent()
                        // result[0] is written first after latlng, the origin parameter is left
                        // empty, and the station's city fills region.
                        intent.data = Uri.parse(
                            "baidumap://map/direction?region=" + fragment.serviceStation.city
                                    + "&origin=&destination=latlng:"
                                    + result[0] + "," + result[1]
                                    + "|name:" + fragment.serviceStation.name
                                    + "&mode=driving"
                        )
                        fragment.startActivity(intent)

                    }
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        "您尚未安装百度地图",
                        Toast.LENGTH_LONG
                    ).show()
                }
                // This runs on every path of action 1, so the dialog closes whether navigation
                // started, a coordinate was null or the app was missing.
                fragment.dismiss()
            }

            // Action 2 and any unlisted action do nothing but dismiss.
            2 -> {
                fragment.dismiss()
            }

            else -> {
                fragment.dismiss()
            }
        }
    }
}
