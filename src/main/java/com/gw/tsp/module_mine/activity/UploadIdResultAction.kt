/*
 * Starts the cloud face check when the ID-info upload returns face parameters, copying each result
 * field into the SDK input together with the GRADE mode and the activity's licence. Of the three
 * callbacks, the first does nothing. The second shows a loading dialog and requests the
 * verification result for the stored dataId. The third closes the dialog and toasts that face
 * verification failed. A null result starts nothing.
 */
package com.gw.tsp.module_mine.activity

import com.gw.tsp.module_mine.bean.UploadIDInfoResult
import com.gw.tsp.module_mine.openCloudFaceService
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import com.hjq.toast.ToastUtils

class UploadIdResultAction(private val activity: RealNameAuthenticationActivity) : (UploadIDInfoResult?) -> Unit {
    override fun invoke(result: UploadIDInfoResult?) {
        result?.faceId
        result?.let {
            openCloudFaceService(
                activity,
                WbCloudFaceVerifySdk.InputData(
                    it.faceId,
                    it.agreementNo,
                    it.openApiAppId,
                    it.openApiAppVersion,
                    it.openApiNonce,
                    it.openApiUserId,
                    it.openApiSign,
                    FaceVerifyStatus.Mode.GRADE,
                    activity.faceLicense
                ), {
                }, { _ ->
                    activity._loadingDialog.showLoading(activity, "正在审核信息，请稍后...", true, null)
                    activity.realNameViewModel.getFaceVerifyResult(activity.dataId)
                }, { _ ->
                    activity.dismissLoadingDialog()
                    ToastUtils.show("人脸验证失败，请重新尝试")
                })
        }
    }
}
