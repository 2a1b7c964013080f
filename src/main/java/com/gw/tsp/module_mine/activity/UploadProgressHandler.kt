/*
 * Shows upload progress as a whole percent padded to width three, e.g. 50 of 200 gives " 25", with
 * padding spaces turned into en spaces.
 */
package com.gw.tsp.module_mine.activity

internal class UploadProgressHandler(private val activity: OpinionSubmitActivity) : (Int, Int) -> Unit {

    override fun invoke(current: Int, total: Int) {
        val percent = current * 100 / total
        val remaining = activity.mUploadedCount
        activity.updateLoadingMessage(String.format("上传中%3d%%...", percent).replace(" ", "\u2002"))
    }
}
