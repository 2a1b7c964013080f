/*
 * Collects a vehicle order: the launching intent supplies the car series, unit price, model and
 * color, and the user picks personal or company purchase, quantity, buyer name and phone, and
 * optionally an area and dealer. On confirm the fields are validated in order, packed into an
 * OrderInfoBean and passed to the view model. Region, address, order and dealer-list results come
 * back through LiveData observers registered in onCreate. The dealer dialog calls onAreaSelected,
 * which either opens a city picker that requests dealers for the chosen city or stores the chosen
 * dealer. handlePanyResult turns a dealer-list result into a single dealer dialog kept in a Ref
 * and reused across results.
 */
package com.gw.tsp.module_home.activity

import android.os.Bundle
import kotlin.jvm.internal.Ref
import com.gw.tsp.lib_network.state.ApiResult
import app.livedata.LiveDataObserver
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_common.bean.AreaOptionsBean
import com.gw.tsp.lib_common.bean.ProvinceBean
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.selectcity.SelectCityConfig
import com.gw.tsp.lib_common.utli.AppKeyBoardMgr
import com.gw.tsp.lib_common.utli.ChoiceCityUtils
import com.gw.tsp.lib_common.utli.RegexUtils
import com.gw.tsp.lib_common.utli.StringUtils
import com.gw.tsp.lib_common.utli.setDelayClickListener
import com.gw.tsp.lib_common.widget.UserNickNameFilter
import com.gw.tsp.lib_common.widget.UserNickNameTextWatch
import com.gw.tsp.module_home.R
import com.gw.tsp.module_home.bean.OrderInfoBean
import com.gw.tsp.module_home.bean.PanyBean
import com.gw.tsp.module_home.databinding.HomeActivityOrderinfoBinding
import com.gw.tsp.module_home.fragment.DealerSelectFragment
import com.gw.tsp.module_home.viewmodel.OrderInfoViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils

/**
 * 订单信息
 */
