package com.gw.tsp.module_home.bean

/**
 * <pre>
 * Function    : 车型
</pre> *
 */
data class CarTypeBean(
    val id: Int,
    val name: String,
    val year: String? = null,
    val url: String,
    val bigUrl: String,
    val colorName: String?,
    val optionals: String?,//配置名字集合
    val price: Int?,//车型的限时价格
    val params: List<CarTypeParamBean>?,
    var checked: Boolean?//是否当前选中的
)
