/*
 * Holds one buy-now order's fields, each defaulting to an empty string or null, and derives an
 * OrderState1 constant from the order's state text.
 */
package com.gw.tsp.module_mine.bean

import java.io.Serializable
import java.util.EnumSet

/**
 * Every field is nullable, so callers must handle null as well as the defaults.
 */
data class BuyNowOrderBean(
	val orderId     : String?   = "",
	val orderNumber : String?   = "",
	val userId      : String?   = "",
	val orderDate   : String?   = "",
	val location    : String?   = "",
	val createTime  : String?   = "",
	val updateTime  : String?   = "",
	val avatar      : String?   = "",
	val orderCity   : String?   = "",
	val quantity    : Int?      = null,
	val orderPrice  : String?   = "",
	val orderState: String?   = "",
	val userName: String?   = "",
	val accountTel: String?   = "",
	val orderFirm: String?   = "",
	val orderDealer: String?   = "",
	val marketName: String?   = "",
	val marketPeople: String?   = "",
	val carSeriesName: String?   = "",
	val typeName: String?   = "",
	val year: String?   = "",
	val carColour: String?   = "",
	val orderWay: String?   = "",
	val unitPrice: String?   = "",
	val orderPictureUrl: String?   = "",
):Serializable{
	/**
	 * Recomputed from orderState on each read; the getter never reads the stored value.
	 */
	var state: OrderState1?=null
	get() {
		EnumSet.allOf(OrderState1::class.java).forEach {
			// Kotlin's == is null-safe, so a null orderState matches only a constant whose state
			// is null; the first match in declaration order wins.
			if (it.state==this.orderState){
				return  it
			}
		}
		// Reached when no constant's state equals orderState.
		return null
	}
}
