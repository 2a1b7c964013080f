/*
 * Declares a single callback, onLogin, with no arguments and no result.
 */
package com.gw.tsp.module_serve.fragment

interface LoginDialogListener {
    fun onLogin()
}
