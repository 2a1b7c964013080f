/*
 * Application subclass that adds nothing to BaseApplication.
 */
package com.gw.tsp.module_home.application;

import com.gw.tsp.lib_base.base.BaseApplication;

public class ModuleApplication extends BaseApplication {
}
