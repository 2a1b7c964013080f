/*
 * Holds nullable endpoint URLs for identity handling: urlIsUserIdentity, submission,
 * video-recognition dataId and result, and the check done when changing phone number.
 */
package com.obvevel.lib_db.model

data class ModuleIdentityModel(

    val urlIsUserIdentity:String? = null,
    /**
     * 提交用户身份信息
     */
    val urlSubmitUserIdentity:String? = null,
    /**
     * 获取视频识别dataId
     */
    val urlCreateDataId:String? = null,
    /**
     * 获取视频识别结果
     */
    val urlIdentityResult:String? = null,
    /**
     * 检查更换手机号时，检查用户身份信息是否正确
     */
    val urlCheckIdentity:String? = null


)
