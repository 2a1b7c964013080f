package com.gw.tsp.module_serve.fragment

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens a service entry's routerTo: a web address in the web page, anything else as an ARouter
 * path.
 */
fun String.jump() {
    if (startsWith("http://") || startsWith("https://")) {
        ARouter.getInstance().build("/web/webViewPage").withString("url", this).navigation()
    } else {
        ARouter.getInstance().build(this).navigation()
    }
}
