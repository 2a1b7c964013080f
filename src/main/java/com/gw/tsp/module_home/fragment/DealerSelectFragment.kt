/*
 * Shows a dialog at the bottom of the screen that lists dealers and reports the choice to the
 * hosting activity through SelectValue. The area text and the dealer list are stored in the
 * fragment's arguments, not in fields, so a recreated fragment can show them again. onCreateDialog
 * builds the window, finds the views and wires the clicks. Picking a dealer reports the PanyBean
 * and then dismisses the dialog 100 ms later through a main-thread Handler. Tapping the area row
 * reports "showArea" with no bean, and cancel only dismisses.
 */
package com.gw.tsp.module_home.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gw.tsp.module_home.R
import com.gw.tsp.module_home.bean.PanyBean

class DealerSelectFragment() : DialogFragment(), View.OnClickListener {
    // Area and dealers are kept in the arguments, so the dialog the system recreates lists them.
    constructor(area: String, dealers: MutableList<PanyBean>) : this() {
        arguments = Bundle()
        this.area = area
        this.dealers = dealers
    }

    private var dealerLayout: RelativeLayout? = null
    private var cancelButton: TextView?= null
    var areaText: TextView? = null
    private var dealerList: RecyclerView? = null
    private var selectListener: SelectValue? = null
    /**
     * Reads and writes go straight to the arguments; an unset area reads as an empty string.
     */
    var area: String
        get() = requireArguments().getString("area", "")
        set(value) = requireArguments().putString("area", value)
    /**
     * The setter stores a new ArrayList copy so the value can be saved as a Serializable. The
     * getter casts it back and throws if the "dealers" key was never set.
     */
    @Suppress("UNCHECKED_CAST")
    var dealers: MutableList<PanyBean>
        get() = requireArguments().getSerializable("dealers") as MutableList<PanyBean>
        set(value) = requireArguments().putSerializable("dealers", ArrayList(value))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity must implement SelectValue, or this cast throws as soon as the
        // dialog attaches.
        selectListener = activity as SelectValue
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancle -> dialog?.dismiss()
            // Dismisses first and then tells the activity to show the area choice, passing null
            // because no dealer was picked.
            R.id.rl_dealersel -> {
                dialog?.dismiss()
                selectListener?.apply {
                    onAreaSelected(
                        "showArea",
                        null
                    )
                }
            }
        }
    }
    interface SelectValue {
        fun onAreaSelected(area: String?, bean: PanyBean?)
    }

    private val dismissMessage = 1001
    /**
     * Runs on the main looper so a delayed dismiss happens on the UI thread; only what ==
     * dismissMessage is handled.
     */
    private val handler: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // 处理message
                when (msg.what) {
                    dismissMessage -> dialog?.dismiss()
                }
            }
        }

    /**
     * The dialog uses no title bar, a transparent background and the bottom animation style, and
     * is pinned to the bottom at full width. Views come from the dialog's own content view because
     * this fragment builds its dialog without onCreateView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog: Dialog? = null
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            dialog = Dialog(fragmentActivity, R.style.BottomDialog)
        }
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.home_dlgfragment_dealerselect)
        dialog.setCanceledOnTouchOutside(true)
        val window: Window? = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setWindowAnimations(R.style.AnimBottom)
        val params: WindowManager.LayoutParams = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Takes half the display height, for example 1920 px gives 960 px; the integer division
        // drops any odd pixel.
        params.height = requireActivity().windowManager.defaultDisplay.height * 1 /2
        window.attributes = params


        cancelButton = dialog.findViewById(R.id.tv_cancle)
        dealerLayout = dialog.findViewById(R.id.rl_dealersel)
        areaText = dialog.findViewById(R.id.tv_area)
        dealerList = dialog.findViewById(R.id.rv)
        cancelButton?.setOnClickListener(this)
        dealerLayout?.setOnClickListener(this)
        dealerList?.layoutManager = LinearLayoutManager(activity)
        // The dealers getter reads the list from the arguments each time, so the adapter and the
        // click handler below each get their own read of it.
        val dealerAdapter = DealerAdapter(dealers)
        dealerList?.adapter = dealerAdapter
        dealerAdapter.setOnItemClickListener(object : DealerAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                val panyBean: PanyBean = dealers[position]
                panyBean.companyName
                selectListener?.apply {
                    onAreaSelected(
                        "",
                        panyBean
                    )
                }
                // The selection is reported first, and the dialog is dismissed 100 ms later
                // through the handler, not at once.
                handler.sendEmptyMessageDelayed(dismissMessage, 100)
            }
        })
        areaText?.text = area

        return dialog
    }

    /**
     * Binds each PanyBean to a row with its company name and address. The list it shows is fixed
     * when the adapter is created.
     */
    class DealerAdapter(panyList: MutableList<PanyBean>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        val dealers: List<PanyBean> = panyList
        var itemClickListener: OnItemClickListener? = null

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.home_item_dealer, parent, false)
            return ViewHolder(view)
        }

        /**
         * Every bind resets the background and check icon to the unselected drawables, so no row
         * keeps a selected look after its holder is reused.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val vh = holder as ViewHolder
            val panyBean: PanyBean = dealers[position]
            vh.companyNameText.text = panyBean.companyName
            vh.addressText.text = panyBean.address
            vh.itemLayout.setBackgroundResource(R.drawable.home_ordersel_bg_normal1)
            vh.checkIcon.setBackgroundResource(R.drawable.home_model_no_selected)
            vh.itemLayout.setOnClickListener(AdapterItemClickListener(this, vh, position, 0))
        }

        override fun getItemCount(): Int {
            return dealers.size
        }

        fun setOnItemClickListener(itemClickListener: OnItemClickListener?) {
            this.itemClickListener = itemClickListener
        }

        interface OnItemClickListener {
            fun onItemClick(v: View?, position: Int)
        }

        /**
         * The row layout must contain all four ids; a missing one makes `!!` throw when the holder
         * is created.
         */
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var itemLayout: LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_dealer)!!
            var companyNameText: TextView = itemView.findViewById<TextView>(R.id.tv_company_name)!!
            var addressText: TextView = itemView.findViewById<TextView>(R.id.tv_company_address)!!
            var checkIcon: ImageView = itemView.findViewById<ImageView>(R.id.iv_check)!!

        }
    }
}
