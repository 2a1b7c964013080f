/*
 * Feeds an effectively endless pager of video items. The item count is Int.MAX_VALUE and each
 * position maps back onto videos by modulo, so scrolling keeps cycling through the same list.
 */
package com.gw.tsp.module_home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gw.tsp.module_home.R
import com.gw.tsp.module_home.adapter.holder.RecyclerItemNormalHolder
import com.gw.tsp.module_home.bean.VideoDetailBean

/**
 * @Description 视频播放的Adapter
 */
class VideoPlayerAdapter(
    val videos: List<VideoDetailBean>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * With 3 videos, position 4 binds videos[1]; an empty list throws ArithmeticException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecyclerItemNormalHolder).bind(position, videos[position % videos.size])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.home_viewpager2_video_player_item, parent, false)
        return RecyclerItemNormalHolder(parent.context, view)
    }

    override fun getItemCount(): Int {

        return Int.MAX_VALUE
    }
}
