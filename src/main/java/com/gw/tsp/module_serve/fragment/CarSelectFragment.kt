/*
 * Shows a dialog pinned to the top of the screen that lists the user's cars and lets one be
 * picked. The cars and the position to scroll to come from the "CARBEANLIST" and "SELECTED"
 * arguments, read when the dialog is created. A tap leaves only that car checked and stores its
 * VIN, when present, under "current_select_vin_num". It then posts a SelectedCarEvent with the
 * position and asks the main-looper handler to dismiss the dialog 100 ms later.
 */
package com.gw.tsp.module_serve.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gw.tsp.lib_base.bean.UserCarDetailBean
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.adapter.CarSelectAdapter
import com.gw.tsp.module_serve.event.SelectedCarEvent
import org.greenrobot.eventbus.EventBus

class CarSelectFragment : DialogFragment() {
    /**
     * Row scrolled to the top of the list; it stays 0 when the fragment has no arguments.
     */
    private var selectedPosition = DEFAULT_POSITION
    private var recyclerView: RecyclerView? = null
    private var carList : ArrayList<UserCarDetailBean>? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (arguments != null) {
            // Bundle.getInt gives 0 when "SELECTED" is absent, so the list then opens at its first
            // car.
            selectedPosition = requireArguments().getInt("SELECTED")
            carList = requireArguments().getSerializable("CARBEANLIST") as ArrayList<UserCarDetailBean>?
            carList?.size
        }
        val dialog = Dialog(activity!!, R.style.TopDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.serve_dlgfragment_carselect)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.statusBarColor = Color.WHITE
        window.setWindowAnimations(R.style.AnimTop)
        val wl = window.attributes
        wl.gravity = Gravity.TOP
        wl.width = WindowManager.LayoutParams.MATCH_PARENT
        // More than three cars caps the window at 45% of the display height so the list scrolls
        // inside it, e.g. a 2000 px display gives 900 px. Three or fewer cars, or no list at all,
        // let the window wrap its content.
        carList?.size?.let {
            if(it > 3){
                wl.height = (requireActivity().windowManager.defaultDisplay.height * 0.45).toInt()
            }else{
                wl.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }?: kotlin.run {
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        window.attributes = wl
        recyclerView = dialog.findViewById(R.id.rv)
        val linearLayoutManager = LinearLayoutManager(activity)
        recyclerView?.layoutManager = linearLayoutManager
        // The scroll is requested before the adapter is set; the layout manager keeps it as a
        // pending position and applies it on the first layout.
        linearLayoutManager.scrollToPositionWithOffset(selectedPosition, 0)
        // With no car list there is no adapter, so no click listener is attached either.
        val mAdapter = carList?.let { CarSelectAdapter(it) }
        recyclerView?.adapter = mAdapter
        mAdapter?.let {
            it.onItemClickListener = (object : CarSelectAdapter.OnItemClickListener{
                @SuppressLint("NotifyDataSetChanged")
                override fun onItemClick(itemView: View?, position: Int) {
                    // Clearing every flag before setting one keeps exactly one car checked after
                    // each tap.
                    carList!!.forEach { ut -> ut.checked = false }
                    carList!![position].checked = true
                    carList!![position].carVin?.let { it1 ->
                        XKeyValue.putString("current_select_vin_num",
                            it1
                        )
                    }
                    // Here it is the adapter from the enclosing let; a full refresh redraws the
                    // checked state of every row.
                    it.notifyDataSetChanged()
                    EventBus.getDefault().post(SelectedCarEvent(position))

                    handler.sendEmptyMessageDelayed(dismissWhat, 100)
                }
            })
        }
        val mTvMine = dialog.findViewById<TextView>(R.id.tv_my_car)
        mTvMine.setOnClickListener { }
        return dialog
    }

    /**
     * Message code that the handler below treats as a dismiss request.
     */
    val dismissWhat = 1000
    /**
     * Bound to the main looper, so the dismiss runs on the UI thread; if the fragment no longer
     * has a dialog, dialog is null and nothing happens.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if(msg.what == dismissWhat){
                this@CarSelectFragment.dialog?.dismiss()
            }
        }
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
