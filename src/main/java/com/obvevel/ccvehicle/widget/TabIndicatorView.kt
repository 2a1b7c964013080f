/*
 * A ConstraintLayout that fills itself with its inflated layout when built and exposes the binding
 * to its child views.
 */
package com.obvevel.ccvehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.seltero.ccvehicle.databinding.ViewTabIndicatorBinding

class TabIndicatorView: ConstraintLayout {

    /**
     * Runs after super(), so context is set; attaching to this adds the children directly.
     */
    val viewBinding = ViewTabIndicatorBinding.inflate(LayoutInflater.from(context), this, true)


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr)


}
