/*
 * LoginCallback implementation that declares no members of its own.
 */
package com.gw.tsp.module_serve.fragment

import com.gw.tsp.lib_base.callback.LoginCallback

class PerformActionLoginCallback  :LoginCallback
{
}
