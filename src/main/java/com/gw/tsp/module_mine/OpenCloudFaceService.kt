package com.gw.tsp.module_mine

import android.content.Context
import android.os.Bundle
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult

/**
 * 启动人脸核身: signs in to the face SDK with the server-signed inputData, then opens the
 * verification screen. onLoginSuccess runs once the SDK accepts the data; a passed verification
 * goes to onVerifySuccess, while a refused sign-in or a failed verification goes to onFail with
 * the SDK's error. The SDK is released after every verification result.
 */
fun openCloudFaceService(
    context: Context,
    inputData: WbCloudFaceVerifySdk.InputData,
    onLoginSuccess: () -> Unit,
    onVerifySuccess: (WbFaceVerifyResult) -> Unit,
    onFail: (WbFaceError?) -> Unit
) {
    val data = Bundle()
    data.putSerializable(WbCloudFaceVerifySdk.INPUT_DATA, inputData)
    WbCloudFaceVerifySdk.getInstance().initSdk(context, data, object : WbCloudFaceVerifyLoginListener {
        override fun onLoginSuccess() {
            onLoginSuccess()
            WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(context, object : WbCloudFaceVerifyResultListener {
                override fun onResult(result: WbFaceVerifyResult?) {
                    if (result != null && result.isSuccess) {
                        onVerifySuccess(result)
                    } else {
                        onFail(result?.error)
                    }
                    WbCloudFaceVerifySdk.getInstance().release()
                }
            })
        }

        override fun onLoginFailed(error: WbFaceError?) {
            onFail(error)
        }
    })
}
