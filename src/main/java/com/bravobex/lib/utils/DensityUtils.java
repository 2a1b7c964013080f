/*
 * Declares an empty public utility class that has no fields, methods or state.
 */
package com.bravobex.lib.utils;

public class DensityUtils {

}
