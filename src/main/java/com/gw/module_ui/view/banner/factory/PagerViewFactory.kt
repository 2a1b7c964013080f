package com.gw.module_ui.view.banner.factory

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gw.module_ui.R
import com.gw.module_ui.view.banner.IBannerViewInstance
import com.gw.module_ui.view.banner.IPagerViewFactory
import com.gw.module_ui.view.banner.IPagerViewInstance
import com.gw.module_ui.view.banner.pager.PagerRecyclerView

class PagerViewFactory constructor(
    @JvmField val bannerView: IBannerViewInstance,
    @JvmField val smoothMode: Boolean = false
) : IPagerViewFactory {

    /**
     * The smoothMode argument, not the constructor property, is what gets applied.
     */
    override fun createPagerView(smoothMode: Boolean): IPagerViewInstance {
        val pagerView = PagerRecyclerView(bannerView.getContext())
        pagerView.layoutManager = LinearLayoutManager(bannerView.getContext(), LinearLayoutManager.HORIZONTAL, false)
        pagerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val rootView = LayoutInflater.from(parent.context).inflate(R.layout.layout_banner_item_wrapper, parent, false) as RelativeLayout
                val lp = rootView.layoutParams
                // The wrapper is wider than the item by itemViewMargin, which leaves a gap between
                // neighbouring pages.
                lp.width = bannerView.getItemViewWidth() + bannerView.getItemViewMargin()
                val realItem: View = bannerView.createItemView(parent.context)
                realItem.id = R.id.id_real_item_view
                rootView.addView(realItem, RelativeLayout.LayoutParams(bannerView.getItemViewWidth(), ViewGroup.LayoutParams.MATCH_PARENT).apply {
                    addRule(bannerView.getItemViewAlign())
                })
                return object : RecyclerView.ViewHolder(rootView) {}
            }

            // Reports Int.MAX_VALUE items (none while there is no data) so the pager scrolls practically without end;
            // onBindViewHolder maps each position back to a real item with position % count.
            override fun getItemCount(): Int = if (bannerView.getCount() == 0) 0 else Int.MAX_VALUE

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val activity = holder.itemView.context
                var isValidContext = false
                if (activity != null) {
                    // Throws IllegalStateException when the item view's context is not an
                    // Activity.
                    check(activity is Activity) { "context 应该为 Activity实例" }
                    isValidContext = !(activity.isFinishing || activity.isDestroyed)
                }
                // skip binding while the hosting activity is finishing or destroyed
                if (isValidContext) {
                    bannerView.bindItemView(holder.itemView.requireViewById<View>(R.id.id_real_item_view), position % bannerView.getCount())
                }
            }
        }
        // Starts far from position 0 so the user can also scroll backwards; count * 100 is a
        // multiple of count, so it shows item 0. A count of 0 leaves the adapter empty, so
        // nothing is bound.
        pagerView.scrollToPosition(bannerView.getCount() * 100)
        pagerView.smoothMode = smoothMode
        return pagerView
    }
}
