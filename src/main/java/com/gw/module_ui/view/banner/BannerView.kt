/*
 * A FrameLayout banner that adapts the IBannerView given to setBannerViewImpl to the
 * IBannerViewInstance calls the pager factory is built with. Item creation, binding and count are
 * forwarded to that implementation. The view itself reports its width, a zero margin and centred
 * alignment. Page changes update currentIndex and are passed on to the implementation.
 */
package com.gw.module_ui.view.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.gw.module_ui.view.banner.factory.PagerViewFactory
import com.gw.module_ui.view.banner.pager.PagerRecyclerView

/**
 * 轮播图：内容由 setBannerViewImpl 给出的 IBannerView 创建和绑定；无数据时显示其 loading view。
 * 属性 app:smoothMode（连续平滑滚动，默认按页间隔滚动）、app:autoScroll（默认 true）。
 */
class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IBannerViewInstance, IIndicator {

    /**
     * The flags are read straight from the app namespace of the AttributeSet. A view built in code
     * has null attrs and gets the defaults, false and true.
     */
    private val smoothMode = attrs?.getAttributeBooleanValue(APP_NS, "smoothMode", false) ?: false
    private val autoScroll = attrs?.getAttributeBooleanValue(APP_NS, "autoScroll", true) ?: true
    private var impl: IBannerView? = null
    private var pager: IPagerViewInstance? = null
    private var currentIndex = 0

    fun setBannerViewImpl(bannerView: IBannerView) {
        impl = bannerView
        // Calling this again drops the previous children and pager before building new ones.
        removeAllViews()
        pager = null
        // With a count of zero or less, only the loading view is shown, the pager stays null and
        // no auto scroll starts.
        if (bannerView.getCount() <= 0) {
            bannerView.createLoadingView(context)?.let { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
            return
        }
        val pagerView = PagerViewFactory(this, smoothMode).createPagerView(smoothMode)
        (pagerView as? PagerRecyclerView)?.realCount = bannerView.getCount()
        pagerView.setOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                currentIndex = position
                bannerView.onPageSelected(position)
            }
        })
        (pagerView as? View)?.let { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        pager = pagerView
        if (isAutoScroll()) pagerView.startAutoScroll()
    }

    /**
     * Before any implementation is set, a blank View is returned.
     */
    override fun createItemView(context: Context): View =
        impl?.createItemView(context) ?: View(context)

    override fun bindItemView(itemView: View, position: Int) {
        impl?.bindItemView(itemView, position)
    }

    override fun getCount(): Int = impl?.getCount() ?: 0

    override fun getCurrentIndex(): Int = currentIndex

    /**
     * Before layout the width is 0, so the screen width is used instead: an unmeasured banner on a
     * 1080 px screen reports 1080.
     */
    override fun getItemViewWidth(): Int =
        if (width > 0) width else resources.displayMetrics.widthPixels

    override fun getItemViewMargin(): Int = 0

    /**
     * Auto scroll needs both the XML flag and the implementation's loop setting. With autoScroll
     * true but looping off, or with no implementation yet, this returns false.
     */
    override fun isAutoScroll(): Boolean = autoScroll && (impl?.isLoopEnabled() ?: false)

    override fun getItemViewAlign(): Int = RelativeLayout.CENTER_IN_PARENT

    companion object {
        private const val APP_NS = "http://schemas.android.com/apk/res-auto"
    }
}
