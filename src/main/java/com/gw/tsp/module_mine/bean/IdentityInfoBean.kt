package com.gw.tsp.module_mine.bean

import java.io.Serializable

/**
 * 实名认证信息
 *
 */
data class IdentityInfoBean(
        val isIdentity:Int,//1 已认证 0 未认证
        val name:String?,//姓名正则 名字姓名中间不能有空格
        val idNo:String?,//身份证号
        val pic:String?,//本地上传身份证照片 例子:img.png，promise.jpg，不能使用中文
        val identityUrl:String?,//放接口返回的identity_url fileName
        val identityInfo:String?,
        val uploadInfo:String?,
) : Serializable
