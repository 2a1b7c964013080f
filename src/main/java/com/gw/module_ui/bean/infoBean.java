/*
 * An empty type that serves as the banner adapter's item type.
 */
package com.gw.module_ui.bean;

public class infoBean {
}
