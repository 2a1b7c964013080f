/*
 * Serves account, vehicle list, feedback and file-upload screens. It builds endpoint URLs from
 * UrlConstant.baseUrl and the loaded config, and passes repository calls to requestHttpVMData or
 * requestHttp, which publish into SingleLiveEvent fields. The car-list request and result handler
 * classes read userInfoRepository, urlCarList and urlIot directly, which is why those are
 * internal. getUserInfo needs a stored open id and token, then caches the account as JSON and
 * mirrors it into database row 1.
 */
package com.gw.tsp.lib_base.viewmodel

import android.content.Context
import android.text.TextUtils
import com.gw.tsp.lib_base.base.BaseViewModel
import com.gw.tsp.lib_base.bean.FeedbackDTO
import com.gw.tsp.lib_base.bean.FeedbackListResult
import com.gw.tsp.lib_base.bean.FileUploadPartDTO
import com.gw.tsp.lib_base.bean.PersonalInfoBean
import com.gw.tsp.lib_base.bean.UserCarBean
import com.gw.tsp.lib_base.constants.UrlConstant
import com.gw.tsp.lib_base.extend.requestHttp
import com.gw.tsp.lib_base.extend.requestHttpVMData
import com.gw.tsp.lib_base.repository.UserInfoRepository
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.MoshiUtils
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.lib_network.utils.SingleLiveEvent
import com.obvevel.lib_db.bean.UserInfo
import com.obvevel.lib_db.db.DBManagerUserInfo
import com.squareup.moshi.JsonAdapter
import java.io.File

class UserInfoViewModel : BaseViewModel() {
    /**
     * Internal so that the car-list request class in this package can call it.
     */
    internal val userInfoRepository = UserInfoRepository()

    fun getUserCarList(context: Context, caller: String){
        // A new request and handler object is made on every call. Because the car-list live data
        // is private, outside code learns the outcome through the EventBus events the handler
        // posts.
        requestHttpVMData(UserCarListRequest(this), UserCarListResultHandler(caller, this, context), userCarListDataLiveData)
    }

    val mineInfoLiveData = SingleLiveEvent<ApiResult<PersonalInfoBean>>()
    private val userCarListDataLiveData = SingleLiveEvent<ApiResult<UserCarBean>>()
    val feedbackResultLiveData = SingleLiveEvent<ApiResult<FeedbackDTO>>()
    val feedbackListResultLiveData = SingleLiveEvent<ApiResult<FeedbackListResult>>()
    val uploadFileResultLiveData = SingleLiveEvent<ApiResult<FileUploadPartDTO>>()



    /**
     * This is read once, when the view model is built. If the config is not loaded yet, it stays
     * null for this instance, and the car-list handler then skips the WebSocket connection.
     */
    internal val urlIot = BaseConfigUtil.configModel?.pageService?.urlIot
    private val baseUrl = UrlConstant.baseUrl
    private val urlInfo = "${baseUrl}v1.0/userAuthService/getAccountInfo"
    internal val urlCarList = "${baseUrl}v1.0/userCarList"
    private val urlFeedback = "${baseUrl}v1.0/feedback"
    private val urlFeedbackList = "${baseUrl}v1.0/feedback/list"
    private val urlUploadFile = "${baseUrl}v1.0/file/uploadPart"

    fun getUserInfo(context: Context) {
        val openId = XKeyValue.getString("open_id", "")
        val token = XKeyValue.getString("token", "")

        // If either value is missing, both keys are cleared so no partial login is left behind,
        // and no request is sent.
        if (TextUtils.isEmpty(openId) || TextUtils.isEmpty(token)) {
            XKeyValue.putString("open_id","")
            XKeyValue.putString("token","")
            return
        }

        // Row 1 is read before the request goes out. The callback decides between insert and
        // update from this snapshot, not from a fresh lookup.
        val result = DBManagerUserInfo.getInstance(context).find(1)

        if (urlInfo == null) return
        requestHttpVMData(
            { userInfoRepository.getAccountInfo(urlInfo) },
            { mineInfoData ->
                if (mineInfoData == null){
                    // Null account data leaves both the JSON cache and the database untouched.
                    return@requestHttpVMData
                }


                val userInfo = UserInfo(
                    userId = mineInfoData.userId,
                    nick = mineInfoData.nick,
                    accountTel = mineInfoData.phone,
                    registerCity = mineInfoData.registerCity,
                    avatar = mineInfoData.avatar,
                    userIntroduce = mineInfoData.userIntroduce,
                    sex = mineInfoData.gender,
                    createTime = mineInfoData.createTime,
                    updateTime = mineInfoData.updateTime,
                    accountId = mineInfoData.accountId,
                    isIdentity = mineInfoData.isIdentity
                )
                // The adapter is built for a nullable UserInfo type but is only given the non-null
                // object made above.
                val jsonAdapter: JsonAdapter<UserInfo> = 
                    MoshiUtils.moshiBuild.adapter(object : MoshiUtils.TypeToken<UserInfo?>() {}.type)
                // The same UserInfo object is written to the cache first and then to the database.
                val json = jsonAdapter.toJson(userInfo)
                XKeyValue.putString("user_info", json)

                // If row 1 is absent, insert it; otherwise overwrite it (by its id) with the fresh data.
                if (result == null) {
                    DBManagerUserInfo.getInstance(context).insertUserInfo(userInfo)
                } else {
                    DBManagerUserInfo.getInstance(context).update(userInfo.apply { id = result.id })
                }
            },
            mineInfoLiveData
        )
    }

    /**
     * Page number and page size are passed through unchanged; pass the same false flag as
     * uploadFile.
     */
    fun feedbackList(currentPage: Int, pageSize: Int) {
        requestHttp(
            {
                userInfoRepository.feedbackList(
                    urlFeedbackList,
                    currentPage,
                    pageSize
                )
            },
            feedbackListResultLiveData,
            false
        )
    }

    fun submitFeedback(
        feedbackType: String,
        remark: String?,
        contact: String,
        contactPhone: String,
        licensePlate: String?,
        fileUploadIds: List<String>?
    ) {
        // Unlike feedbackList and uploadFile, no third argument is passed here, so requestHttp's
        // default for it applies.
        requestHttp(
            {
                userInfoRepository.submitFeedback(
                    urlFeedback,
                    feedbackType,
                    remark,
                    contact,
                    contactPhone,
                    licensePlate,
                    fileUploadIds
                )
            },
            feedbackResultLiveData
        )
    }

    fun uploadFile(file: File, onPartUploaded: ((partNumber: Int, totalParts: Int) -> Unit)? = null) {
        // The user id is read when the call is made, and is empty if none has been stored.
        val userId = XKeyValue.getString("user_id", "")
        requestHttp(
            {
                // The fixed string "feedback" and the optional part callback, null by default, are
                // forwarded to the repository unchanged.
                userInfoRepository.uploadFile(
                    urlUploadFile,
                    file,
                    "feedback",
                    userId,
                    onPartUploaded
                )
            },
            uploadFileResultLiveData,
            false
        )
    }

    override fun getPageName() = "main"
}
