/*
 * Only dealerId, orderCity and orderDealer may be null, and every other field has no default and
 * must be given, with orderPhone typed as Long and orderWay as Byte.
 */
package com.gw.tsp.module_home.bean

data class OrderInfoBean(
        val dealerId:Int?,
        val orderCity: String?,
        val orderDealer: String?,
        val orderModel:Int,
        val carColour:String,
        val orderFirm:String,
        val orderPeople:String,
        val orderPhone:Long,
        val unitPrice:Float,
        val orderPrice:Float,
        val orderWay: Byte,
        val quantity:Int,
        val userId:String
)
