/*
 * Declares SelectCityConst, an empty class with no members or behaviour.
 */
package com.gw.tsp.lib_common.selectcity

class SelectCityConst
