/*
 * Holds a log tag taken from the class name and JPEG as its compress format.
 */
package com.gw.tsp.lib_common.utli

import android.graphics.Bitmap

class ImageCompressHelper {
    private val TAG = ImageCompressHelper::class.simpleName
    private val mFormat = Bitmap.CompressFormat.JPEG
}
