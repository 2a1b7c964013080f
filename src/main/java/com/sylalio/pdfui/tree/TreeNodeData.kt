/*
 * A serializable node in a nested tree of named entries, each tied to a page number.
 */
package com.sylalio.pdfui.tree

import java.io.Serializable

class TreeNodeData : Serializable {
    var name: String? = null

    /**
     * 层级
     */
    var treeLevel = 0

    /**
     * 是否展开
     */
    var isExpanded = false
    /**
     * Child nodes of this entry; the list is null until set.
     */
    var subset: List<TreeNodeData>? = null

    /**
     * 页面
     */
    var pageNum = 0
}
