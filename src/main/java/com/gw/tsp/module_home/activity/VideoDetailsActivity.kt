/*
 * Full-screen paged video player for a car series, opened through its route with the video list
 * and start index as extras. initView reads the extras, fills a ViewPager2 with
 * VideoPlayerAdapter, and starts the chosen page once layout is done. Page changes and finished
 * videos move playback from page to page by finding that page's view holder and starting its
 * player. The shared GSYVideoManager player follows the activity's pause, resume, back and
 * destroy.
 */
package com.gw.tsp.module_home.activity

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_base.base.BaseVmActivity
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.module_home.R
import com.gw.tsp.module_home.adapter.VideoPlayerAdapter
import com.gw.tsp.module_home.adapter.holder.RecyclerItemNormalHolder
import com.gw.tsp.module_home.bean.VideoDetailBean
import com.gw.tsp.module_home.databinding.HomeActivityVideoDetailsBinding
import com.gw.tsp.module_home.viewmodel.VideoAtlasViewModel
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

@Route(path = "/home/VideoDetailsActivity")
class VideoDetailsActivity :
    BaseVmActivity<VideoAtlasViewModel, HomeActivityVideoDetailsBinding>({
        HomeActivityVideoDetailsBinding.inflate(it)
    }) {
    var carSeriesId: Int = 0
    private var showPosition: Int = 0
    private var videoList: MutableList<VideoDetailBean>? = null
    private var adapter: VideoPlayerAdapter? = null
    // Read once in initView, so a login made while this screen is open is not reflected here.
    var isLoggedIn = false
    var carName: String = ""

    override fun initSystemBar() {
        ImmersionBar.with(this).run {
            transparentStatusBar()  //透明状态栏，不写默认透明色
            statusBarDarkFont(false)   //状态栏字体为亮色
            statusBarColor(R.color.color_212121)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        isLoggedIn = XKeyValue.getBoolean("isLogin", false)
        // Keys must match those written by open(). With no extras, every field keeps its default
        // and no adapter is set.
        intent.extras?.let {
            carSeriesId = it.getInt("car_series_id", 0)
            val hasModel = it.getInt("has_model", 0)
            showPosition = it.getInt("showPosition", 0)
            videoList = it.getParcelableArrayList("videoList")
            carName = it.getString("carName", "")
        }
        viewBinding.itemBottom.tvBuyNow.text =
            resources.getString(R.string.home_order_now)
        viewBinding.itemBottom.apply {
            tvAppointmentDrive.setOnClickListener(VideoDetailsClickListener(this@VideoDetailsActivity, 0))
            tvBuyNow.setOnClickListener(VideoDetailsClickListener(this@VideoDetailsActivity, 1))
        }
        viewBinding.ivBack.setOnClickListener(VideoDetailsClickListener(this, 2))
        // Without a list the pager has no adapter, so playAtPosition finds no holder and plays
        // nothing.
        videoList?.let {
            adapter = VideoPlayerAdapter(it)
            viewBinding.viewPager2.adapter = adapter
        }
        // Keeps up to three pages on each side attached, so holders for nearby pages stay findable
        // by position.
        viewBinding.viewPager2.offscreenPageLimit = 3
        viewBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //监听滑动页面，当前播放页面跟滑动到的页面不同则播放滑动到的页面
                val childHolderPosition: Int = GSYVideoManager.instance().playPosition
                // Switches only while the shared player has a valid play position and its play tag
                // equals that holder name. Otherwise a swipe does not start playback.
                if (childHolderPosition >= 0 && "RecyclerItemNormalHolder" == GSYVideoManager.instance().playTag) {
                    //当前播放的position
                    if (position != childHolderPosition) {
                        playAtPosition(position)
                    }
                }
            }
        })
        // Jumps to the start page without animation. The post below waits until the pager has laid
        // out that page, because before layout no holder exists for the position.
        viewBinding.viewPager2.setCurrentItem(showPosition, false)
        viewBinding.viewPager2.post {
            playAtPosition(showPosition)

        }
    }

    private fun playAtPosition(position: Int) {
        // ViewPager2's only child is its internal RecyclerView, which is how a page's view holder
        // is reached.
        val recyclerView = viewBinding.viewPager2.getChildAt(0) as RecyclerView
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
        // A page that is not attached, such as one beyond the offscreen limit, yields null and
        // nothing plays.
        if (viewHolder != null) {
            viewHolder as RecyclerItemNormalHolder
            viewHolder.player.startPlayLogic()
            // 设置 视频完成 回调
            viewHolder.player.setVideoAllCallBack(object : GSYSampleCallBack() {
                // Advancing the pager fires onPageSelected, which starts the next page's video
                // when the play tag matches. On the last page ViewPager2 clamps the index, so
                // nothing moves.
                override fun onAutoComplete(url: String?, vararg objects: Any) {
                    // 自动切换到下一个视频
                    viewBinding.viewPager2.setCurrentItem(position + 1)
                }
            })
        }
    }

    override fun onBackPressed() {
        // True when the player was in window full screen and has just left it, so that back press
        // only exits full screen.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player's videos once the activity is torn down, so no playback
        // outlives this screen.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        val videoManager = GSYVideoManager.instance()
        val currentPlayer = videoManager.listener()
        // Pauses whichever player the shared manager currently tracks; with none tracked, nothing
        // happens.
        currentPlayer?.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        val videoManager = GSYVideoManager.instance()
        val currentPlayer = videoManager.listener()
        currentPlayer?.onVideoResume(false)
    }

    companion object {
        /**
         * Builds the route with the extras that initView reads. The list is sent as a Parcelable
         * list under "videoList", and the start index under "showPosition".
         */
        fun open(
            carType: Int,
            carSeriesId: Int,
            hasModel: Int,
            list: ArrayList<VideoDetailBean>,
            showPosition: Int,
            carName: String
        ) {
            ARouter.getInstance().build("/home/VideoDetailsActivity")
                .withInt("carType", carType)
                .withInt("car_series_id", carSeriesId)
                .withInt("has_model", hasModel)
                .withInt("showPosition", showPosition)
                .withParcelableArrayList("videoList", list)
                .withString("carName", carName)
                .navigation()
        }
    }

}
