/*
 * Shows a tree of TreeNodeData as a flat RecyclerView list. visibleNodes holds the rows in display
 * order and is built depth-first from nodes by addVisibleNodes. Each row shows an arrow icon, an
 * indent based on treeLevel and the node name. Taps go to TreeItemClickListener, which either
 * toggles expansion and rebuilds visibleNodes, or reports the selection through eventListener.
 */
package com.gw.tsp.module_mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.gw.tsp.module_mine.R
import com.sylalio.pdfui.tree.TreeNodeData
import java.util.ArrayList

class TreeAdapter(private val context: Context, var nodes: List<TreeNodeData>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    var visibleNodes: MutableList<TreeNodeData>? = ArrayList()
    var eventListener: TreeEvent? = null
    val indentWidth: Int = ConvertUtils.dp2px(20f)

    interface TreeEvent {
        fun onNodeSelected(data: TreeNodeData?)
    }

    init {
        // nodes must be non-null here, or the !! throws. The starting list follows each node's
        // isExpanded flag.
        addVisibleNodes(nodes!!)
    }

    override fun getItemCount(): Int {
        return visibleNodes!!.size
    }

    /**
     * Appends rather than replaces, so a caller rebuilding the list must clear visibleNodes first.
     * The children of a collapsed node are skipped along with all their descendants, whatever
     * their own isExpanded says.
     */
    fun addVisibleNodes(nodes: List<TreeNodeData>) {
        for (data in nodes) {
            visibleNodes!!.add(data)
            if (data.isExpanded) {
                if (data.subset != null) {
                    addVisibleNodes(data.subset!!)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TreeNodeViewHolder
        val data: TreeNodeData = visibleNodes!![position]
        if (data.subset != null) {
            //有子结点的结点显示箭头，展开与折叠使用不同图片
            viewHolder.arrowView.visibility = View.VISIBLE
            if (data.isExpanded) {
                viewHolder.arrowView.setImageResource(R.drawable.arrow_v)
            } else {
                viewHolder.arrowView.setImageResource(R.drawable.arrow_h)
            }
        } else {
            //无子结点
            viewHolder.arrowView.visibility = View.INVISIBLE
        }
        val params = viewHolder.arrowView.layoutParams as RelativeLayout.LayoutParams
        //根据层级设置缩进
        params.setMargins((if(data.treeLevel>0) data.treeLevel-1 else 0) * indentWidth, 0, 0, 0)
        viewHolder.arrowView.layoutParams = params
        viewHolder.titleView.text = data.name
        // The (data, adapter) order builds an expand/collapse listener, and the (adapter, data)
        // order builds a selection listener. Both are rebuilt on every bind, so they hold the
        // row's current node.
        viewHolder.arrowView.setOnClickListener(TreeItemClickListener(data,this))
        viewHolder.itemView.setOnClickListener(TreeItemClickListener(this, data))
    }

    //适配布局
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.tree_item, parent, false)
        return TreeNodeViewHolder(view)
    }

    inner class TreeNodeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var arrowView: ImageView = view.findViewById<ImageView>(R.id.iv_arrow)!!
        var titleView: TextView = view.findViewById<TextView>(R.id.tv_title)!!
        var pageNumView: TextView = view.findViewById<TextView>(R.id.tv_pagenum)!!
    }
}
