package com.gw.tsp.module_mine.bean

/**
 * 我的 界面 item bean
 *
 */
data class MineFragmentItemBean(
  var title: String? = null,
  var des: String? = null,
  var leftIcon: String? = null,
  var linkUrl:String? = null
)
