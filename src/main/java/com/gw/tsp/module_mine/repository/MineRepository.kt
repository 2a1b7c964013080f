/*
 * Sends profile edits and file uploads through the MineApiService held by BaseRepository.
 * modifyUserInfo packs the edited fields into a RequestUpdateInfo, turns it into JSON with Moshi
 * and posts it as the request body. uploadFile passes an already built body straight through. Both
 * suspend and return whatever the service call returns.
 */
package com.gw.tsp.module_mine.repository

import com.gw.tsp.lib_base.net.BaseRepository
import com.gw.tsp.lib_common.utli.MoshiUtils
import com.gw.tsp.lib_network.base.BaseResponseData
import com.gw.tsp.module_mine.api.MineApiService
import com.gw.tsp.module_mine.bean.PersonalInfoBean
import com.gw.tsp.module_mine.bean.RequestUpdateInfo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class MineRepository : BaseRepository<MineApiService>()
{
    /**
     * The endpoint comes in as url. registerCity and userIntroduce default to null, and
     * updateStatus is always sent as null.
     */
    suspend fun modifyUserInfo(url:String,headUrl:String,nickName:String,gender:Int,birthday:String?,
                               registerCity:String? = null,userIntroduce:String? = null):BaseResponseData<PersonalInfoBean>?{
        val params = RequestUpdateInfo(
            nick = nickName,
            registerCity = registerCity,
            userIntroduce = userIntroduce,
            gender = gender,
            avatar = headUrl,
            birthday = birthday,
            updateStatus = null
        )
        val json = MoshiUtils.toJson(params)
        val body = json.toRequestBody(getMediaType().toMediaTypeOrNull())
        return service.postPersonalInfo(url, body)
    }
    suspend fun uploadFile(url:String,file: RequestBody):BaseResponseData<String>?{
        return service.uploadFile(url,file)
    }
}
