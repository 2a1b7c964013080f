package com.obvevel.lib_db.model

/**
 * 公共配置
 */
data class AppModel(
    val httpError : String? = null, //接口请求失败
    val serverError: String? = null, //数据请求失败
    val logoutTips: String? = null, //重新登录提示
    val authFailed: String? = null, //认证失败弹窗提示
    val deleteReadme: DeleteReadmeModel? = null, //注销说明数据
    val deleteConfirm: List<String>? = null, //注销二次确认文案
    val staticUserInfo: String? = null,
    val staticPolicy: String? = null, //登录注册页面隐私协议
    val staticDelete: String? = null, //注销账号说明链接
    val staticIdentity: String? = null, //用户中心身份证
)
