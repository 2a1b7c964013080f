/*
 * A Serializable holder with a non-null id and a nullable name, address and checked flag; as a
 * plain class it compares by reference.
 */
package com.gw.tsp.module_home.bean

import java.io.Serializable

class PanyBean(
        val id: Int,
        val companyName: String?,
        val address: String?,
        val checked: Boolean?) : Serializable
