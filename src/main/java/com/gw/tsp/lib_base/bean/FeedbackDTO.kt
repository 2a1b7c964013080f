/*
 * Holds one feedback record. Every field is a nullable string that defaults to null, so any field
 * left unset stays null.
 */
package com.gw.tsp.lib_base.bean

/**
 * All fields are var, so a record can be filled in or changed after it is built.
 */
data class FeedbackDTO(
    /**
     * 意见反馈id
     */
    var feedbackId: String? = null,

    /**
     * 意见反馈类型
     */
    var feedbackType: String? = null,

    /**
     * 备注
     */
    var remark: String? = null,

    /**
     * 联系人
     */
    var contact: String? = null,

    /**
     * 联系人电话
     */
    var contactPhone: String? = null,

    /**
     * 车牌号
     */
    var licensePlate: String? = null,

    /**
     * 图片/视频
     */
    var imageOrVideo: String? = null,

    /**
     * 创建时间
     */
    var createTime: String? = null,

    )
