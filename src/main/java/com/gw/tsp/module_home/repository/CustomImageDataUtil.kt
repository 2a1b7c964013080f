/*
 * Declares a class with no fields or methods, so it holds no state.
 */
package com.gw.tsp.module_home.repository

class CustomImageDataUtil {
}
