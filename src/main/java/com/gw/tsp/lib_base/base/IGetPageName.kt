/*
 * Contract for classes that report their page name as a string.
 */
package com.gw.tsp.lib_base.base

interface IGetPageName {
    fun getPageName(): String
}
