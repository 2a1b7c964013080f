/*
 * Bottom dialog that lists test-drive car types and lets the user pick one. The chosen model name
 * and the type list are kept in the fragment's arguments bundle. onAttach takes the host activity
 * as the SelectValue callback. onCreateDialog builds the window, checks each bean whose name
 * equals the stored model, and wires the adapter's click listener. A tap re-checks the list,
 * reports the position to the host, and closes the dialog 100 ms later through a main-looper
 * Handler.
 */
package com.gw.tsp.module_home.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gw.tsp.lib_common.widget.RecyclerViewSpacesItemDecoration
import com.gw.tsp.module_home.R
import com.gw.tsp.module_home.adapter.TestDriveCarTypeAdapter
import com.gw.tsp.module_home.bean.TestDriveCarTypeBean

class VehicleSelectFragment() :
    DialogFragment() {
    // Model and types are kept in the arguments, so the picker the system recreates lists them.
    constructor(model: String, carTypes: List<TestDriveCarTypeBean>) : this() {
        // The bundle must exist before the two assignments below, because both property setters
        // write through requireArguments().
        arguments = Bundle()
        this.selectedModel = model
        this.carTypes = carTypes
    }
    private var recyclerView: RecyclerView? = null
    private var selectedModel: String
        get() = requireArguments().getString("model", "")
        set(value) = requireArguments().putString("model", value)

    /**
     * Changes the model that starts checked the next time the list is shown.
     */
    fun updateModel(model: String) {
        // Throws IllegalStateException if the fragment came from the no-arg constructor and no
        // arguments were ever set.
        selectedModel = model
    }
    @Suppress("UNCHECKED_CAST")
    private var carTypes: List<TestDriveCarTypeBean>
        get() = requireArguments().getSerializable("carTypes") as List<TestDriveCarTypeBean>
        set(value) = requireArguments().putSerializable("carTypes", ArrayList(value))
    private var listener: SelectValue? = null

    /**
     * Message code that the handler below matches, so that only the delayed dismiss message closes
     * the dialog.
     */
    private val dismissMessageWhat: Int = 1000
    private val dismissHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // dialog?. keeps a late message from failing if the dialog is already gone.
            if (msg.what == dismissMessageWhat) dialog?.dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement SelectValue; otherwise this cast throws
        // ClassCastException on attach.
        listener = this.activity as SelectValue
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog: Dialog? = null
        activity?.also { act ->
            dialog = Dialog(act, R.style.BottomDialog)
        }
        // Throws if no activity was available, since the dialog is only created inside the also
        // block.
        dialog!!.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setContentView(R.layout.home_dlgfragment_vehicleselect)
            it.setCanceledOnTouchOutside(true)
            val window = it.window!!
            window.let { w ->
                w.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                w.setWindowAnimations(R.style.AnimBottom)
                val wl = w.attributes
                wl.gravity = Gravity.BOTTOM
                wl.width = ViewGroup.LayoutParams.MATCH_PARENT
                // With more than three types, the window is 56 percent of the display height (for
                // example, a 2000 px display gives 1120 px). With three or fewer types, the window
                // wraps its content.
                if (!carTypes.isNullOrEmpty() && carTypes.size > 3) {
                    wl.height = (requireActivity().windowManager.defaultDisplay.height * 0.56).toInt()
                } else {
                    wl.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                w.attributes = wl
            }
            recyclerView = it.findViewById(R.id.rv)
            val manager = LinearLayoutManager(activity)
            recyclerView?.addItemDecoration(RecyclerViewSpacesItemDecoration(hashMapOf("top_decoration" to 10)))
            recyclerView?.layoutManager = manager
            // Checked flags are recomputed every time the dialog is built, and every bean whose
            // name equals selectedModel is checked.
            for (bean in carTypes) {
                bean.checked = bean.name == selectedModel
            }
            val adapter = TestDriveCarTypeAdapter(carTypes)
            recyclerView?.adapter = adapter
            adapter.itemClickListener = (object : TestDriveCarTypeAdapter.OnItemClickListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onItemClick(view: View?, position: Int) {
                    //重置所有Item的选中状态
                    for (bean in carTypes) {
                        bean.checked = false
                    }
                    //将当前Item设置为选中
                    carTypes[position].checked = true
                    //通知数据源改变，刷新界面
                    adapter.notifyDataSetChanged()
                    // The host receives only the position, which indexes into carTypes as it is
                    // stored in the arguments.
                    if (null != listener) listener!!.onPositionSelected(position)
                    // The dialog stays visible for 100 ms after the tap, showing the new check
                    // before it closes.
                    dismissHandler.sendEmptyMessageDelayed(dismissMessageWhat, 100)
                }
            })
        }
        return dialog!!
    }

    /**
     * Callback the host activity implements to receive the tapped position.
     */
    interface SelectValue {
        fun onPositionSelected(position: Int)
    }
}
