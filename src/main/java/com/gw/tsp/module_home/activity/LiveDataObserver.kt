/*
 * Gives ApiResultObserver a second name, LiveDataObserver, usable interchangeably.
 */
package com.gw.tsp.module_home.activity

typealias LiveDataObserver = ApiResultObserver
