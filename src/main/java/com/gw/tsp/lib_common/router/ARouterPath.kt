/*
 * Declares ARouterPath, an empty class with no members or behaviour.
 */
package com.gw.tsp.lib_common.router

class ARouterPath
