/*
 * Handles taps on TreeAdapter rows, with kind choosing the action. Kind 0 flips the node's
 * isExpanded, rebuilds the adapter's whole visibleNodes list from its root nodes and refreshes
 * everything. Any other value hands the node to the adapter's eventListener.
 */
package com.gw.tsp.module_mine.adapter

import android.view.View
import com.sylalio.pdfui.tree.TreeNodeData
import java.util.ArrayList

/**
 * 树节点点击事件
 * kind 为 0 时展开、折叠结点，否则分发结点点击
 */
class TreeItemClickListener(
    private val kind: Int,
    private val adapter: TreeAdapter,
    private val data: TreeNodeData
) : View.OnClickListener {

    //构造结点点击
    constructor(adapter: TreeAdapter, data: TreeNodeData) : this(1, adapter, data)

    //构造展开、折叠点击
    constructor(data: TreeNodeData, adapter: TreeAdapter) : this(0, adapter, data)

    override fun onClick(view: View?) {
        when (kind) {
            //展开、折叠结点
            0 -> {
                //取反
                data.isExpanded = !data.isExpanded
                // The flag is already flipped by the time this returns, so a null or empty root
                // list leaves the node toggled with no rebuild.
                if (adapter.nodes == null || adapter.nodes!!.size == 0) {
                    return
                }
                if (adapter.visibleNodes == null) {
                    adapter.visibleNodes = ArrayList()
                } else {
                    adapter.visibleNodes!!.clear()
                }
                //重新添加可见的结点
                adapter.addVisibleNodes(adapter.nodes!!)
                //刷新界面
                adapter.notifyDataSetChanged()
            }

            //结点点击
            else -> {
                adapter.eventListener?.onNodeSelected(data)
            }
        }
    }
}
