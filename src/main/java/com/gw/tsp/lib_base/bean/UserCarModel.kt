package com.gw.tsp.lib_base.bean

/**
 * Only ssoId, whiteListStatus and vin may be null; equality compares every field, so a changed
 * accessToken makes instances unequal.
 */
data class UserCarModel(
	val accessToken: String, // tsp的TOKEN
	val avatar: String,
	val birthday: String,  // 生日
	val email: String,  //邮箱
	val flag: String, //门店后台标识 为空或失效展示
	val gender: Int,  //性别
	val gwId: String,  // TSPId
	val isSecurityPasswordExist: String, // 安全密码设置时间有值已设置 反之未设置
	val nick: String,  // 用户昵称
	val ownerType: Int,  // 用户类型
	val phone: String,  // 手机号
	val protocolStatus: Int, // 隐私协议签署状态,0:同意,1:拒绝,2:未签暑
	val remarkName: String,  //添加的备注名称
	val roleCode: String, // 用户角色标识 01：主 02:子账号
	val ssoId: String?,
	val userState: Int,  // 1类明用户  2类型用户
	val whiteListStatus: String?,
	val vin: String?,  // 缺省车架号
)
