/*
 * Holds shared keys, type codes, image category codes and name length limits used by the user-car
 * screens.
 */
package com.gw.tsp.module_mine.utils

object UserCarsConstant {
    const val car_id="car_id"

    const val user_car_binding_type="userType"

    const val long_time_str="2099-01-01"
    //企业用户
    const val car_binding_type_company_user=1
    //私有用户
     const  val   car_binding_type_private_user=2
    //享有
    const val   car_permission_owner=1
    //使用
     const val   car_permission_use=2


    /**
     * The four image codes are distinct but not in order; keep each value unchanged.
     */
    const val car_image_driving_license=8//驾驶证
    const val car_image_buy_car_invoice=9//购车发票
    const val car_image_power_attorney=7//授权书
    const val car_image_business_license=4//营业执照
    //车辆重命名最大字符长度
    const val  CAR_RENAME_MAX_LENGTH=40
    const val  COMPANY_NAME_MAX_LENGTH=50
    const val dataId="dataId"


    //扫我的车详情页面的地址
    const val linkUrl_userCarDetail="page=userCarDetail"





    // 激活信息:
    const val CAR_LOGIN_SCAN = "scan"
    const val CAR_LOGIN_CONFIRM = "confirm"

}
