/*
 * Declares a class with no members besides an empty companion object, so it holds no data.
 */
package com.gw.module_ui.bean

class BannerDataBean {
    companion object
}
