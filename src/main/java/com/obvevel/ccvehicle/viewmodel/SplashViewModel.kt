/*
 * Runs the splash screen's network work. It fetches the backend config and caches it as JSON in
 * the local database. It registers this device's public key with the security binding endpoint. It
 * also requests a token refresh. Each request goes through requestHttpVMData or requestHttp with
 * the AppRepository service, and each result is posted to that request's own SingleLiveEvent. The
 * binding step shares state across calls through the XKeyValue keys isLogin, ota_public_key and
 * ota_public_key_result.
 */
package com.obvevel.ccvehicle.viewmodel

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.DeviceUtils
import com.gw.tsp.lib_base.base.BaseViewModel
import com.gw.tsp.lib_base.constants.UrlConstant
import com.gw.tsp.lib_base.event.UserBindingSuccessEvent
import com.gw.tsp.lib_base.extend.requestHttp
import com.gw.tsp.lib_base.extend.requestHttpVMData
import com.gw.tsp.lib_base.util.KeyUtils
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.DeviceUtil
import com.gw.tsp.lib_common.utli.MoshiUtils
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.lib_network.utils.SingleLiveEvent
import com.obvevel.ccvehicle.bean.RefreshTokenDTO
import com.obvevel.ccvehicle.repository.AppRepository
import com.obvevel.lib_db.bean.BaseData
import com.obvevel.lib_db.db.DBManagerBaseData
import com.obvevel.lib_db.model.BaseConfigModel
import java.util.Arrays
import java.util.Base64
import org.greenrobot.eventbus.EventBus

class SplashViewModel : BaseViewModel() {
    private val appRepository = AppRepository()
    private val baseUrl: String = UrlConstant.BASE_URL

    /**
     * Receives the outcome of getBaseConfigData for observers.
     */
    private val baseConfigLiveData = SingleLiveEvent<ApiResult<BaseConfigModel>>()

    /** 获取后台配置数据 */
    fun getBaseConfigData(context: Context) {
        requestHttpVMData(this, {
            appRepository.getService().getBaseConfig(UrlConstant.baseConfigUrl)
        }, {
            // A null response leaves the stored config unchanged; otherwise the model is
            // serialized to JSON with Moshi before saving.
            if (it != null) {
                val baseConfig = MoshiUtils.toJson(it)
                // apply returns its non-null receiver, so the insert after the elvis runs only
                // when no row with id 1 exists; otherwise that row's baseConfig is overwritten and
                // updated.
                DBManagerBaseData.getInstance(context).find(1)?.apply {
                    this.baseConfig = baseConfig
                    DBManagerBaseData.getInstance(context).update(this)
                } ?: DBManagerBaseData.getInstance(context)
                    .insertBaseData(BaseData("open_id", DeviceUtil.a(), baseConfig))
            }
        }, baseConfigLiveData)
    }

    private val securityLiveData = SingleLiveEvent<ApiResult<Any>>()

    /**
     * OTA安全绑定，该方法必须Android26以上才能调用
     * 此方法需要上游在26以下不调用
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun putSecurityBinding(context: Context) {
        // When the user is not logged in, this returns before any request, so no result or event
        // is produced.
        if (!XKeyValue.getBoolean("isLogin", false)) {
            return
        }
        val publicKey = KeyUtils.getPublicKeyBase64(context)
        val publicKeyBytes: String = Arrays.toString(Base64.getDecoder().decode(publicKey))
        val result: String = XKeyValue.getString("ota_public_key")
        // Skips the request when an earlier binding succeeded for this same key. If the stored key
        // differs, for example after the key pair changes, the binding is sent again.
        if (XKeyValue.getBoolean("ota_public_key_result", false) &&
            publicKey.equals(XKeyValue.getString("ota_public_key"))
        ) {
            val mBooleanSP: Boolean = XKeyValue.getBoolean("ota_public_key_result", false)
            val b: Boolean = publicKey.equals(XKeyValue.getString("ota_public_key"))
            return
        }
        // Sends the device's unique id as clientId together with the Base64 public key.
        requestHttpVMData(this, {
            appRepository.getService()
                .putSecurityBinding(baseUrl + "v1.0/security/binding",
                    appRepository.getRequestBody("clientId" to DeviceUtils.getUniqueDeviceId(), "publicKey" to publicKey))
        }, {
            // The key is recorded as bound only on a non-null result, which is what lets the early
            // return above skip later calls.
            if (it != null) {
                XKeyValue.putBoolean("ota_public_key_result", true)
                XKeyValue.putString("ota_public_key", publicKey)
            }
            // Posted whether or not the result was null, so subscribers cannot tell from the event
            // alone that the key was stored.
            EventBus.getDefault().post(UserBindingSuccessEvent())
        }, securityLiveData)
    }

    private val refreshTokenLiveData = SingleLiveEvent<ApiResult<RefreshTokenDTO?>>()
    /**
     * Delivers the refresh result only to refreshTokenLiveData; nothing is persisted here.
     */
    fun refreshToken() {
        requestHttp(this, {
            appRepository.getService().refreshToken(baseUrl + "v1.0/userAuthService/refreshToken")
        }, refreshTokenLiveData)
    }

    override fun getPageName(): String {
        return "main"
    }
}
