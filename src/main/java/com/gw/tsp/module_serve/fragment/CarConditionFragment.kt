/*
 * Shows a bottom sheet for one of four modes: defrost, parking AC, engine or AC. It offers a
 * duration slider in minutes. The mode and the enabled flag live in the fragment arguments.
 * configure can change enabled and selectedTime, but only before onViewCreated reads them. Moving
 * the slider updates selectedTime, and confirm sends that value to listener.onSelected and then
 * dismisses. When enabled, the timed modes lock the slider at the current duration. Parking AC
 * hides the time controls and switches the button text to close.
 */
package com.gw.tsp.module_serve.fragment

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.widget.MoveProgress

class CarConditionFragment() : BottomSheetDialogFragment() {
    // Kept in the arguments, so the sheet the system recreates has the same mode and state.
    constructor(mode: String, enabled: Boolean) : this() {
        arguments = Bundle().apply { putString("mode", mode); putBoolean("enabled", enabled) }
    }
    val mode: String get() = requireArguments().getString("mode", "")
    /**
     * Stored in the arguments, so a change made by configure survives recreation. Both accessors
     * throw if no arguments were set.
     */
    var enabled: Boolean
        get() = requireArguments().getBoolean("enabled")
        set(value) = requireArguments().putBoolean("enabled", value)
    companion object {
        const val DEFAULT_TIME = 0
    }

    /**
     * Also set through setListener. When it is null, confirm only dismisses the sheet.
     */
    @JvmField var listener: ControlDialogListener? = null
    lateinit var titleTv: TextView
    lateinit var timeTilteTv: TextView
    lateinit var confirmBtn: TextView
    lateinit var timeSettingTv: TextView
    lateinit var timeControlLyt: ConstraintLayout
    lateinit var timeSettingSeekBar: MoveProgress

    /**
     * Defaults to 10. The slider listener replaces it, and so does configure when given a positive
     * time.
     */
    var selectedTime: Int = 10 //单位：分钟
    val timeValues: List<String> = listOf(
        "Low",
        "16.5", "17", "17.5", "18", "18.5", "19", "19.5", "20", "20.5", "21", "21.5", "22", "22.5",
        "23", "23.5", "24", "24.5", "25", "25.5", "26", "26.5", "27", "27.5", "28", "28.5", "29",
        "29.5", "30", "30.5", "31", "31.5",
        "High"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_air_condition, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated has initialised the lateinit slider. The progress is set one
        // step above selectedTime, so 10 minutes gives progress 11.
        timeSettingSeekBar.setProgress(selectedTime + 1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleTv = view.findViewById(R.id.tv_title)
        timeTilteTv = view.findViewById(R.id.tv_sub_title_one)
        val confirmLayout = view.findViewById<LinearLayout>(R.id.lyt_confirm)
        timeControlLyt = view.findViewById(R.id.lyt_control_time)
        val cancelView = view.findViewById<TextView>(R.id.btn_cancel)
        timeSettingTv = view.findViewById<TextView>(R.id.tv_setting_time)
        timeSettingSeekBar = view.findViewById(R.id.mp_move_progress)
        confirmBtn = view.findViewById(R.id.btn_confirm)

        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            listener?.onSelected(selectedTime)
            dismiss()
        }

        // Each progress change rewrites the label in minutes and updates selectedTime, which
        // confirm later sends.
        timeSettingSeekBar.progressListener = {
            timeSettingTv.text = "$it 分钟"
            selectedTime = it
        }
        // An unknown mode leaves the layout's title and its visibility untouched.
        when(mode){
            "DEFROST_POWER"->{
                titleTv.text = "除霜"
                showTimeTitle()
            }
            "PARKING_AC_POWER"->{
                titleTv.text = "驻车空调"
                timeControlLyt.visibility = View.GONE
                timeTilteTv.visibility = View.GONE
            }
            "ENGINE_POWER"->{
                titleTv.text = "发动机控制"
                showTimeTitle()
            }
            "AC_POWER"->{
                titleTv.text = "空调"
                showTimeTitle()
            }
        }

        // The close text appears only for parking AC when enabled. Every other case shows the open
        // text, including the other modes when enabled.
        if (enabled && mode =="PARKING_AC_POWER"){
            confirmBtn.setText("立即关闭")
        }else{
            confirmBtn.setText("立即开启")
        }
        // Enabled timed modes lock the slider at the current duration, and the label shows the
        // bare number without the minutes suffix. Parking AC and disabled modes leave the slider
        // free.
        if (enabled && mode != "PARKING_AC_POWER"){
            updateConfirmState(false)
            timeSettingSeekBar.setProgress(selectedTime + 1)
            timeSettingTv.text = "$selectedTime"
        }else{
            updateConfirmState(true)
        }
    }

    fun setListener(listener: ControlDialogListener) {
        this.listener = listener
    }

    fun updateConfirmState(isEnabled: Boolean) {
        // The only state that changes is the slider's intercept flag: a false isEnabled sets
        // progressIsIntercept to true, and a true isEnabled clears it.
        if (isEnabled){
            ColorStateList.valueOf(Color.parseColor("#2478FF"))
            timeSettingSeekBar.progressIsIntercept = false
        }else{
            ColorStateList.valueOf(Color.parseColor("#B4B8CC"))
            timeSettingSeekBar.progressIsIntercept = true
        }
    }

    /**
     * Must run after the two-argument constructor, because setting enabled needs the arguments. It
     * must also run before onViewCreated for the button text and slider lock to reflect it. A
     * null, zero or negative time keeps the current selectedTime.
     */
    fun configure(
        enabled: Boolean,
        temp: Int?, time: Int?
    ) {
        this.enabled = enabled
        if (temp != null) {
        }
        if (time != null && time > 0) {
            selectedTime = time
        }
    }
    fun showTimeTitle(){
        timeTilteTv.visibility = View.VISIBLE
    }

}
