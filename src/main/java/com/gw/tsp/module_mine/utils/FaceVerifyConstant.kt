/*
 * Holds compile-time settings for a face verification flow. These are the display colour and
 * language, an ID-card comparison type, flags that all switch features off, and empty or fixed tip
 * texts.
 */
package com.gw.tsp.module_mine.utils

object FaceVerifyConstant {
    const val color = "white"
    const val language ="WBFaceVerifyLanguage_zh_cn"
    const val compareType = "idCard"
    const val isPlayVoice = false
    const val isShowSuccess = false // 是否需要展示成功界面
    const val isShowFail = false // 是否需要展示失败界面
    const val isRecordVideo = false // 是否录制视频
    const val customerTipsInLive = ""
    const val customerTipsInUpload = ""
    const val customerLongTip = "本demo提供的appId仅用于体验，实际生产请使用控制台给您分配的appId！"
}