@Route(path = "/home/OrderInfoActivity")
class OrderInfoActivity :
    BaseActivity<HomeActivityOrderinfoBinding>({
        HomeActivityOrderinfoBinding.inflate(
            it
        )
    }), DealerSelectFragment.SelectValue {

    // Created lazily on first access and scoped to this activity, so every observer below shares
    // one instance.
    val viewModel: OrderInfoViewModel by viewModels()

    //车系型号Id
    var carSeriesId: Int? = null

    //车系型号价格
    var modelPrice: Int? = null

    //车型名称
    var vehicleModel: String? = null

    //车系颜色
    var vehicleColor: String = ""

    //购车方式（个人=1/团队=2）
    var orderType: Byte = 1

    //支付方式
    var payType = 1

    //购车数量
    var quantity = 1

    //区域经销商
    var area: String = ""
    // Supplies options1Items to the city picker in onAreaSelected; while it is null, tapping the
    // area does nothing.
    var areaOptions: AreaOptionsBean? = null
    var companyList: MutableList<PanyBean>? = null
    // Dealer picked in the dialog; if it is still null at confirm, companyId, companyName and area
    // are all cleared before sending.
    var company: PanyBean? = null

    //下单信息
    var companyId: Int = 0
    var companyName: String = ""
    // price is the total (originalPrice times quantity), while originalPrice stays the unit price
    // from the intent.
    var price = 0f
    var originalPrice = 0f

    //控件
    var companyLayout: RelativeLayout? = null
    var vLine: View? = null
    var companyNameView: TextView? = null
    var companyEdit: EditText? = null
    var peopleEdit: EditText? = null
    var phoneEdit: EditText? = null

    override fun initSystemBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            navigationBarColor(R.color.ui_white).navigationBarDarkIcon(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        // Missing keys default to 0 or "", so without extras carSeriesId and modelPrice keep their
        // null starting values.
        if (extras != null) {
            carSeriesId = extras.getInt("car_series_id", 0)
            modelPrice = extras.getInt("order_model_price", 0)
            vehicleModel = extras.getString("vehicle_model", "")
            vehicleColor = extras.getString("vehicle_color", "")
        }
        // Both start at the unit price; for example, an extra of 150000 gives price =
        // originalPrice = 150000.0.
        price = modelPrice!!.toFloat()
        originalPrice = price
        viewModel.reginListResult.observe(this, OrderInfoObserver(this, 0))
        // Starts empty and is shared with the dealer-list observer, so one dialog instance can be
        // created once and then reused.
        val dealerSelectFragment = Ref.ObjectRef<DealerSelectFragment?>()
        viewModel.panyListResult.observe(this, LiveDataObserver(this, dealerSelectFragment, 1))
        viewModel.orderResultBean.observe(this, OrderInfoObserver(this, 1))
        companyEdit = viewBinding.orderInfo.etOrderCompany
        peopleEdit = viewBinding.orderInfo.etOrderPeople
        phoneEdit = viewBinding.orderInfo.etOrderPhone
        companyLayout = viewBinding.orderInfo.rlCompany
        vLine = viewBinding.orderInfo.vLine
        companyNameView = viewBinding.orderInfo.tvDealerName
        // Requests the region list; its result is handled by the OrderInfoObserver registered with
        // 0.
        viewBinding.orderInfo.llGo.setDelayClickListener {
            viewModel.orderRegin()
        }
        viewBinding.tvOrderConfirm.setDelayClickListener(1000) {
            val enterpriseName = companyEdit?.text.toString()
            val peopleName = peopleEdit?.text.toString()
            val phoneNumber = phoneEdit?.text.toString()
            // Checks run in order and the first failure shows a toast and stops; the enterprise
            // name is required only when orderType is 2 (company purchase).
            if (orderType.toInt() == 2 && enterpriseName.isEmpty()) {
                ToastUtils.show("请输入企业名称")
            } else if (peopleName.isEmpty()) {
                ToastUtils.show("请输入购车人姓名")
            } else if (phoneNumber.isEmpty()) {
                ToastUtils.show("请输入购车人电话")
            } else if (phoneNumber.length != 11 || !RegexUtils.isMobile(phoneNumber)) {
                ToastUtils.show("请输入有效联系电话")
            } else {
                // Converted to Long because OrderInfoBean takes the phone as a number.
                val mobilePhone = phoneNumber.toLong()
                if (company != null) {
                    companyId = company?.id!!
                    companyName = company?.companyName.toString()
                } else {
                    companyId = 0
                    companyName = ""
                    area = ""
                }
                // Empty string when no user id has been stored.
                val userId = XKeyValue.getString("user_id", "")
                var requestData: OrderInfoBean? = null
                // The request is built only when carSeriesId is non-null, so when the intent had
                // no extras, confirming sends nothing.
                carSeriesId?.let { carSeriesId ->
                    requestData = OrderInfoBean(
                        companyId,
                        area,
                        companyName,
                        carSeriesId,
                        vehicleColor,
                        enterpriseName,
                        peopleName,
                        mobilePhone,
                        originalPrice,
                        price,
                        orderType,
                        quantity,
                        userId
                    )
                }
                if (requestData != null) {
                    viewModel.orderPurchase(requestData!!)
                }
            }
        }
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {}

            override fun onRightClick(view: View?) {}
        })
        //选择方式
        viewBinding.orderInfo.rgOrderType.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_company) {
                // Company purchase shows the company-name row and its divider; any other choice
                // sets orderType back to 1 and hides them.
                orderType = 2
                companyLayout?.visibility = View.VISIBLE
                vLine?.visibility = View.VISIBLE
            } else {
                orderType = 1
                companyLayout?.visibility = View.GONE
                vLine?.visibility = View.GONE
            }
        }
        // The pattern admits CJK characters, Latin letters, digits, the dot and two middle-dot
        // characters; the filter is given a limit of 24.
        peopleEdit!!.addTextChangedListener(
            UserNickNameTextWatch(peopleEdit!!, "^[\\u4E00-\\u9FA5A-Za-z0-9\\.\\\u00b7\u2022]+$")
        )
        peopleEdit!!.filters = arrayOf<InputFilter>(UserNickNameFilter(24))
        // toLong drops any fraction before thousands formatting, so 150000.0 is formatted from
        // "150000".
        viewBinding.tvOrderPrice.text = StringUtils.formatThousands(price.toLong().toString())
        //amountView
        viewBinding.orderInfo.amountView.apply {
            //默认不可编辑
            setFocus(false)
            //设置商品存库为20
            setGoods_storage(20)
            setOnAmountChangeListener { _, amount ->
                // 数量变化时按单价刷新总价
                quantity = amount
                // The total is recomputed from the unit price rather than accumulated; for
                // example, a unit price of 150000 and an amount of 3 give 450000.
                price = originalPrice * amount
                viewBinding.tvOrderPrice.text =
                    StringUtils.formatThousands(price.toLong().toString())
            }
        }
        //添加监听
        // This replaces areaOptions independently of the region-list result, which also assigns
        // it. Whichever arrives last wins.
        viewModel.getAddressData(this).observe(this, OrderInfoObserver(this, 2))
    }

    // The dialog's callback: "showArea" means pick a city, and anything else, including a null
    // str, means a dealer was chosen. The city picker hides the keyboard first, stores the city in
    // area and requests that city's dealers, which arrive through panyListResult. A dealer choice
    // stores company, which may be null, and shows its name.
    override fun onAreaSelected(str: String?, company: PanyBean?) {
        if (str.equals("showArea")) {
            AppKeyBoardMgr.hideKeyboard(this)
            areaOptions?.let {
                ChoiceCityUtils.showSelectCityPicker(
                    this,
                    SelectCityConfig.ShowType.PRO_CITY_DIS, it.options1Items
                ) { city: String ->
                    this@OrderInfoActivity.area = city
                    viewModel.orderSelPanylist(area)

                }
            }
        } else {
            this.company = company
            companyNameView?.text = company?.companyName
        }
    }


    companion object {
        /**
         * The dealers of the chosen area; dealerSelectFragment holds the one dialog, created on the
         * first result and reused for later ones.
         */
        @Suppress("UNCHECKED_CAST")
        fun handlePanyResult(activity: OrderInfoActivity, ref: Ref.ObjectRef<*>, apiResult: ApiResult<*>) {
            // The casts restore the concrete Ref and result types that the observer passes in
            // erased form.
            val dealerSelectFragment = ref as Ref.ObjectRef<DealerSelectFragment?>
            with(activity) {
            // The lambda receives the result's data, taken here as the dealer list for the current
            // area.
            convertActivityResult(apiResult as ApiResult<Any?>, { data ->
                companyList = data as MutableList<PanyBean>?
                if (dealerSelectFragment.element == null) {
                    // The first result creates the dialog with the current area and list, so data
                    // must be non-null the first time.
                    dealerSelectFragment.element = DealerSelectFragment(area, companyList!!)
                }
                // Later results refresh the area, dealers and area label on the existing dialog;
                // areaText may be null before the dialog's view exists.
                dealerSelectFragment.element?.let { fragment ->
                    companyList?.let { list ->
                        fragment.area = area
                        fragment.dealers = list
                        fragment.areaText?.text = area
                    }
                }
                // Shows the dialog only if it is not already added, so a refresh while it is open
                // updates it in place instead of showing it twice.
                if (dealerSelectFragment.element?.isAdded != true) {
                    dealerSelectFragment.element?.show(supportFragmentManager, "dealerSelectFragment")
                }
            })
            }
        }
    }
}
