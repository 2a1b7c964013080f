package com.gw.tsp.module_home.bean

/**
 * <pre>
 * Function    : 车辆图片操作
</pre> *
 */
class CarPictureOperator(val type: Int, val car: CarImageInfo? = null, val carList: List<CarImageInfo>? = null)
