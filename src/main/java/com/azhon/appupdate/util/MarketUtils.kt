/*
 * Declares two empty nested classes and an empty companion object, with no behavior.
 */
package com.azhon.appupdate.util

class MarketUtils {
    class PACKAGE_NAME
    class BRAND

    companion object {

    }
}
