/*
 * Takes a possibly null permission list and only calls toString on it.
 */
package com.gw.tsp.module_mine.fragment

object PermissionResultLogger : (List<String>?) -> Unit {
    override fun invoke(perms: List<String>?) {
        perms.toString()
    }
}
