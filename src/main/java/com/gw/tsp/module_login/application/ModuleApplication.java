/*
 * Declares the login module's application class, adding nothing to BaseApplication.
 */
package com.gw.tsp.module_login.application;

import com.gw.tsp.lib_base.base.BaseApplication;

public class ModuleApplication extends BaseApplication {
}
