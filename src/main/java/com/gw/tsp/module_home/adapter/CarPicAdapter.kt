/*
 * Shows car atlas rows in three picture layouts, each holding three images. An item's showType is
 * used as its view type: onCreateViewHolder maps 2 to the small layout, 3 to the right-large
 * layout and any other value to the left-large one. onBindViewHolder then loads the item's images
 * into that layout's three ImageViews. Each holder attaches its click listeners when it is
 * created, giving each one the adapter, the holder and a click type. imageClickListener can hold a
 * callback that takes a view, a position and a click type.
 */
package com.gw.tsp.module_home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.click.CarPicLeftLargeClickListener
import app.adapter.click.CarPicRightLargeClickListener
import app.adapter.click.CarPicSmallClickListener
import com.gw.tsp.lib_common.utli.GlideUtils
import com.gw.tsp.module_home.bean.CarAtlasItemBean
import com.gw.tsp.module_home.databinding.HomeItemRvCarPicLeftLargeBinding
import com.gw.tsp.module_home.databinding.HomeItemRvCarPicRightLargeBinding
import com.gw.tsp.module_home.databinding.HomeItemRvCarPicSmallBinding

class CarPicAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // 获取列表数据
    var items: MutableList<CarAtlasItemBean> = ArrayList()

    override fun getItemViewType(position: Int): Int {
        // showType doubles as the RecyclerView view type, so items with equal showType share
        // recycled holders.
        return items[position].showType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // showType 1 and any value other than 2 or 3 get the left-large layout.
        return when (viewType) {

            2 -> {

                // attachToParent is false because RecyclerView adds the row to the list itself.
                val binding = HomeItemRvCarPicSmallBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                SmallPicViewHolder(this, binding)
            }

            3 -> {

                val binding = HomeItemRvCarPicRightLargeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                RightLargePicViewHolder(this, binding)
            }

            else -> {
                val binding = HomeItemRvCarPicLeftLargeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                LeftLargePicViewHolder(this, binding)
            }
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * 已知三种 ViewHolder, 使用 override fun getItemViewType(position: Int): Int { ... }
     * 根据具体场景返回不同的 viewType
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val carAtlasItemBean = items[position]
        // The cast in each branch matches the holder onCreateViewHolder built for the same
        // showType; any other showType loads no images.
        when (items[position].showType) {

            1 -> {

                val leftHolder = holder as LeftLargePicViewHolder
                // Images are read at indices 0, 1 and 2, so a non-null list must hold at least
                // three entries; in this layout index 0 goes to the large picture.
                if (carAtlasItemBean.images != null) {
                    GlideUtils.loadUrl(
                        carAtlasItemBean.images!![0].url,
                        leftHolder.binding.ivLargePic
                    )
                    GlideUtils.loadUrl(
                        carAtlasItemBean.images!![1].url,
                        leftHolder.binding.ivSmallPicTop
                    )
                    GlideUtils.loadUrl(
                        carAtlasItemBean.images!![2].url,
                        leftHolder.binding.ivSmallPicBottom
                    )
                }
            }

            3 -> {

                val rightHolder = holder as RightLargePicViewHolder
                if (carAtlasItemBean.images != null) {
                    // The same three images go into the mirrored layout: indices 0 and 1 fill the
                    // top and bottom small pictures, and index 2 fills the large one.
                    GlideUtils.loadUrl(
                        carAtlasItemBean.images!![0].url,
                        rightHolder.binding.ivSmallPicTop
                    )
                    GlideUtils.loadUrl(
                        carAtlasItemBean.images!![1].url,
                        rightHolder.binding.ivSmallPicBottom
                    )
                    GlideUtils.loadUrl(
                        carAtlasItemBean.images!![2].url,
                        rightHolder.binding.ivLargePic
                    )
                }
            }

            2 -> {
                val smallHolder = holder as SmallPicViewHolder
                // Only a list of exactly three images is loaded; a list of any other length loads
                // nothing.
                if (carAtlasItemBean.images != null && carAtlasItemBean.images!!.size == 3) {
                    GlideUtils.loadUrl(
                        carAtlasItemBean.images!![0].url,
                        smallHolder.binding.ivSmallPic1
                    )
                    GlideUtils.loadUrl(
                        carAtlasItemBean.images!![1].url,
                        smallHolder.binding.ivSmallPic2
                    )
                    GlideUtils.loadUrl(
                        carAtlasItemBean.images!![2].url,
                        smallHolder.binding.ivSmallPic3
                    )
                }
            }
        }
    }

    /**
     * 设置 ViewHolder item 点击监听
     *
     * 点击类型:
     * 0 : 点击 item 的其他地方
     * 1 : 点击 holder 的第一张图片, 依此类推
     */
    class SmallPicViewHolder(
        private val adapter: CarPicAdapter,
        val binding: HomeItemRvCarPicSmallBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType = 0
        }

        init {
            // Click type 0 is the whole row, and types 1 to 3 match images[0] to images[2] as
            // onBindViewHolder loads them.
            itemView.setOnClickListener(CarPicSmallClickListener(adapter, this, 0))
            binding.ivSmallPic1.setOnClickListener(CarPicSmallClickListener(adapter, this, 1))
            binding.ivSmallPic2.setOnClickListener(CarPicSmallClickListener(adapter, this, 2))
            binding.ivSmallPic3.setOnClickListener(CarPicSmallClickListener(adapter, this, 3))
        }
    }

    /**
     * 设置 ViewHolder item 点击监听
     *
     * 点击类型:
     * 0 : 点击 item 的其他地方
     * 1 : 点击 holder 的第一张图片, 依此类推
     */
    class RightLargePicViewHolder(
        private val adapter: CarPicAdapter,
        val binding: HomeItemRvCarPicRightLargeBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType = 0
        }

        init {
            // Types follow the image index, not the position on screen: 1 and 2 are the top and
            // bottom small pictures (images[0] and images[1]), and 3 is the large one (images[2]).
            itemView.setOnClickListener(
                CarPicRightLargeClickListener(adapter, this, 0)
            )
            binding.ivSmallPicTop.setOnClickListener(
                CarPicRightLargeClickListener(adapter, this, 1)
            )
            binding.ivSmallPicBottom.setOnClickListener(
                CarPicRightLargeClickListener(adapter, this, 2)
            )
            binding.ivLargePic.setOnClickListener(
                CarPicRightLargeClickListener(adapter, this, 3)
            )
        }
    }

    /**
     * 设置 ViewHolder item 点击监听
     *
     * 点击类型:
     * 0 : 点击 item 的其他地方
     * 1 : 点击 holder 的第一张图片, 依此类推
     */
    class LeftLargePicViewHolder(
        private val adapter: CarPicAdapter,
        val binding: HomeItemRvCarPicLeftLargeBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType = 0
        }

        init {
            // Here 1 is the large picture (images[0]) and 2 and 3 are the small top and bottom
            // ones, so type n again maps to images[n - 1].
            itemView.setOnClickListener(
                CarPicLeftLargeClickListener(adapter, this, 0)
            )
            binding.ivLargePic.setOnClickListener(
                CarPicLeftLargeClickListener(adapter, this, 1)
            )
            binding.ivSmallPicTop.setOnClickListener(
                CarPicLeftLargeClickListener(adapter, this, 2)
            )
            binding.ivSmallPicBottom.setOnClickListener(
                CarPicLeftLargeClickListener(adapter, this, 3)

            )
        }
    }

    interface OnItemClickListener {
    }

    // 点击监听
    var imageClickListener: OnImageClickListener? = null

    // 点击监听接口
    interface OnImageClickListener {
        // 点击 item 时, type 为 0
        // 点击 ViewHolder 的某一个图片时, type 依次为 1, 2, ..., n
        fun onImageClick(view: View?, position: Int, type: Int)
    }
}
