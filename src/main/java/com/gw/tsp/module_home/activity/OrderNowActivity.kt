/*
 * Shows the car types of one car series, whose id and display name arrive as intent extras, and
 * lets the user pick a type and go on to the order-info page. onCreate sets up views and the title
 * bar, asks OrderInfoViewModel for the series' types and registers an observer on its result.
 * handleCarTypesResult then takes one of two paths: with car types it selects a default type and
 * splits that type's parameters into a visible list and an extra list shown in a CollapseLayout;
 * with none it fills the recommended-series list, whose items reopen this same page for another
 * series. paramsList and moreParamsList are handed to their adapters once and afterwards cleared
 * and refilled in place before each notifyDataSetChanged, and onClick toggles the collapsed area
 * or navigates onward with selectedCarType.
 */
package com.gw.tsp.module_home.activity

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_common.utli.StringUtils
import com.gw.tsp.lib_common.widget.CollapseLayout
import com.gw.tsp.lib_common.widget.MyRecyclerView
import com.gw.tsp.lib_common.widget.RecyclerViewSpacesItemDecoration
import com.gw.tsp.module_home.R
import com.gw.tsp.module_home.adapter.CarTypeAdapter
import com.gw.tsp.module_home.adapter.CarTypeParamsAdapter
import com.gw.tsp.module_home.adapter.RecommendCarTypeAdapter
import com.gw.tsp.module_home.adapter.RecommendCarTypeAdapter.OnItemClickListener
import com.gw.tsp.module_home.bean.CarTypeBean
import com.gw.tsp.module_home.bean.CarTypeParamBean
import com.gw.tsp.module_home.bean.CarTypesBeanResult
import com.gw.tsp.module_home.databinding.HomeActivityOrdernowBinding
import com.gw.tsp.module_home.viewmodel.OrderInfoViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener

@Route(path = "/home/OrderNowPage")
class OrderNowActivity : BaseActivity<HomeActivityOrdernowBinding>(HomeActivityOrdernowBinding::inflate), View.OnClickListener {

    private var carSeriesId = 0 // 车系ID
    private var vehicleModel: String? = null // 车型信息
    private var expanded: Boolean = false // 控制展开和折叠状态
    private var carImage: ImageView? = null
    private var spreadIcon: ImageView? = null
    private var priceView: TextView? = null
    private var paramsRecycler: RecyclerView? = null
    private var moreParamsRecycler: MyRecyclerView? = null
    private var carTypeRecycler: RecyclerView? = null
    private var paramsAdapter: CarTypeParamsAdapter? = null
    private var moreParamsAdapter: CarTypeParamsAdapter? = null
    private var carTypeAdapter: CarTypeAdapter? = null
    private var carTypes: List<CarTypeBean>? = null
    private var selectedCarType: CarTypeBean? = null
    /**
     * Set once a type named "Q0" is found in handleCarTypesResult; while false, the first type in
     * the list is selected instead.
     */
    private var defaultCarTypeSelected = false
    private var collapseLayout: CollapseLayout? = null // 使用折叠布局控制尾部折叠和展开
    private var recommendAdapter: RecommendCarTypeAdapter? = null
    private val viewModel: OrderInfoViewModel by viewModels() // 使用ViewModel获取数据

    /**
     * Filled by addParams with at most visibleParamCount entries of the selected type's params;
     * moreParamsList holds the remainder.
     */
    private var paramsList: MutableList<CarTypeParamBean> = mutableListOf() // 主要车型参数
    private var moreParamsList: MutableList<CarTypeParamBean> = mutableListOf() // 更多车型参数

    private val visibleParamCount = 5 // 超过5个参数时拆分出更多参数
    /**
     * Fraction of rl_spread's measured height used as a per-row height when paramsList is empty,
     * or as a fallback when paramsRecycler is null.
     */
    private val heightRatio = 0.8f

