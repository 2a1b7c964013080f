/*
 * Shows a dialog where a VIN is picked from a spinner or typed into a text field, and a second
 * alert that asks to confirm the new value. onCreateDialog fills vinList with a fixed set followed
 * by the VINs saved under all_vin_num_list. It also hands the custom confirm and cancel views to
 * listeners that receive this fragment, while showConfirmDialog builds the confirmation alert.
 * When either dialog is dismissed, onDismiss passes the current vin to dismissListener, so vin has
 * to be set before then for the caller to get a value.
 */
package com.gw.tsp.module_serve.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.gw.tsp.lib_common.permission.DialogClickListener
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.widget.ViewClickHandler
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.activity.DialogViewClickListener

class InputSelectDialogFragment : DialogFragment() {
    companion object{
        const val DEFAULT_VALUE = 0
    }

    /**
     * Backs the spinner adapter directly, so the order of this list is the order of the spinner
     * items.
     */
    var vinList: MutableList<String> = arrayListOf()
    /**
     * Reported to dismissListener on dismiss; nothing in this class assigns it, so it stays null
     * unless set from outside.
     */
    var vin: String? = null

    @SuppressLint("SuspiciousIndentation")
    fun showConfirmDialog(newVin: String) {
        val alertDialog = AlertDialog.Builder(context)
            .setMessage("确认修改Vin码为$newVin？")
            .setPositiveButton("确认", ConfirmDialogClickListener(newVin,this, 2))
            .setNegativeButton("取消", DialogClickListener(this, 4))
            .create()
        // The fragment is the dismiss listener, so closing this alert also runs onDismiss below
        // and notifies dismissListener.
        alertDialog.setOnDismissListener(this)
        alertDialog.show()
        // The buttons are styled only after show(), because getButton returns null until the alert
        // has been shown.
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.color_212121))
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(18f)
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.color_FF4300))
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(18f)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(
            ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom)
        )
        val inflater: LayoutInflater = requireActivity().layoutInflater
        // Inflated with no parent because the view is handed to the builder. The builder adds no
        // buttons of its own, so the layout's btn_confirm and btn_cancel are the only actions.
        val dialogView: View = inflater.inflate(R.layout.dialog_input_select, null)
        val editText: EditText = dialogView.findViewById(R.id.editText)
        val spinner: Spinner = dialogView.findViewById(R.id.spinner)
        // 自定义按钮
        val btnConfirm: TextView = dialogView.findViewById(R.id.btn_confirm)
        val btnCancel: TextView = dialogView.findViewById(R.id.btn_cancel)
        // The first entry is prompt text, not a VIN, so spinner position 0 holds the prompt.
        val defaultVinList = arrayOf(
            "点我选择Vin码(输入新的Vin将被保存)",
            "LZTME4Y69SH007448",
            "LZT4G4Y9XRH006498",
            "LZT4G4Y92RH006527",
            "LZT4G4Y94RH006528",
            "LZT4G4Y96RH006529",
            "LZT4G4Y92RH006530",
            "LZTPE4K62RH006500",
            "LZTPE4K64RH006501",
            "LZTPE4K64RH006532",
            "LZTPE4K62RH006531",
            "LZT4G4Y91RH006552",
            "LZT4G4Y90RH006560",
            "LZT4G4Y99RH006542",
            "LZT4G4Y91RH006552",
            "LZT4G4Y93RH006567",
            "LZT4G4Y9XRH006548",
            "LZT4G4Y92RH006544",
            "LZT4G4Y92RH006561",
            "LZT4G4Y90RH006543",
            "LZT4G4Y97RH006555",
            "LZT4G4Y98RH006550",
            "LZT4G4Y95RH006554",
            "LZT4G4Y98RH006533",
            "LZT4G4Y91RH006535",
            "LZT4G4Y95RH006991",
            "LZT4G4Y95RH006568",
            "LZT4G4Y93RH006990",
            "LZT4G4Y94RH006528",
            "LZT4G4Y97RH006989",
            "LZT4G4Y96RH006529",
            "LZT4G4Y92RH006527",
        )
        vinList.addAll(defaultVinList)
        // 获取已保存的Vin列表
        vinList.addAll(XKeyValue.getStringSet("all_vin_num_list"))

        val spinnerAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, vinList)
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = spinnerAdapter
        // The confirm view passes the edit text, the spinner and this fragment to
        // DialogViewClickListener, so that listener has both input views at hand.
        btnConfirm.setOnClickListener(
            DialogViewClickListener(
                editText,
                spinner,
                this,
                1)
        )
        btnCancel.setOnClickListener(
            ViewClickHandler(
                this,
                22
            )
        )
        builder.setView(dialogView)
        return builder.create()
    }

    var dismissListener: OnDialogDismissListener? = null

    interface OnDialogDismissListener {
        fun onDismissed(vin: String?)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismissed(vin)
    }
}
