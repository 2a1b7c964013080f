/*
 * Module application class that inherits all its behaviour from BaseApplication unchanged.
 */
package com.gw.tsp.module_mine.application;

import com.gw.tsp.lib_base.base.BaseApplication;

public class ModuleApplication extends BaseApplication {
}
