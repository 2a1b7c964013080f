/*
 * Declares ParseCityJsonData as a class with no members or behavior.
 */
package com.gw.tsp.lib_common.utli

class ParseCityJsonData
