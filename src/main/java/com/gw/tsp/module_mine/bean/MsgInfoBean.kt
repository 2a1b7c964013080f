package com.gw.tsp.module_mine.bean

import com.renbelor.oneadapter.external.interfaces.Diffable

/**
 * 消息列表中的item
 */
class MsgInfoBean(
  val addressee: String? = null,//收件人
  val addresseeType: Int? = null,//收件人类型
  val author: String? = null,//发件人
  val content: String? = null,//内容
  val createTime: Long? = null,//创建时间
  val createUser: String? = null,//创建人
  val intro: String? = null,//简介
  val messageId: Long? = null,//消息ID
  val organization: String? = null,//机构
  val role: String? = null,//角色
  val sourceApp: String? = null,//来源APP
  val sourceOpenId: String? = null,//来源openId
  val status: Int? = null,//是否已读
  val title: String? = null,//标题
  val type: Int? = null,//消息类型
  val updateTime: Long? = null,//更新时间
  val updateUser: String? = null,//更新人
  val sendTime: Long? = null,//发送时间
  ) : Diffable {

  //消息ID作为唯一标识，不能为空
  override val uniqueIdentifier: Long
    get() = messageId!!

  /**
   * Always false, so an item whose messageId matches is still treated as changed on every diff.
   * uniqueIdentifier throws NullPointerException when messageId is null.
   */
  override fun areContentTheSame(other: Any): Boolean = false
}
