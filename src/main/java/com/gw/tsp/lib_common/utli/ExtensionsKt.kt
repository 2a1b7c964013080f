/*
 * Small Android helpers that find the Activity behind a Context, load an image URL with Glide, and
 * map a Boolean to a visibility.
 */
package com.gw.tsp.lib_common.utli

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.gw.tsp.lib_common.R

/**
 * Unwraps ContextWrapper layers until an Activity appears, otherwise null.
 */
fun findActivity(context: Context): Activity? {
    return when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}

fun ImageView.loadImage(url: String?) {
    Glide.with(context)
            .asDrawable()
            .load(url)
            .placeholder(R.color.color_f5f5f5)
            .into(this)
}

fun Boolean.toVisibility(): Int {
    return if (this) {
        View.VISIBLE
    } else {
        // false gives GONE, so the view also frees its layout space.
        View.GONE
    }
}
