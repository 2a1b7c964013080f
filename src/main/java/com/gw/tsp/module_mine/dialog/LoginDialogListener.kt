/*
 * Declares a callback with a single no-argument method, onLogin.
 */
package com.gw.tsp.module_mine.dialog

interface LoginDialogListener{
    fun onLogin()
}
