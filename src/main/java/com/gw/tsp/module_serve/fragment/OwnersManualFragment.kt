package com.gw.tsp.module_serve.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * One page of the owner's manual (车辆使用 / 保修政策 / 保养说明); the pages carry no content of
 * their own yet.
 */
class OwnersManualFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = TextView(inflater.context).apply {
        text = "暂无内容"
        setTextColor(Color.parseColor("#FF999999"))
        gravity = Gravity.CENTER
    }
}
