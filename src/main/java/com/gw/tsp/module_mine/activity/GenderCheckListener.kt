/*
 * Keeps the activity's defaultSex in step with the gender radio group: the male radio's id selects
 * maleSex, and any other checked id selects femaleSex.
 */
package com.gw.tsp.module_mine.activity

import android.widget.RadioGroup

class GenderCheckListener(private val activity: PersonalInfoActivity) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == activity.viewBinding.maleRadio.id) {
            activity.defaultSex = activity.maleSex
        } else {
            activity.defaultSex = activity.femaleSex
        }

    }
}
