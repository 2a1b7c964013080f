/*
 * Opens the web page with the url and title that the two shared holders contain when the click
 * happens, so values set later are used.
 */
package com.obvevel.ccvehicle.dialog

import android.view.View
import kotlin.jvm.internal.Ref

internal class PrivacyLinkClickListener(
    private val builder: PrivacyDialog.Builder,
    private val linkUrl: Ref.ObjectRef<String?>,
    private val titleStr: Ref.ObjectRef<String?>
): (View) -> Unit {
    override fun invoke(v: View) {
        PrivacyDialog.Builder.navigateToWebPage(builder, linkUrl.element, titleStr.element)
    }
}
