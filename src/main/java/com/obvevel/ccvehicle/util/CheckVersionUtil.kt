/*
 * Declares a class with no members, state or behaviour.
 */
package com.obvevel.ccvehicle.util

class CheckVersionUtil {

}
