package com.gw.tsp.module_serve.bean

/**
 * 车辆日统计记录
 */
data class VehicleRecordByDayBean(
    var avgVlty: String?=null, //车辆平均里程
    var eletyChg: String?=null, //平均充电电量
    var eletyChgTm: String?=null, //民平息充电时长
    var eletyChgTms: String?=null, //累计充电次数
    var eletyCsm: String?=null, //车辆能耗(KWH)
    var hygnChg: String?=null, //平均充氢量
    var hygnChgTms: String?=null, // 累计充氢次数
    var hygnCsm: String?=null, //车辆能耗 (KG)
    var isChrg: String?=null, //是否充电
    var isHygn: String?=null, //是否充氢
    var isOpn: String?=null, //车辆启动数
    var isRun: String?=null, //车辆运行数
    var maxVlty: String?=null, //最大里程(KM)
    var plate: String?=null, //车牌号
    var tkMdl: String?=null, //车辆型号
    var updateTm: String?=null, //更新时间
    var vin: String?=null, //车架编号
    var wkTm: String?=null, //车辆运行时长
    var wkmg: String?=null, //车辆总里程
)