    /**
     * 初始化系统栏
     */
    override fun initSystemBar() {
        // Transparent status bar with dark icons, and a white navigation bar with dark icons.
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            navigationBarColor(R.color.ui_white).navigationBarDarkIcon(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = this.intent.extras
        if (bundle != null) {
            // Without extras carSeriesId stays 0 and vehicleModel stays null; a present bundle
            // missing the keys gives 0 and an empty string.
            carSeriesId = bundle.getInt("car_series_id", 0)
            vehicleModel = bundle.getString("vehicle_model", "")
        }

        // 初始化视图
        carImage = viewBinding.ivOrderCar
        viewBinding.rlSpread.setOnClickListener(this)
        spreadIcon = viewBinding.ivSpread
        viewBinding.titleBar.titleView.text = vehicleModel
        paramsRecycler = viewBinding.rvCarTypeParams
        moreParamsRecycler = viewBinding.rvCarTypeParamsMore
        // Nested scrolling is turned off for the extra-params list, which the collapse logic sizes
        // explicitly through applyMeasuredSize.
        moreParamsRecycler?.isNestedScrollingEnabled = false
        carTypeRecycler = viewBinding.rvCarType
        priceView = viewBinding.tvOrderPrice
        collapseLayout = viewBinding.clCarTypeParams
        // The collapse area is configured as a vertical PullOut with a linear interpolator;
        // onClick branches on collapseOrientation, so the Vertical setting decides which expand
        // path runs.
        collapseLayout?.collapseMode = CollapseLayout.CollapseMode.PullOut
        val interpolator = LinearInterpolator()
        collapseLayout?.interpolator = interpolator
        collapseLayout?.collapseOrientation = CollapseLayout.Orientation.Vertical

        // 事件处理
        viewBinding.tvOrderNext.setOnClickListener(this)
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
            }

            override fun onLeftClick(view: View?) {
                // 点击标题栏返回键
                this@OrderNowActivity.finish()
            }
        })

        // 初始化适配器
        recommendAdapter = RecommendCarTypeAdapter()
        val layoutManager = LinearLayoutManager(this)
        viewBinding.itemRecommendCarType.recyclerView.layoutManager = layoutManager
        viewBinding.itemRecommendCarType.recyclerView.adapter = recommendAdapter

        // 事件处理
        recommendAdapter?.itemClickListener = (object : OnItemClickListener {
            // Picking a recommended series opens this same route with that series' id and name,
            // then finishes the current instance, so the back stack holds only one copy of the
            // page.
            override fun onItemClick(item: View?, position: Int) {
                // 设置选中项或更新数据
                recommendAdapter?.selectedPosition = position
                recommendAdapter?.notifyDataSetChanged()

                // 获取车系id
                val id = recommendAdapter?.items?.get(position)?.id
                val name = recommendAdapter?.items?.get(position)?.name

                // 抛出数据到下单页面
                ARouter.getInstance().build("/home/OrderNowPage")
                    .withInt("car_series_id", id ?: 0)
                    .withString("vehicle_model", name)
                    .navigation()

                finish()
            }
        })

        // 获取车型类型
        viewModel.selOrderCarType(carSeriesId)

        // 观察车型数据
        viewModel.carTypeResult.observe(this, ApiResultObserver(this, 0))
    }

    /**
     * Called with the loaded result; nothing inside this class calls it. A null result or an empty
     * or null carTypes list sends it to the recommended-series branch.
     */
    fun handleCarTypesResult(result: CarTypesBeanResult?) {
        // 数据返回处理
        carTypes = result?.carTypes

        //车系id跳转车型页面或车系id跳转车系选择页面处理
        if (carTypes?.isNotEmpty() == true) {
            // 车型检索成功
            this@OrderNowActivity.carTypeRecycler?.apply {
                // Each recycler gets a top spacing converted from dp with the system display
                // metrics, e.g. at density 2.0 the 20dp here gives 40px and the 12dp below gives
                // 24px.
                layoutManager = LinearLayoutManager(this@OrderNowActivity)
                addItemDecoration(
                    RecyclerViewSpacesItemDecoration(
                        hashMapOf(
                            "top_decoration" to TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics
                            ).toInt() //顶部间距
                        )
                    )
                )
            }

            // 设置主要参数布局管理器
            this@OrderNowActivity.paramsRecycler?.apply {
                layoutManager = LinearLayoutManager(this@OrderNowActivity)
                addItemDecoration(
                    RecyclerViewSpacesItemDecoration(
                        hashMapOf(
                            "top_decoration" to TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
                            ).toInt()
                        )
                    )
                )
            }

            // 设置更多参数布局管理器
            this@OrderNowActivity.moreParamsRecycler?.apply {
                layoutManager = LinearLayoutManager(this@OrderNowActivity)
                addItemDecoration(
                    RecyclerViewSpacesItemDecoration(
                        hashMapOf(
                            "top_decoration" to TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
                            ).toInt()
                        )
                    )
                )
            }

            // 查找并选择默认车型
            for (carType in carTypes.orEmpty()) {
                // A type named "Q0" is preferred as the initial selection; the loop stops at the
                // first match.
                if (carType.name.equals("Q0")) {
                    defaultCarTypeSelected = true
                    selectCarType(carType, carTypes)
                    break
                }
            }

            // 如果没有默认车型，选择第一个
            if (!defaultCarTypeSelected) {
                // get(0) runs only inside the non-empty branch, so the first element exists here.
                selectCarType(carTypes?.get(0), carTypes)
            }

            // 设置参数适配器
            paramsAdapter = CarTypeParamsAdapter(paramsList)
            // The adapters are built after selectCarType has filled paramsList and moreParamsList,
            // so they start with the default type's parameters.
            this@OrderNowActivity.paramsRecycler?.adapter = paramsAdapter

            // 设置更多参数适配器
            moreParamsAdapter = CarTypeParamsAdapter(moreParamsList)
            // The click listener set just below must come after selectCarType, because
            // selectCarType replaces carTypeAdapter with a new instance and a listener set earlier
            // would be on the discarded adapter.
            this@OrderNowActivity.moreParamsRecycler?.adapter = moreParamsAdapter

            // 车型选择点击事件
            carTypeAdapter?.itemClickListener = { position, _ ->
                //把所有元素的选中状态全部设为false
                carTypes?.forEach { carType -> carType.checked = false }

                // 设置选中项或更新数据
                selectedCarType = carTypes?.get(position)
                selectedCarType?.checked = true

                //更新列表
                carTypeAdapter!!.notifyDataSetChanged()

                //获取平均高度
                val averageHeight = if (paramsList.size == 0) {
                    //没有具体参数时,按照展开区域高度的4/5进行计算
                    val parentHeight = viewBinding.rlSpread.measuredHeight
                    // Example: rl_spread measured at 300px gives 300 * 0.8 + 0.5 = 240.5,
                    // truncated to 240px per row.
                    val calculatedHeight = (parentHeight * heightRatio + 0.5).toInt()
                    calculatedHeight
                } else {
                    // The row height is taken from the previous type's params before the lists are
                    // cleared: a 500px paramsRecycler showing 5 rows gives 100px per row.
                    paramsRecycler?.measuredHeight?.div(paramsList.size) ?: (viewBinding.rlSpread.measuredHeight * heightRatio + 0.5).toInt()
                }

                // 切换车型需要同步相关信息
                paramsList.clear()
                moreParamsList.clear()

                // 添加车型参数
                addParams(selectedCarType)

                //刷新参数
                carImage?.let { imageView ->
                    Glide.with(this@OrderNowActivity)
                        .load(selectedCarType?.bigUrl)
                        .into(imageView)
                }
                priceView?.text = StringUtils.formatThousands(selectedCarType?.price?.toLong().toString())

                // 选车后若处于展开状态需要恢复折叠状态
                if ((this@OrderNowActivity).expanded) {
                    (this@OrderNowActivity).expanded = !(this@OrderNowActivity).expanded
                    // A new selection always ends collapsed, so the icon and the layout state stay
                    // consistent with expanded.
                    spreadIcon?.background = resources.getDrawable(R.drawable.home_ic_pack)
                    collapseLayout?.collapse()
                }

                // 强制刷新数据重新计算更多参数高度
                paramsAdapter?.notifyDataSetChanged()
                moreParamsAdapter?.notifyDataSetChanged()

                // 修改折叠布局和子项高度
                collapseLayout?.let {
                    // The extra area's height is row count times the row height, e.g. 7 extra
                    // params at 100px give 700px for both the CollapseLayout and the extra-params
                    // recycler.
                    it.myMeasuredHeight = moreParamsList.size * averageHeight
                    moreParamsRecycler?.applyMeasuredSize(
                        viewBinding.rlSpread.measuredWidth,
                        moreParamsList.size * averageHeight
                    )
                }
                moreParamsRecycler?.postInvalidate()
            }
        } else {
            //车系id跳转车系选择页面处理
            val carSeries = result?.carSeries

            // The recommended list is shown only when carSeries is non-null; otherwise the page
            // stays without either list.
            if (carSeries != null) {
                // 列表显示
                viewBinding.itemRecommendCarType.root.visibility = View.VISIBLE
                recommendAdapter?.items?.addAll(carSeries)
                // The insertion start is the size after adding minus the number added: 2 existing
                // plus 3 new items gives size 5 and start index 2.
                recommendAdapter?.notifyItemRangeInserted(recommendAdapter?.items?.size?.minus(carSeries.size) ?: 0, carSeries.size)
            }
        }
    }

    /**
     * 添加参数数据
     */
    private fun addParams(bean: CarTypeBean?) {
        // A null type adds nothing, leaving both lists as they were.
        if (null == bean) return
        bean.params?.let {
            // Example: 8 params split into the first 5 and the last 3; 3 params give 3 visible and
            // none extra. Entries are appended, so callers clear the lists first when switching
            // types.
            paramsList.addAll(it.take(visibleParamCount))

            //分割参数
            moreParamsList.addAll(it.drop(visibleParamCount))
        }
    }

    /**
     * 选择车型
     */
    private fun selectCarType(item: CarTypeBean?, carTypes: List<CarTypeBean>?) {
        // Marks the type as checked, appends its params, shows its price with thousands formatting
        // and loads its large image; each of these is skipped when the item or view is null.
        selectedCarType = item
        selectedCarType?.let { selectedCarType ->
            selectedCarType.checked = true

            // 添加车型参数
            addParams(selectedCarType)

            priceView?.let {
                it.text = StringUtils.formatThousands(selectedCarType.price?.toLong().toString())
            }
        }

        // A new CarTypeAdapter is built over a mutable copy of the list, which still holds the
        // same CarTypeBean objects, so later changes to checked show in it.
        carTypeAdapter = carTypes?.let { CarTypeAdapter(it.toMutableList()) }
        carTypeRecycler?.adapter = carTypeAdapter

        // 加载车型图片
        carImage?.let { imageView ->
            Glide.with(this)
                .load(selectedCarType?.bigUrl)
                .into(imageView)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n", "NotifyDataSetChanged")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_spread -> {
                // expanded drives both the icon and the direction of the CollapseLayout animation;
                // handleCarTypesResult's listener resets it when a new type is picked.
                expanded = !expanded // 切换展开状态
                if (expanded) {
                    // 展开
                    spreadIcon?.background = resources.getDrawable(R.drawable.home_ic_spread)

                    // 展开折叠布局
                    collapseLayout?.apply {
                        // The layout is unlocked before opening so that the CollapseLayout can be
                        // opened.
                        isLocked = false

                        when (collapseOrientation) {
                            CollapseLayout.Orientation.Vertical -> {
                                // With no extra parameters maxOffset is not positive and nothing
                                // opens, although expanded and the icon still flip.
                                if (maxOffset > 0) {
                                    if (state != CollapseLayout.State.Open) {
                                        state = CollapseLayout.State.Open
                                        // With no animation running, the open scroll starts from 0
                                        // and covers the full maxOffset over duration.
                                        if (scroller!!.isFinished) {
                                            /**
                                             * 在View的scrollTo()/scrollBy()加入动画效果
                                             * 1、startX：X轴上的初始位置
                                             * 2、startY：Y轴上的初始位置
                                             * 3、dx：X轴移动多少距离
                                             * 4、dy：Y轴移动多少距离
                                             * 5、duration：完成整个移动所需要的时间
                                             */
                                            scroller!!.startScroll(0, 0, maxOffset, 0, duration)
                                        } else {
                                            // If an animation is running, the new open scroll
                                            // resumes from the current scroller position and
                                            // scales the time to the distance left: maxOffset 400,
                                            // currX 100 and duration 300 give a 300px scroll over
                                            // 225ms.
                                            stopAnimation()
                                            val offsetStart = scroller!!.currX
                                            scroller!!.abortAnimation()
                                            val offset = maxOffset - offsetStart
                                            scroller!!.startScroll(offsetStart, 0, offset, 0, duration * offset / maxOffset)
                                        }
                                        // animRunnable is posted to the layout to drive the scroll
                                        // animation.
                                        post(animRunnable)
                                    }
                                }
                            }
                            // Horizontal and any other orientation fall back to the layout's own
                            // expand().
                            CollapseLayout.Orientation.Horizontal -> expand()
                            else -> expand()
                        }
                    }

                    // Both lists are refreshed after opening, as in the collapse branch below.
                    moreParamsAdapter?.notifyDataSetChanged()
                    paramsAdapter?.notifyDataSetChanged()
                } else {
                    // 折叠
                    spreadIcon?.background = resources.getDrawable(R.drawable.home_ic_pack)

                    // 收起折叠布局
                    collapseLayout?.collapse()
                    moreParamsAdapter?.notifyDataSetChanged()
                    paramsAdapter?.notifyDataSetChanged()
                }
            }
            // Without a selected type the button does nothing; the price extra is added only when
            // price is non-null, and the model string combines name and year as "name(year)".
            R.id.tv_order_next -> {
                // 为新的订单页面(订单信息页面设置订单信息),进入下一步骤
                selectedCarType?.let { type ->
                    ARouter.getInstance().build("/home/OrderInfoActivity")
                        .withInt("car_series_id", type.id)
                        .apply { type.price?.let { price -> withInt("order_model_price", price) } }
                        .withString("vehicle_model", "${type.name}(${type.year})")
                        .withString("vehicle_color", type.colorName) // 颜色名称
                        .navigation()
                }
            }
        }
    }

}
