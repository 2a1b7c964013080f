/*
 * Counts each successful upload and keeps its returned upload id when one is present; a success
 * without an id still counts. When the count reaches the total set at submit, it sends the parked
 * form with all collected ids and clears it, so further successes send nothing.
 */
package com.gw.tsp.module_mine.activity

import com.gw.tsp.lib_base.bean.FileUploadPartDTO

internal class UploadSuccessHandler(private val activity: OpinionSubmitActivity) : (FileUploadPartDTO?) -> Unit {

    override fun invoke(message: FileUploadPartDTO?) {
        message.toString()

        // 1. 收集上传成功后的 file_id
        message?.uploadId?.let { fileId ->
            activity.mUploadedFileIds.add(fileId)
        }

        // 2. 检查是否所有文件都已上传完成
        activity.mUploadedCount++

        if (activity.mUploadedCount >= activity.mTotalUploadCount) {
            activity.mPendingParams?.let { params ->
                // 所有文件上传完成，提交最终的反馈信息
                activity.updateLoadingMessage("提交中...")

                activity.viewModel.submitFeedback(

                    params.feedbackType,
                    params.remark,
                    params.contact,
                    params.contactPhone,
                    params.licensePlate,
                    activity.mUploadedFileIds // 携带所有图片的 file_id 列表
                )
                activity.mPendingParams = null
            }
        }
    }
}
