/*
 * Opens the first url and title in the web page when clicked; empty lists make the indexing throw.
 */
package com.obvevel.ccvehicle.dialog

import android.view.View

internal class PrivacyFirstLinkClickListener(
    private val builder: PrivacyDialog.Builder,
    private val urls: MutableList<String>,
    private val titles: MutableList<String>
): (View) -> Unit {
    override fun invoke(v: View) {
        PrivacyDialog.Builder.navigateToWebPage(builder, urls[0], titles[0])
    }
}
