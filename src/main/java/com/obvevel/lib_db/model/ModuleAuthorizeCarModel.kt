package com.obvevel.lib_db.model

// 关于授权车辆的一些地址
data class ModuleAuthorizeCarModel(
    // 添加授权车辆地址
    val urlAddAuthorize: String? = null,
    // 删除授权车辆地址
    val urlDeleteAuthorize: String? = null,
    // 授权开关地址
    val urlAuthorizeSwitch :String ? = null,
    // 模板地址
    val urlAuthorizeTemplate :String ? = null
)
