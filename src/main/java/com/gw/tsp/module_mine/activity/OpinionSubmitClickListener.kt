/*
 * Click listener for OpinionSubmitActivity. Kind 0 closes the page; any other kind validates the
 * feedback form and submits it. The checks run in order (feedback type, note, contact name,
 * contact way, at most one video), and the first one that fails shows a toast and returns. Without
 * attachments the feedback is submitted at once. With attachments the form is saved in
 * mPendingParams, the upload counters are reset and each file is uploaded, so the final submit has
 * to follow the uploads using those saved values.
 */
package com.gw.tsp.module_mine.activity

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import java.io.File

class OpinionSubmitClickListener(val activity: OpinionSubmitActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.finish()
            else -> {
                //提交反馈
                if (TextUtils.isEmpty(activity.mFeedbackType)) {
                    ToastUtils.showShort("请选择反馈类型")
                    return
                }

                // The text is trimmed before the isEmpty check, so input made only of spaces
                // counts as empty.
                val note = activity.viewBinding.edtNote.text?.toString()?.trim()
                if (TextUtils.isEmpty(note)) {
                    ToastUtils.showShort("请输入反馈备注")
                    return
                }

                val contactName = activity.viewBinding.edtContactName.text?.toString()?.trim()
                if (TextUtils.isEmpty(contactName)) {
                    ToastUtils.showShort("请输入联系人")
                    return
                }

                val contactWay = activity.viewBinding.edtContactPhone.text?.toString()?.trim()
                if (TextUtils.isEmpty(contactWay)) {
                    ToastUtils.showShort("请输入联系方式")
                    return
                }

                val videoCount = activity.mAdapter?.medias!!.let { medias ->
                    medias.count {
                        // An entry counts as a video when its mimeType starts with "video", e.g.
                        // "video/mp4"; two such entries stop the submit.
                        it.mimeType?.startsWith("video") == true
                    }
                }
                //最多只能上传一个视频
                if (videoCount > 1) {
                    ToastUtils.showShort("只能上传一个视频")
                    return
                }

                // 获取压缩后的文件路径
                val compressedFiles = activity.mAdapter?.medias?.mapNotNull { media ->
                    // 获取压缩后的文件路径
                    val path = if (media.isCompressed) {
                        media.compressPath
                    } else {
                        media.realPath
                    }

                    // 检查文件是否存在
                    if (path.isNullOrEmpty() || !File(path).exists()) {
                        null
                    } else {
                        File(path)
                    }
                } ?: emptyList()

                // 获取反馈类型（已在单选按钮点击时设置）和车牌号（可选）
                val type = activity.mFeedbackType
                // An empty plate becomes null, so the optional plate is sent as absent rather than
                // as an empty string.
                val carLicense = activity.viewBinding.edtLicensePlate.text?.toString()?.trim().let {
                    if (TextUtils.isEmpty(it)) null else it
                }

                // 如果没有文件需要上传，直接提交
                if (compressedFiles.isEmpty()) {
                    // No files are left on this path, so no upload IDs are sent.
                    activity.viewModel.submitFeedback(
                        feedbackType = type,
                        remark = note,
                        contact = contactName!!,
                        contactPhone = contactWay!!,
                        licensePlate = carLicense,
                        fileUploadIds = null
                    )
                } else {
                    // 保存待提交的参数，等文件上传完成后再提交
                    activity.mPendingParams = OpinionSubmitActivity.PendingFeedbackParams(
                        feedbackType = type,
                        remark = note!!,
                        contact = contactName!!,
                        contactPhone = contactWay!!,
                        licensePlate = carLicense
                    )

                    // 清空已上传的文件ID列表
                    activity.mUploadedFileIds.clear()
                    // Progress is counted from zero against mTotalUploadCount; for example, three
                    // valid files give a total of 3.
                    activity.mUploadedCount = 0
                    activity.mTotalUploadCount = compressedFiles.size
                    // %3d pads the percentage to three characters, so 0 gives "  0", and the
                    // padding spaces are then replaced with en spaces (U+2002) in the loading
                    // text.
                    val message = String.format("上传中%3d%%...", 0)
                    activity.showLoading(message.replace(" ", "\u2002"))

                    // 逐个上传文件
                    compressedFiles.forEach { file ->
                        activity.viewModel.uploadFile(file)
                    }
                }
            }
        }
    }
}
