/*
 * Holds no data; a receiver learns only that an instance was sent.
 */
package com.gw.tsp.lib_base.event

class UserBindingSuccessEvent
