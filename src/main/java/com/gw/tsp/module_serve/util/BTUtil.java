/*
 * Empty class with no members beyond its implicit constructor.
 */
package com.gw.tsp.module_serve.util;

public class BTUtil {
}
