package com.gw.tsp.module_home.bean

/**
 * <pre>
 * Function    : 车辆图片结果
</pre> *
 */
data class CarImageList (
    val currentPage: Int,
    val totalCount: Int,
    val pageSize: Int,
    val totalPage: Int,
    val rows: List<CarImageInfo>?,
    )
