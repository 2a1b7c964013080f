/*
 * Binds service info cards with a title, content, note, and an icon and background image loaded by
 * Glide. A click on a card goes to itemClickListener with its position. When a card's routerTo
 * contains "callHotLine", the content becomes an underlined blue link that opens the phone dialer
 * with that number. One ClickableSpan is shared by all such rows; its phoneNumber is refreshed on
 * each bind, but a tap reads the number from the tapped TextView first.
 */
package com.gw.tsp.module_serve.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gw.tsp.lib_base.bean.ServeInfoDTO
import com.gw.tsp.lib_common.utli.SpanUtils
import com.gw.tsp.lib_common.utli.setDelayClickListener
import com.gw.tsp.module_serve.R

class ServeInfoListAdapter(private val ServeInfoList: List<ServeInfoDTO>, context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemClickListener: OnItemClickListener? = null
    /**
     * One span object serves every hotline row, so its phoneNumber field holds whichever row was
     * bound last.
     */
    private val clickHotLine = object : ClickableSpan() {
        var phoneNumber: String = ""
        override fun onClick(widget: View) {
            // The tapped TextView's text wins, so a row showing "123" dials 123 even if another
            // row was bound later. The stored phoneNumber is used only when the widget is not a
            // TextView, and it is overwritten with the value found.
            phoneNumber = (widget as? TextView)?.text?.toString() ?: phoneNumber
            if (TextUtils.isEmpty(phoneNumber)) {
                ToastUtils.showShort("服务热线为空")
                return
            }
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            val phoneIntent = Intent(Intent.ACTION_DIAL)
            phoneIntent.action = Intent.ACTION_DIAL
            phoneIntent.data = Uri.parse("tel:$phoneNumber")
            context.startActivity(phoneIntent)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Link text gets the app's blue and an underline, whatever the TextView's own text
            // colour is.
            ds.color = ContextCompat.getColor(context, R.color.color_0A7AFF)
            ds.isUnderlineText = true
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val serveIcon: ImageView = view.findViewById(R.id.iv_serve_icon)
        val backgroundImage: ImageView = view.findViewById(R.id.img_container_bg)
        val titleView: TextView = view.findViewById(R.id.tv_title)
        val contentView: TextView = view.findViewById(R.id.tv_content)
        val noteView: TextView = view.findViewById(R.id.tv_note)
        val containerLayout: RelativeLayout = view.findViewById(R.id.rl_container)
    }

    /**
     * 信息项的点击事件。
     */
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    override fun getItemCount() = ServeInfoList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view =
            LayoutInflater.from(context).inflate(R.layout.serve_item_serve_info, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val serveInfoDTO = ServeInfoList[position]

        viewHolder.titleView.text = serveInfoDTO.title
        // A null routerTo compares as false here and takes the plain-text branch.
        if (serveInfoDTO.routerTo?.contains("callHotLine") == true) {
            val content = serveInfoDTO.content
            if (content != null) {
                clickHotLine.phoneNumber = content
                SpanUtils.with(viewHolder.contentView)
                    .append(content)
                    .setClickSpan(clickHotLine)
                    .create()
            } else {
                // Clears the text so a recycled view does not keep the previous row's content.
                viewHolder.contentView.text = null
            }
        } else {
            // A plain assignment also replaces any span text left on a recycled view.
            viewHolder.contentView.text = serveInfoDTO.content
        }
        viewHolder.noteView.text = serveInfoDTO.note
        Glide.with(viewHolder.itemView.context)
            .load(serveInfoDTO.titleIcon)
            .into(viewHolder.serveIcon)
        Glide.with(viewHolder.itemView.context)
            .load(serveInfoDTO.backgroundImg)
            .into(viewHolder.backgroundImage)
        viewHolder.containerLayout.setDelayClickListener {
            // position is the value captured at this bind. this is the lambda's receiver, passed
            // as the View argument, not the adapter.
            itemClickListener?.onItemClick(this, position)
        }
    }
}
