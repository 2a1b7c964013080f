/*
 * Serves as both the permission callback for PersonalInfoActivity and the load-more listener for
 * MessageListActivity, casting the held BaseActivity to whichever activity the callback belongs
 * to. A permission result opens a single-image gallery picker, and the picked image goes to
 * PersonalInfoActivity.SelectImageCallback. A load-more request either ends paging or flags the
 * activity and starts the next message load.
 */
package com.gw.tsp.module_mine.activity

import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_common.utli.GlideEngine
import com.hjq.permissions.OnPermissionCallback
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class ActivityCallbackListener(private val activity: BaseActivity<*>) : OnLoadMoreListener, OnPermissionCallback {
    override fun onResult(grantedList: MutableList<String>, deniedList: MutableList<String>) {
        // The cast throws ClassCastException if this listener was built with any other activity.
        // Inside the block, this is the cast activity, while activity still names the same object
        // typed as BaseActivity.
        with((activity as PersonalInfoActivity)) {
            // The picker opens only when no permission was denied; a single denial makes the
            // callback do nothing.
            if (deniedList.isEmpty()) {
                PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofImage())//全部类型：ofAll()，图片：ofImage()，视频：ofVideo()，音频：ofAudio()
                    .setImageEngine(GlideEngine.getInstance())//设置图片加载引擎
                    .setSelectionMode(SelectModeConfig.SINGLE)//单选：SelectModeConfig.SINGLE，多选：SelectModeConfig.MULTIPLE
                    .isPageStrategy(true)//是否开启分页策略，默认false，不设置会查询所有数据
                    .forResult(PersonalInfoActivity.SelectImageCallback(this))
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        with((activity as MessageListActivity)) {
            if (noMoreData) {
                (refreshLayout as SmartRefreshLayout).finishLoadMoreWithNoMoreData()
                return
            }
            // Set before loadMessages runs, so the flag is already true for that whole call.
            isLoadingMore = true
            loadMessages()
        }
    }

}
