/*
 * Works like the first-link listener but reads index 1, so each list needs at least two entries.
 */
package com.obvevel.ccvehicle.dialog

import android.view.View

internal class PrivacySecondLinkClickListener(
    private val builder: PrivacyDialog.Builder,
    private val urls: MutableList<String>,
    private val titles: MutableList<String>
): (View) -> Unit {
    override fun invoke(v: View) {
        PrivacyDialog.Builder.navigateToWebPage(builder, urls[1], titles[1])
    }
}
