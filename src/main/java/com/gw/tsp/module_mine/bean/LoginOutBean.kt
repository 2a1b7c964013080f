/*
 * Single-field holder whose msg string can be reassigned after construction.
 */
package com.gw.tsp.module_mine.bean

data class LoginOutBean(
  var msg: String
)
