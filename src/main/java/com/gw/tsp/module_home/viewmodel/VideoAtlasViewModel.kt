/*
 * Loads car gallery data for a tab (pages of pictures, the video list, and whether the tab has
 * videos) and hands each result to its own single-event live data for the view to observe. Each
 * public method passes a request block and its target live data to requestHttp. Every block calls
 * the repository with an endpoint URL from the gallery config, which is read once when the view
 * model is built. A null config or URL becomes the string "null" through toString().
 */
package com.gw.tsp.module_home.viewmodel

import com.gw.tsp.lib_base.base.BaseViewModel
import com.gw.tsp.lib_base.extend.requestHttp
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.lib_network.utils.SingleLiveEvent
import com.gw.tsp.module_home.api.HomeApiService
import com.gw.tsp.module_home.bean.CarImageInfo
import com.gw.tsp.module_home.bean.CarImageList
import com.gw.tsp.module_home.bean.CarVideoListBean
import com.gw.tsp.module_home.bean.HaveVideosBean
import com.gw.tsp.module_home.repository.HomeRepository
import com.obvevel.lib_db.model.ModuleCarGalleryModel

class VideoAtlasViewModel : BaseViewModel() {
    private val homeRepository = HomeRepository()

    //接口返回图片集合
    var atlasResultLiveData = SingleLiveEvent<ApiResult<CarImageList>>()
    var atlasResultTestLiveData = SingleLiveEvent<ApiResult<MutableList<CarImageInfo>?>>()

    //接口返回视频集合
    var videoResultLiveData = SingleLiveEvent<ApiResult<CarVideoListBean>>()

    //判断是视频还是图片
    var haveVideosLiveData = SingleLiveEvent<ApiResult<HaveVideosBean>>()

    //车辆图库模块的接口地址配置
    private val moduleCarGallery: ModuleCarGalleryModel? = BaseConfigUtil.configModel?.moduleCarGallery

    /**
     * tabid:页签编号
     * dir：查询顺序
     * currentPage：所需查询的页号
     */
    fun getPictureList(tabId: Int, dir: Int, currentPage: Int) {
        requestHttp({
            val body =
                homeRepository.fetchCarImageList(
                    moduleCarGallery?.urlPictures.toString(),
                    tabId,
                    dir,
                    currentPage
                )
            body
        }, atlasResultLiveData)
    }

    /**
     * Sends the same request as getPictureList with the same arguments, and posts to the same
     * atlasResultLiveData.
     */
    fun getPictureListTest(tabId: Int, dir: Int, currentPage: Int) {
        requestHttp({
            val body =
                homeRepository.fetchCarImageList(
                    moduleCarGallery?.urlPictures.toString(),
                    tabId,
                    dir,
                    currentPage
                )
            body

        }, atlasResultLiveData)
    }


    //获取视频列表
    fun getVideoData(tabId: Int) {
        requestHttp({
            // The tabId travels in a request body built by getRequestBody from the single pair
            // "tabId" to tabId.
            homeRepository.getService<HomeApiService>()
                .getCarVideoList(
                    moduleCarGallery?.urlVideos.toString(), homeRepository.getRequestBody(
                        "tabId" to tabId
                    )
                )
        }, videoResultLiveData)
    }

    //云服务器判断有视频还是图片
    fun isHaveVideos(tabId: Int) {
        requestHttp({
            // Unlike getVideoData, tabId is passed as a direct argument rather than wrapped in a
            // request body.
            homeRepository.getService<HomeApiService>()
                .getHaveVideos(moduleCarGallery?.urlHasVideo.toString(), tabId)
        }, haveVideosLiveData)
    }

    /**
     * Returns the fixed page name "main" whatever the tab or request.
     */
    override fun getPageName(): String {
        return "main"
    }

}
