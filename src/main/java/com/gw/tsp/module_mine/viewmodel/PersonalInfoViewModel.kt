/*
 * Edits the user profile. Two update methods send profile fields through repository.modifyUserInfo
 * and share savePersonalInfoLiveData. uploadAvatar sends a local image file as a multipart part
 * and reports to avatarUrlLiveData. All three call requestHttp with false and the same loading
 * message. One update URL comes from the configured user-info module, while the other update URL
 * and the upload URL are fixed paths under the base URL.
 */
package com.gw.tsp.module_mine.viewmodel

import com.gw.tsp.lib_base.constants.UrlConstant
import com.gw.tsp.lib_base.extend.requestHttp
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_base.viewmodel.ChoiceAddressViewModel
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.lib_network.utils.SingleLiveEvent
import com.gw.tsp.module_mine.api.MineApiService
import com.gw.tsp.module_mine.bean.PersonalInfoBean
import com.gw.tsp.module_mine.repository.MineRepository
import com.obvevel.lib_db.model.ModuleUserInfoUpdateModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class PersonalInfoViewModel : ChoiceAddressViewModel() {

    override fun getPageName(): String =
        ""

    private val repository = MineRepository()
    /**
     * Declared var, so replacing it leaves observers of the old instance without further results.
     */
    var savePersonalInfoLiveData = SingleLiveEvent<ApiResult<PersonalInfoBean>>()
    val avatarUrlLiveData = SingleLiveEvent<ApiResult<String>>()
    private val moduleUserInfoUpdate = BaseConfigUtil.configModel?.moduleUserInfoUpdate

    /**
     * Both URLs are built once, at construction, from the base URL.
     */
    private val updateAccountInfo = "${UrlConstant.baseUrl}v1.0/userAuthService/updateAccountInfo"
    private val urlUploadAvatar = "${UrlConstant.baseUrl}v1.0/avatar/upload"

    fun modifyUserInfo(
        avatar: String,
        nickname: String,
        introduce: String,
        sex: Int,
        area: String,
        updateStatus: Int
    ) {
        // Both update methods call repository.modifyUserInfo; this one sends no birthday.
        requestHttp(
            {
                // The arguments are positional: URL, avatar, nickname, sex, birthday, area,
                // introduce. introduce goes last here although it is the third parameter of this
                // method.
                repository.modifyUserInfo(
                    moduleUserInfoUpdate?.urlUpdateInfo.toString(),
                    avatar,
                    nickname,
                    sex,
                    null,
                    area,
                    introduce
                )
            }, savePersonalInfoLiveData, false, "数据加载中..."
        )
    }

    // 修改昵称 生日 性别 简介 地区
    fun modifyUserInfoNew(avatar: String?, birthday: String?, nickname: String, sex: Int, introduce: String, area: String) {
        requestHttp(
            {
                // A null avatar is sent as an empty string, while birthday is passed on as given,
                // null included.
                repository.modifyUserInfo(updateAccountInfo, avatar ?: "", nickname, sex, birthday, area, introduce)
            }, savePersonalInfoLiveData, false, "数据加载中..."
        )
    }


    fun uploadAvatar(upLoadAvatar: String) {
        requestHttp(
            {
                // 以 multipart 表单字段 "file" 上传头像图片
                val file = File(upLoadAvatar)
                val builder = MultipartBody.Builder()
                builder.setType(MultipartBody.FORM)
                // The file is only read when the body is written, so a missing or unreadable path
                // fails inside this request block rather than at File creation.
                val body = file.asRequestBody("image/*".toMediaType())
                builder.addPart(MultipartBody.Part.createFormData("file", file.name, body))
                // Only one part is added, so index 0 is the file part. The built MultipartBody is
                // not sent itself; only this Part goes to the service.
                val part = builder.build().parts[0]
                (repository.service as MineApiService).uploadAvatar(
                    urlUploadAvatar,
                    part
                )
            }, avatarUrlLiveData, false, "数据加载中..."
        )
    }
}
