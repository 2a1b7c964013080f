/*
 * Groups two PrivacyDialog click listeners. Both implement gotoHtml, agree and disagree with empty
 * bodies, so calling any callback on either listener does nothing.
 */
package com.obvevel.ccvehicle.util

import com.obvevel.ccvehicle.dialog.PrivacyDialog

class PrivacyAgreementUtil {

    class InitPrivacyDialog1 : PrivacyDialog.OnClickListener {
        override fun gotoHtml(url: String) {

        }

        override fun agree() {

        }

        override fun disagree() {

        }
    }

    /**
     * Same empty callbacks as InitPrivacyDialog1, kept as a separate type.
     */
    class InitPrivacyDialog2 : PrivacyDialog.OnClickListener {
        override fun gotoHtml(url: String) {

        }

        override fun agree() {

        }

        override fun disagree() {

        }
    }

}
