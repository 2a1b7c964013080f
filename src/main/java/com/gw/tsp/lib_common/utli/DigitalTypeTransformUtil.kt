/*
 * Declares an empty class with no members or behavior.
 */
package com.gw.tsp.lib_common.utli

class DigitalTypeTransformUtil {
}
