/*
 * A Dialog with a protected constructor that offers a callback interface for opening links,
 * agreeing and disagreeing, plus a Builder whose static helper opens a titled url in a web page.
 */
package com.obvevel.ccvehicle.dialog

import android.app.Dialog
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

class PrivacyDialog protected constructor(context: Context) : Dialog(context) {

    interface OnClickListener {
        fun gotoHtml(url: String)

        fun agree()

        fun disagree()
    }

    class Builder {

        companion object {
            /**
             * Opens the given url with the given title in the web view page.
             */
            @JvmStatic
            fun navigateToWebPage(
                builder: Builder, url: String?, title: String?
            ) {
                // Builds an ARouter request for the web view route, attaches the title and url as
                // string extras, then starts navigation.
                ARouter.getInstance()
                    .build("/web/webViewPage")
                    .withString("title", title)
                    .withString("url", url)
                    .navigation()
            }
        }
    }
}
