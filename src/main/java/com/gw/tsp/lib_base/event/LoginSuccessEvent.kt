/*
 * Holds no data, so receivers can only match on its type.
 */
package com.gw.tsp.lib_base.event

class LoginSuccessEvent
