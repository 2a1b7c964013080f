package com.gw.tsp.module_home.bean

/**
 * <pre>
 * Function    : 车型参数
</pre> *
 */
data class CarTypeParamBean(val name: String, val value: String)
