/*
 * Builds the station phone dialog in code. Two rows show the station master phone and the 24-hour
 * hotline of the ServiceStationDTO kept in the arguments, and a third row cancels. Each row passes
 * its action number to PhoneClickListener. dialPhone asks XXPermissions for the call-phone
 * permission and hands the number to PhoneCallPermissionCallback.
 */
package com.gw.tsp.module_serve.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.gw.tsp.lib_base.bean.ServiceStationDTO
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists

/**
 * 服务站电话弹窗: dials the station master (action 1) or the 24-hour hotline (action 2) after the
 * call permission is granted; action 0 closes it.
 */
class PhoneDialogFragment() : DialogFragment() {
    // Kept in the arguments, so the dialog the system recreates has the same station.
    constructor(station: ServiceStationDTO) : this() {
        arguments = Bundle().apply { putSerializable("station", station) }
    }
    /**
     * Read from the arguments on every access; requireArguments throws if the no-argument
     * constructor was used and no arguments were set.
     */
    val station: ServiceStationDTO get() = requireArguments().getSerializable("station") as ServiceStationDTO
    companion object {
        const val defaultValue = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        val padding = (16 * resources.displayMetrics.density).toInt()
        fun item(label: String, action: Int) = TextView(context).apply {
            text = label
            setTextColor(Color.parseColor("#FF333333"))
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            setOnClickListener(PhoneClickListener(this@PhoneDialogFragment, action))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // A null number shows as "--", and the row still gets its click listener.
            addView(item("店长电话 " + (station.stationMasterPhone ?: "--"), 1))
            addView(item("24小时热线 " + (station.hotline24h ?: "--"), 2))
            addView(item("取消", 0))
        }
    }

    fun dialPhone(phoneNumber: String) {
        // When the fragment is not attached, activity is null and no permission request is made.
        val activity = activity ?: return
        XXPermissions.with(activity)
            .permission(PermissionLists.getCallPhonePermission())
            .request(PhoneCallPermissionCallback(this, phoneNumber))
    }
}
