/*
 * Shows a bottom sheet for a fast cooling or fast heating mode and passes a tap on its confirm
 * button to a listener. The mode string is stored in the fragment arguments. onViewCreated reads
 * it twice: once to fill the title and temperature text, and once, on each confirm tap, to decide
 * whether to call the listener. Both known modes call the same onConfirm. Any other mode leaves
 * the layout's own text in place, and a confirm tap then does nothing.
 */
package com.gw.tsp.module_serve.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gw.tsp.module_serve.R

class AirSpeedControlFragment() : BottomSheetDialogFragment() {
    // Kept in the arguments, so the sheet the system recreates has the same mode.
    constructor(mode: String) : this() {
        arguments = Bundle().apply { putString("mode", mode) }
    }
    /**
     * requireArguments throws when the no-arg constructor was used and no arguments were set. A
     * missing key gives the empty string, which matches neither mode.
     */
    val mode: String get() = requireArguments().getString("mode", "")
    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Set by the caller after construction. It is not stored in the arguments, so a sheet the
     * system recreates has no listener until one is assigned again.
     */
    var listener: ControlAirSpeedDialogListener? = null
    lateinit var titleTv: TextView
    lateinit var airTempTv: TextView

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
        return inflater.inflate(R.layout.fragment_air_speed_mode, container, false)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleTv = view.findViewById(R.id.tv_title)
        airTempTv = view.findViewById(R.id.tv_sub_title_one)
        // Confirm does not dismiss the sheet. With a null listener, the tap has no effect.
        view.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            if (mode == "AIR_COOLING") {
                listener?.onConfirm()
            } else if (mode == "AIR_HEATING") {
                listener?.onConfirm()
            }
        }
        if (mode == "AIR_COOLING") {
            titleTv.text = "极速降温"
            airTempTv.text = "空调温度: LO（最低温）"
        } else if (mode == "AIR_HEATING") {
            titleTv.text = "极速升温"
            airTempTv.text = "空调温度: HI（最高温）"
        }
    }

}
