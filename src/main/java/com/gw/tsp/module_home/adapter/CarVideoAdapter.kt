/*
 * Builds a mixed video feed in one RecyclerView, where each VideoListInfo's currType picks the row
 * kind. Type 1 is a banner carousel, 2 a section title, 3 one large image, and any other value a
 * small image cell. getItemViewType returns currType, so creation and binding branch on the same
 * value and the casts in onBindViewHolder match the holder made. The owner fills videoList and
 * sets the two listener fields. Taps on a banner page go to bannerItemClickListener, while
 * whole-row taps on any holder go to itemClickListener.
 */
package com.gw.tsp.module_home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.gw.tsp.lib_common.utli.GlideUtils
import com.gw.tsp.lib_common.utli.ScreenUtil
import com.gw.tsp.module_home.R
import com.gw.tsp.module_home.bean.VideoDetailBean
import com.gw.tsp.module_home.bean.VideoListInfo
import com.gw.tsp.module_home.databinding.HomeRvVideoBannerBinding
import com.gw.tsp.module_home.databinding.HomeRvVideoImageBinding
import com.gw.tsp.module_home.databinding.HomeRvVideoOneImageBinding
import com.gw.tsp.module_home.databinding.HomeRvVideoTabTitleBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class CarVideoAdapter(
    normalSpanSize: Int,
    lastRowSpanSize: Int,
    gridCount: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemClickListener: OnItemClickListener? = null
    var bannerItemClickListener: OnBannerItemClickListener? = null
    var videoList: MutableList<VideoListInfo> = mutableListOf()

    override fun getItemCount(): Int = videoList.size

    /**
     * Since currType is the view type, RecyclerView reuses holders only between rows of the same
     * kind.
     */
    override fun getItemViewType(position: Int): Int = videoList[position].currType


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.home_rv_video_banner, parent, false)
                BannerViewHolder(HomeRvVideoBannerBinding.bind(view))
            }

            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.home_rv_video_tab_title, parent, false)
                TitleViewHolder(HomeRvVideoTabTitleBinding.bind(view))
            }

            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.home_rv_video_one_image, parent, false)
                OneImageViewHolder(HomeRvVideoOneImageBinding.bind(view))
            }

            else -> {
                // This default branch serves currType 4 and any value outside 1 to 4. Values other
                // than 4 get this holder but fall into the empty else branch at bind, so they are
                // left unfilled.
                val binding = HomeRvVideoImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                VideoViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (videoList[position].currType) {
            1 -> {
                val viewHolder = holder as BannerViewHolder
                // A new banner adapter is made and the carousel is set up again, create()
                // included, on every bind of this row.
                val adapter = VideoBannerAdapter()
                viewHolder.binding.bannerView.apply {
                    setIndicatorView(viewHolder.binding.indicatorView) // 绑定指示器
                    // 轮播页面配置项置零
                    setPageMargin(0)
                    setRevealWidth(0)
                    setAdapter(adapter) // 设置适配器
                    // 指示器尺寸配置
                    setIndicatorSliderGap(ScreenUtil.dip2px(4f))
                    setIndicatorHeight(ScreenUtil.dip2px(4f))
                    setIndicatorSliderWidth(ScreenUtil.dip2px(4f), ScreenUtil.dip2px(14f))

                    // topBanner is read now so the deferred refresh uses this bind's data. post
                    // queues refreshData to run after this method returns, and so after create()
                    // below.
                    val topBanner = videoList[position].topBanner
                    post {
                        refreshData(topBanner)
                    }

                    // pagePosition is the page index inside the carousel, not the feed position.
                    setOnPageClickListener { clickedView, pagePosition ->
                        bannerItemClickListener?.onBannerItemClick(clickedView, pagePosition)
                    }
                    create()
                }

            }
            //标题
            2 -> {
                val viewHolder = holder as TitleViewHolder
                viewHolder.binding.tvTabTitle.text = videoList[position].tabTitle
            }
            //大图
            3 -> {
                val viewHolder = holder as OneImageViewHolder
                GlideUtils.loadUrlWithFallback(videoList[position].videoBean?.cover,videoList[position].videoBean?.url, viewHolder.binding.imageView)
            }

            //小图
            4 -> {
                val viewHolder = holder as VideoViewHolder
                val view = viewHolder.binding.imageView
                // The cast needs the image view's parent to be a ConstraintLayout.
                val params = view.layoutParams as ConstraintLayout.LayoutParams
                // Both margins are reset first because holders are reused; otherwise a cell that
                // once had a side gap would keep it.
                params.marginStart = 0
                params.marginEnd = 0
                // rightSpace is checked first: a cell with both flags set gets only a 5dp end
                // margin, and one with neither gets none.
                when {
                    videoList[position].rightSpace -> {
                        params.marginEnd = ScreenUtil.dip2px(5f)
                    }

                    videoList[position].leftSpace -> {
                        params.marginStart = ScreenUtil.dip2px(5f)
                    }
                }
                view.layoutParams = params

                // cover and url are taken from a videoBean that may be null, so either argument
                // can be null.
                GlideUtils.loadUrlWithFallback(videoList[position].videoBean?.cover, videoList[position].videoBean?.url, viewHolder.binding.imageView)


            }

            else -> {}
        }
    }


    // VideoBannerAdapter
    class VideoBannerAdapter : BaseBannerAdapter<VideoDetailBean>() {
        /**
         * Every banner page uses this one layout whatever its viewType.
         */
        override fun getLayoutId(viewType: Int): Int = R.layout.home_item_video_bannerview

        override fun bindData(holder: BaseViewHolder<VideoDetailBean>, data: VideoDetailBean, position: Int, pageSize: Int) {
            val t = data.name
            // The title is set only when the found view is a TextView; otherwise the title is
            // skipped and only the image is loaded.
            holder.findViewById<View>(R.id.tv_banner_title).let {
                when (it) {
                    is TextView -> it.text = t
                }
            }

            GlideUtils.loadUrlWithFallback(data.cover,data.url, holder.findViewById(R.id.iv_banner_image))
        }
    }


    /**
     * 监听BannerViewHolder的点击事件
     */

    inner class BannerViewHolder(val binding: HomeRvVideoBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        val viewType: Int = 0
        init {
            itemView.setOnClickListener {
                // The row tap reports the carousel's current page index, not the row's adapter
                // position.
                binding.bannerView.currentItem.let { position ->
                    itemClickListener?.onItemClick(itemView, position)
                }
            }
        }
    }

    /**
     * 监听TitleViewHolder的点击事件
     */

    inner class TitleViewHolder(val binding: HomeRvVideoTabTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        val viewType: Int = 0
        init {
            itemView.setOnClickListener {
                // adapterPosition is RecyclerView.NO_POSITION while the holder is not bound to a
                // position, and it is passed on unchanged.
                adapterPosition.let { position ->
                    itemClickListener?.onItemClick(itemView, position)
                }
            }
        }
    }

    /**
     * 监听OneImageViewHolder的点击事件
     */

    inner class OneImageViewHolder(val binding: HomeRvVideoOneImageBinding) : RecyclerView.ViewHolder(binding.root) {
        val viewType: Int = 0
        init {
            itemView.setOnClickListener {
                adapterPosition.let { position ->
                    itemClickListener?.onItemClick(itemView, position)
                }
            }
        }
    }

    /**
     * 监听VideoViewHolder的点击事件
     */

    inner class VideoViewHolder(val binding: HomeRvVideoImageBinding) : RecyclerView.ViewHolder(binding.root) {
        val viewType: Int = 0
        init {
            itemView.setOnClickListener {
                adapterPosition.let { position ->
                    itemClickListener?.onItemClick(itemView, position)
                }
            }
        }
    }


    /**
     * Receives whole-row taps from all four holder kinds with the row view and a position.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    /**
     * Receives taps on a single banner page with the page view and page index.
     */
    interface OnBannerItemClickListener{
        fun onBannerItemClick(view: View?, position: Int)
    }

}
