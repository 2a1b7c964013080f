/*
 * Builds the rows of the personal centre list. Each row has a Glide-loaded icon, a title, a
 * description badge and a split line that is hidden on the last row. The badge depends on the
 * row's linkUrl: UserIdentityPage rows show a real-name state from realNameStatus, and UserCarPage
 * rows show an upgrade state read from the JSON stored under "vehicle_bind_info" and route taps on
 * the badge. All other rows hide the badge. Both realNameStatus and the stored vehicle info are
 * read only during binding, so changes to them appear only after the rows are rebound.
 */
package com.gw.tsp.module_mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.gw.tsp.lib_base.bean.UserCarBean
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.MoshiUtils
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.bean.MineFragmentItemBean
import com.gw.tsp.module_mine.databinding.MineItemRvMineFragmentItemBinding

/**
 * 个人中心模块 item 的 列表适配器
 *
 */
class MineFragmentItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = mutableListOf<MineFragmentItemBean>()

    var itemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int = items.size

    /**
     * Only 1 gives the blue verified badge; -1 and every other value show the orange prompt to go
     * verify.
     */
    var realNameStatus: Int = -1

    /**
     * Appends and notifies only the new range, starting at the old size. For example, 3 existing
     * items plus 2 new ones gives notifyItemRangeInserted(3, 2).
     */
    fun addItems(items: List<MineFragmentItemBean>) {
        this.items.addAll(items)
        notifyItemRangeInserted(this.items.size - items.size, items.size)
    }

    inner class MineInfoViewHolder(var binding: MineItemRvMineFragmentItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MineInfoViewHolder -> {
                val info = items[position]
                Glide.with(holder.itemView.context).load(info.leftIcon).into(holder.binding.ivIcon)
                holder.binding.tvTitle.setText(info.title)
                holder.binding.tvDes.setText(info.des)
                // The tap reports the position passed to this bind call.
                holder.itemView.setOnClickListener { itemClickListener?.onItemClick(it, position) }
                // Only the current last row drops its split line; a reused holder gets the line
                // back in the else branch.
                if (position == getItemCount() - 1) {
                    holder.binding.viewSplitLine.visibility = View.GONE
                } else {
                    holder.binding.viewSplitLine.visibility = View.VISIBLE
                }
                // contains is a substring test, so any linkUrl that includes UserIdentityPage
                // takes this branch, and it is checked before the UserCarPage test.
                if (info.linkUrl != null && info.linkUrl!!.contains("UserIdentityPage")) {
                    //实名认证和实车认证的界面的布局
                    holder.binding.tvDes.visibility = View.VISIBLE
                    // A holder reused from the car row drops that row's badge listener, so a tap
                    // reaches the row again.
                    holder.binding.tvDes.setOnClickListener(null)
                    // setOnClickListener marks a view clickable even when given null, so
                    // clickability is cleared afterwards; otherwise the badge would keep taps from
                    // reaching the row.
                    holder.binding.tvDes.isClickable = false
                    if (realNameStatus == 1) {
                        holder.binding.tvDes.setText("已实名")
                        holder.binding.tvDes.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_3D6CF7
                            )
                        )
                        holder.binding.tvDes.setBackground(
                            ContextCompat.getDrawable(
                                holder.itemView.context,
                                R.drawable.mine_bg_have_real_name
                            )
                        )
                    } else {
                        holder.binding.tvDes.setText("前往实名")
                        holder.binding.tvDes.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_FF4400
                            )
                        )
                        holder.binding.tvDes.setBackground(
                            ContextCompat.getDrawable(
                                holder.itemView.context,
                                R.drawable.mine_bg_goto_real_name
                            )
                        )
                    }

                } else if (info.linkUrl != null && info.linkUrl!!.contains("UserCarPage")) {
                    // These defaults are set before the stored vehicle info is read. When that
                    // info is empty they stay, so the badge shows the upgrade prompt in orange and
                    // a tap opens UserCarPage.
                    holder.binding.tvDes.visibility = View.VISIBLE
                    holder.binding.tvDes.setText("新版本升级")
                    holder.binding.tvDes.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.color_FF4400
                        )
                    )
                    holder.binding.tvDes.setBackground(
                        ContextCompat.getDrawable(
                            holder.itemView.context,
                            R.drawable.mine_bg_goto_real_name
                        )
                    )
                    holder.binding.tvDes.setText("新版本升级")
                    holder.binding.tvDes.setOnClickListener {
                        ARouter.getInstance().build("/mine/UserCarPage").navigation()
                    }

                    // An empty stored string skips parsing entirely and leaves the defaults above
                    // in place; otherwise the same key is read again for parsing.
                    if (XKeyValue.getString("vehicle_bind_info", "").length > 0) {
                        val userCarBean = MoshiUtils
                            .fromJson<UserCarBean>(
                                XKeyValue.getString("vehicle_bind_info", ""),
                                UserCarBean::class.java
                            )
                        if (userCarBean != null) {
                            val hasUpgradeCar = userCarBean.hasUpgradeCar
                            // The badge is shown only when hasUpgradeCar is exactly 1. INVISIBLE
                            // keeps the badge's space in the layout, unlike GONE.
                            if (hasUpgradeCar == null || hasUpgradeCar != 1) {
                                holder.binding.tvDes.visibility = View.INVISIBLE
                            } else {
                                holder.binding.tvDes.visibility = View.VISIBLE
                            }
                        }
                        // The server's description is the fallback text, kept when upgradeStatus
                        // matches none of the cases below (for example 8 or null). If the bean is
                        // null, this sets the text to null.
                        holder.binding.tvDes.text = userCarBean?.upgradeStatusDesc
                        val status = userCarBean?.upgradeStatus
                        // 根据升级状态设置文字颜色和背景
                        if (status == 1 || status == 4 || status == 7) {
                            holder.binding.tvDes.setTextColor(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    R.color.color_3D6CF7
                                )
                            )
                            holder.binding.tvDes.setBackground(
                                ContextCompat.getDrawable(
                                    holder.itemView.context,
                                    R.drawable.mine_bg_have_real_name
                                )
                            )
                        } else if ((status == 0 || status == 2) || (status == 3 || status == 5 || status == 6)) {
                            holder.binding.tvDes.setTextColor(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    R.color.color_FF4400
                                )
                            )

                            holder.binding.tvDes.setBackground(
                                ContextCompat.getDrawable(
                                    holder.itemView.context,
                                    R.drawable.mine_bg_goto_real_name
                                )
                            )
                        }

                        // Worked example: status 6 is orange from the block above and gets the
                        // failure text here, while status 4 is blue and shows the OTA in-progress
                        // text.
                        if (status == 0 || status == 2 || status == 3 || status == 5) {
                            holder.binding.tvDes.text = "新版本升级"
                        } else if (status == 1) {
                            holder.binding.tvDes.text = "已预约升级"
                        } else if (status == 4) {
                            holder.binding.tvDes.text = "OTA升级中"
                        } else if (status == 7) {
                            holder.binding.tvDes.text = "已升级为最新版本"
                        } else if (status == 6) {
                            holder.binding.tvDes.text = "升级失败，请联系客服"
                        }

                        // Replaces the listener set above. Only upgradeStatus 1 opens UserCarPage;
                        // every other status, and a null bean, opens the web page with
                        // upgradeInfoUrl, or with an empty string when that is null.
                        holder.binding.tvDes.setOnClickListener {
                            if (userCarBean?.upgradeStatus == 1) {
                                ARouter.getInstance().build("/mine/UserCarPage").navigation()
                            } else {
                                ARouter.getInstance().build("/web/webViewPage")
                                    .withString("url", if (userCarBean?.upgradeInfoUrl != null)userCarBean?.upgradeInfoUrl!! else "")
                                    .navigation()
                            }
                        }

                    }


                } else {
                    // Rows whose linkUrl is null or matches neither page hide the badge
                    // completely.
                    holder.binding.tvDes.visibility = View.GONE
                }


            }
        }
    }

    /**
     * viewType is ignored; every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MineItemRvMineFragmentItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MineInfoViewHolder(binding)
    }



    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

}
