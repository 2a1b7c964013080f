/*
 * Shows a full-screen, transparent dialog for a service station with an ll_gaode row, an ll_baidu
 * row and a cancel row. The station and mode live in the fragment arguments and are read back
 * through getters on each access. onCreate sets the style, onCreateDialog and onCreateView remove
 * the title and stretch the window, and onViewCreated chooses which rows show by mode. Every click
 * is routed to NavigationClickListener with its own code.
 */
package com.gw.tsp.module_serve.fragment

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.gw.tsp.lib_base.bean.ServiceStationDTO
import com.gw.tsp.module_serve.R

class NavigationDialogFragment() : DialogFragment() {
    // Kept in the arguments, so the dialog the system recreates has the same station and options.
    constructor(serviceStation: ServiceStationDTO, mode: Int) : this() {
        arguments = Bundle().apply { putSerializable("serviceStation", serviceStation); putInt("mode", mode) }
    }
    /**
     * requireArguments throws IllegalStateException when the fragment was made with the empty
     * constructor and no arguments were set.
     */
    val serviceStation: ServiceStationDTO get() = requireArguments().getSerializable("serviceStation") as ServiceStationDTO
    /**
     * getInt yields 0 when the key is missing, and 0 matches none of the mode branches below.
     */
    val mode: Int get() = requireArguments().getInt("mode")
    companion object{
        const val DEFAULT_VALUE = 0
    }

    /**
     * 检测手机是否安装对应应用
     */
    fun isPackageInstalled(context: Context, packName: String):Boolean {
        // Builds a list of every package name returned by getInstalledPackages, then checks
        // whether packName is in it; a null result leaves the list empty, so the answer is false.
        val manager: PackageManager = context.packageManager
        var packNames: MutableList<String> = ArrayList()
        val pak: MutableList<PackageInfo>? = manager.getInstalledPackages(0)
        if (pak != null) {
            for (i in pak.indices) {
                val temp = pak[i].packageName
                packNames.add(temp);
            }
        }
        return packNames.contains(packName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it is done here rather than in
        // onCreateDialog.
        setStyle(STYLE_NO_TITLE, R.style.FullSreenDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // 设置对话框无标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // LAYOUT_FULLSCREEN lets the content draw under the status bar, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the transparent statusBarColor to take
        // effect.
        dialog?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog?.window?.statusBarColor = Color.TRANSPARENT
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // 加载布局文件
        val view = inflater.inflate(R.layout.fragment_navigation_dialog, container, false)
        return view
    }

    override fun onResume() {
        super.onResume()
        // DialogFragment shows its dialog in onStart, so the full-screen size is applied again
        // here once the window is showing.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val llGaode = view.findViewById<LinearLayout>(R.id.ll_gaode)
        val llBaidu = view.findViewById<LinearLayout>(R.id.ll_baidu)
        val llCancel = view.findViewById<LinearLayout>(R.id.ll_cancel)
        val viewIndicator = view.findViewById<View>(R.id.view_indicator)
        // Mode 1 shows only ll_gaode, 2 shows only ll_baidu, and 3 shows both plus view_indicator;
        // any other value keeps the visibilities set in the layout.
        if (mode == 1) {
            llGaode.visibility = View.VISIBLE
            llBaidu.visibility = View.GONE
            viewIndicator.visibility = View.GONE
        } else if (mode == 2) {
            llGaode.visibility = View.GONE
            llBaidu.visibility = View.VISIBLE
            viewIndicator.visibility = View.GONE
        } else if (mode == 3) {
            llGaode.visibility = View.VISIBLE
            llBaidu.visibility = View.VISIBLE
            viewIndicator.visibility = View.VISIBLE
        }

        // Each target gets its own code: 0 and 1 for the two rows, 2 for ll_cancel and 3 for the
        // root view itself.
        llGaode.setOnClickListener(NavigationClickListener(this, 0))
        llBaidu.setOnClickListener(NavigationClickListener(this, 1))
        llCancel.setOnClickListener(NavigationClickListener(this, 2))
        view.setOnClickListener(NavigationClickListener(this, 3))
    }
}
