/*
 * Declares a class whose only member is an empty companion object.
 */
package com.gw.tsp.lib_network.utils

class ErrorCode{
    companion object

}
