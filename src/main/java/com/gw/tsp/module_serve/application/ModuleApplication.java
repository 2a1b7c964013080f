/*
 * Declares the module's application class, which inherits all of its behavior from BaseApplication
 * unchanged.
 */
package com.gw.tsp.module_serve.application;

import com.gw.tsp.lib_base.base.BaseApplication;

public class ModuleApplication extends BaseApplication {}
