/*
 * Listens to OpinionSubmitActivity's feedback-type radio group and media grid. A check stores the
 * chosen button's text as mFeedbackType, which the submit listener requires to be non-empty. A
 * delete refreshes the "n/3" selected-count label.
 */
package com.gw.tsp.module_mine.activity

import android.view.View
import android.widget.RadioButton
import com.gw.tsp.lib_common.widget.XRadioGroup
import com.gw.tsp.module_mine.adapter.GridImageAdapter

class OpinionSubmitRadioListener(private val activity: OpinionSubmitActivity) : XRadioGroup.OnCheckedChangeListener,
    GridImageAdapter.OnItemDeleteClickListener {


    override fun onDeleteClick(position: Int) {
        activity.viewBinding.tvSelectNum.text = "${activity.mAdapter?.medias?.size}/3"
    }

    override fun onCheckedChanged(group: XRadioGroup, checkedId: Int) {
        // 根据选中的RadioButton获取对应的反馈类型文本
        val radioButton = activity.findViewById<View>(checkedId) as RadioButton
        activity.mFeedbackType = radioButton.text?.toString() ?: ""
    }
}
