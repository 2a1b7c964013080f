/*
 * Shows an advertisement as a full-screen dialog with a transparent background and status bar,
 * built from an AdvertisementDTO passed in the fragment arguments under the key "AD". onCreate
 * reads that argument and applies the full-screen theme. onCreateView configures the window and
 * inflates the layout. onViewCreated then fills the image, text, text color and checkbox
 * visibility from the DTO, leaving any field that is null as the layout defines it. Every
 * dismissal goes through onDismiss, which notifies closeListener.
 */
package com.gw.tsp.module_serve.widget

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.gw.tsp.lib_base.bean.AdvertisementDTO
import com.gw.tsp.module_serve.R

import q.rorbin.verticaltablayout.util.DisplayUtil

class AdvertisementDialogFragment : DialogFragment() {

    companion object {
        const val defaultCode = 0
    }

    /**
     * Set in onCreate; stays null when there are no arguments or no "AD" entry, and then
     * onViewCreated only wires up the close button.
     */
    private var advertisement: AdvertisementDTO? = null
    /**
     * Invoked from onDismiss, so it fires whenever the dialog is dismissed, whether through the
     * close icon or otherwise.
     */
    var closeListener: OnCloseListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the DialogFragment builds its dialog, because the style
        // only affects dialogs created after it is set.
        setStyle(STYLE_NO_TITLE, R.style.FullSreenDialogTheme)
        advertisement =  arguments?.getParcelable("AD")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) // 无标题
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 全屏布局，状态栏透明--start--
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Lets the layout extend under the status bar while keeping insets stable; with the
        // transparent status bar color below, the ad covers the whole screen.
        dialog?.window?.decorView?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                )
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog?.window?.statusBarColor = Color.TRANSPARENT
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        dialog?.window?.setLayout(-1, -1)
        // 全屏布局，状态栏透明--end--

        return inflater.inflate(R.layout.fragment_dialog_advance, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        closeListener?.onClose()
    }

    override fun onResume() {
        super.onResume()
        // Applies the full size again on every resume, after the DialogFragment has shown its
        // dialog in onStart.
        dialog?.window?.setLayout(-1, -1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))

        val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)
        val cbNotShow = view.findViewById<CheckBox>(R.id.cb_not_show)
        val adContent = view.findViewById<TextView>(R.id.tv_ad_content)
        //关闭广告页面
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // dismiss() leads to onDismiss, which calls closeListener.
            dismiss()
        }

        //广告图片
        advertisement?.let {

            // Both values must be present to resize the image; if either is missing, iv_icon keeps
            // its size from the layout. They are passed to DisplayUtil.dp2px as dp values.
            val height = it.height?.toInt()
            val width = it.width?.toInt()
            if(height != null && width != null){
                // These fresh params carry no layout rules or margins, so any that the layout set
                // on iv_icon are replaced.
                val imageLayoutParams = RelativeLayout.LayoutParams(
                    DisplayUtil.dp2px(context,width.toFloat()),
                    DisplayUtil.dp2px(context,height.toFloat())
                )
                ivIcon.layoutParams = imageLayoutParams
            }
            it.adImg?.let { bitmap ->
                Glide.with(requireActivity()).asBitmap()
                    .load(bitmap)
                    .into(ivIcon)
            }
            it.content?.let {
                adContent.text = it
            }
            // Color.parseColor throws IllegalArgumentException for text it cannot parse, such as a
            // missing "#"; only the empty string is skipped.
            it.contentColor?.let {
                if(!TextUtils.isEmpty(it))
                    adContent.setTextColor(Color.parseColor(it))
            }

            // A value of 0 shows the "don't show again" checkbox, any other value hides it, and
            // null leaves the layout's visibility unchanged; this class never reads the checkbox
            // state.
            it.everyTimeShow?.let {
                if(it == 0)
                    cbNotShow.visibility = View.VISIBLE
                else
                    cbNotShow.visibility = View.GONE
            }
        }
    }

    interface OnCloseListener {
        fun onClose()
    }
}
