/*
 * Declares an empty class with no members or state.
 */
package com.gw.tsp.lib_base.util

class WebSocketUtil {

}
