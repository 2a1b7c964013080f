/*
 * Declares an empty public listener interface with no methods.
 */
package com.gw.tsp.module_home.widget;

public interface OnViewPagerListener {
}
