/*
 * Runs the vehicle-binding edit screen. A car page, and for type-1 users a following company page,
 * collect the data that is sent as one binding request. The pages feed their fields through
 * EditCarInfoViewModel live data, and observers copy each value into the activity's nullable
 * properties. Those properties are the only store that checkBindingInfo and the submit handler
 * read. switchFragment hides the shown page and adds or shows the target while keeping
 * currentFragment in step, and both the title bar's back button and the next button drive it.
 */
package com.gw.tsp.module_mine.activity

import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_common.extension.getGridSpacing
import com.gw.tsp.lib_common.extension.gone
import com.gw.tsp.lib_common.extension.visible
import com.gw.tsp.lib_common.utli.setDelayClickListener
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.bean.CarBindingRequestData
import com.gw.tsp.module_mine.databinding.MineActivityUserEditBindingCarBinding
import com.gw.tsp.module_mine.fragment.UserEditCarInfoFragment
import com.gw.tsp.module_mine.fragment.UserEditCompanyInfoFragment
import com.gw.tsp.module_mine.viewmodel.EditCarInfoViewModel
import com.gw.tsp.module_mine.viewmodel.UserCarsViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils

/**
 * Other screens open this one through this ARouter path, passing "userType" and "dataId" extras.
 */
@Route(path = "/mine/EditBindingCarInfoActivity")
class UserEditBindingCarInfoActivity :
    BaseActivity<MineActivityUserEditBindingCarBinding>(MineActivityUserEditBindingCarBinding::inflate) {
    var carInfoFragment: UserEditCarInfoFragment? = null
    var companyInfoFragment: UserEditCompanyInfoFragment? = null
    /**
     * Holds the page now shown. Before the first switch it is a bare Fragment that was never
     * added, so switchFragment always has a page to hide.
     */
    var currentFragment: Fragment? = null
    /**
     * These fields start null and are set only by the live-data observers below. The validation
     * and submit code read them rather than the fragments.
     */
    var driveLicense: String? = null //行驶证
    var buyCarInvoice: String? = null //购车发票
    var licensePlateNum: String? = null //车牌号码
    var vin: String? = null //vin码
    var carModelId: Int? = null //车型id
    var bizLicense: String? = null //营业资质
    var authorizePaper: String? = null //授权书
    var companyName: String? = null //企业名称
    var creditCode: String? = null //信用代码
    var authorizeDeadline: String? = null //授权截止
    var licensePlateLocation: String? = null //车牌地区
    var carPlateColor: Int? = null //车牌颜色

    private val carsViewModel: UserCarsViewModel by viewModels()
    private val editCarInfoViewModel: EditCarInfoViewModel by viewModels()

    /**
     * Stays -1 only when the intent has no extras. Type 1 goes through both pages, type 2 submits
     * from the car page, and any other value shows the submit button but sends nothing.
     */
    var userType: Int = -1
    /**
     * Stays empty when the extra is absent, and is sent as the request's dataId.
     */
    var dataId = ""
    /**
     * These strings are the bundle keys used by putFragment and getFragment, so saving and
     * restoring must use the same ones.
     */
    private val carFragmentTag = "UserEditCarInfoFragment"
    private val companyFragmentTag = "UserEditCompanyInfoFragment"
    private val currentFragmentTag = "mCurrentFragment"

    /**
     * 切换fragment
     */
    fun switchFragment(targetFragment: Fragment?) {
        // A null target is ignored, and switching to the page already shown does nothing.
        targetFragment?.run {
            // Requires currentFragment to be set, which onCreate does before its first call.
            val fromFragment: Fragment = currentFragment!!
            if (currentFragment != this) {
                val transaction = supportFragmentManager.beginTransaction()
                // On the first visit the target is added to fragment_container; on later visits
                // the existing instance is only shown again, so its field state is kept.
                if (!isAdded) {    // 先判断是否被add过
                    transaction.hide(fromFragment).add(R.id.fragment_container, this)
                } else {
                    transaction.hide(fromFragment).show(this)
                }
                // The transaction is allowed to commit after the state has been saved, so the
                // change may be lost if the activity is later restored.
                transaction.commitAllowingStateLoss()
                currentFragment = this
            }
        }
    }


    override fun initSystemBar() {
        ImmersionBar.with(this).transparentStatusBar()
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).navigationBarDarkIcon(true).init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so extras without "userType" give 0, not -1.
        intent?.extras?.let { bundle ->
            userType = bundle.getInt("userType")
            dataId = bundle.getString("dataId", "")
        }
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                //如果当前是车辆页面直接关闭，公司页面切回车辆页面
                if (currentFragment == carInfoFragment) {
                    finish()
                } else {
                    // Returning to the car page brings back the next button in place of submit.
                    switchFragment(carInfoFragment!!)
                    viewBinding.tvNext.visibility = View.VISIBLE
                    viewBinding.tvSubmit.visibility = View.GONE
                }
            }

            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
            }

        })
        viewBinding.viewEditBindingCar.setPadding(getGridSpacing(this), getGridSpacing(this), getGridSpacing(this), 0)
        if (userType == 1) { //如果当前是一型车主显示下一步
            viewBinding.tvNext.visible()
            viewBinding.tvSubmit.gone()
        } else {
            viewBinding.tvNext.gone()
            viewBinding.tvSubmit.visible()
        }
        // 下一步：切到公司信息页面
        viewBinding.tvNext.setOnClickListener {
            // The company page opens only once every car field passes checkBindingInfo.
            if (checkBindingInfo()) {
                switchFragment(companyInfoFragment)
                viewBinding.tvNext.gone()
                viewBinding.tvSubmit.visible()
            }
        }
        //提交保存的信息
        viewBinding.tvSubmit.setDelayClickListener {
            // Car fields are checked again here because type-2 users submit straight from the car
            // page.
            if (this@UserEditBindingCarInfoActivity.checkBindingInfo()) {
                // carPlateNumber joins region and number, so "A" and "123456" give "A123456".
                // checkBindingInfo has already made both fields non-empty.
                val requestData = CarBindingRequestData(
                    dataId = dataId,
                    type = userType,
                    driveLicense = driveLicense,
                    invoice = buyCarInvoice,
                    carPlateNumber = "${licensePlateLocation}${licensePlateNum}",
                    carVin = vin,
                    carPlateColor = carPlateColor,
                    carModelId = carModelId
                )
                when (userType) {
                    1 -> {
                        // Company fields are checked in order. The first missing or invalid one
                        // shows its toast, and then no request is sent.
                        when {
                            bizLicense.isNullOrEmpty() -> {
                                ToastUtils.show(R.string.mine_please_upload_biz_license)
                            }
                            authorizePaper.isNullOrEmpty() -> {
                                ToastUtils.show(R.string.mine_please_upload_authorize_paper)
                            }
                            companyName.isNullOrEmpty() -> {
                                ToastUtils.show(R.string.mine_please_input_company_name)
                            }
                            creditCode.isNullOrEmpty() -> {
                                ToastUtils.show(R.string.mine_please_input_credit_code)
                            }
                            // The earlier branch makes creditCode non-null here. It must be
                            // exactly 18 ASCII letters or digits, so a 17-character code shows the
                            // format toast.
                            !creditCode!!.matches(Regex("^[A-Za-z0-9]{18}$")) -> {
                                ToastUtils.show(R.string.mine_please_credit_code_format_error)
                            }
                            authorizeDeadline.isNullOrEmpty() -> {
                                ToastUtils.show(R.string.mine_please_input_authorize_deadline)
                            }
                            else -> {
                                // Company fields are copied onto the request only for type 1.
                                requestData.bizLicense = bizLicense
                                requestData.authorizePaper = authorizePaper
                                requestData.companyName = companyName
                                requestData.creditCode = creditCode
                                requestData.authorizeDeadline = authorizeDeadline
                                carsViewModel.submitBindingInfo(requestData)
                            }
                        }
                    }
                    // Type 2 sends the car fields only.
                    2 -> {
                        carsViewModel.submitBindingInfo(requestData)
                    }
                }
            }
        }
        // getFragment returns null for a key that was never saved; the company page is then
        // created anew.
        if (savedInstanceState != null) {
            // The car page has no fallback here, unlike the company page.
            carInfoFragment =
                supportFragmentManager.getFragment(savedInstanceState, carFragmentTag) as UserEditCarInfoFragment?
            companyInfoFragment =
                supportFragmentManager.getFragment(savedInstanceState, companyFragmentTag) as UserEditCompanyInfoFragment?
                    ?: UserEditCompanyInfoFragment()
            currentFragment = supportFragmentManager.getFragment(savedInstanceState, currentFragmentTag)
        } else {
            carInfoFragment = UserEditCarInfoFragment()
            companyInfoFragment = UserEditCompanyInfoFragment()
            // This placeholder is never added to the container; the first switch hides it and adds
            // the car page.
            currentFragment = Fragment()
        }
        // On a fresh start this adds the car page. After a restore it shows the saved car page, or
        // does nothing if that page is already current.
        switchFragment(carInfoFragment)
        //注册获取车辆信息livedata
        // The form data arrives as it is; no request is involved.
        editCarInfoViewModel.getCarInfoLiveData.observe(this) { carInfo ->
                dismissLoading()
                // A null emission leaves the stored car fields unchanged.
                carInfo?.let {
                    //保存车辆信息
                    driveLicense = it.driveLicense
                    buyCarInvoice = it.invoice
                    // The plate region is stored apart from the number and combined only at
                    // submit.
                    licensePlateLocation = it.carPlateProvince
                    carPlateColor = it.carPlateColor
                    licensePlateNum = it.carPlateNumber
                    vin = it.carVin
                    carModelId = it.carModelId
                }
        }
        //注册获取公司信息
        // The form data arrives as it is; no request is involved.
        editCarInfoViewModel.getCompanyInfoLiveData.observe(this) { companyInfo ->
                dismissLoading()
                // A null emission leaves the stored company fields unchanged.
                companyInfo?.let {
                    //保存公司信息
                    bizLicense = it.bizLicense
                    authorizePaper = it.authorizePaper
                    companyName = it.companyName
                    creditCode = it.creditCode
                    authorizeDeadline = it.authorizeDeadline
                }
        }
        //注册绑定提交
        carsViewModel.submitBindingInfoLiveData.observe(this) { resultState ->
            convertActivityResult(resultState, onSuccess = { _: String? ->
                ARouter.getInstance().build("/mine/BindingCarSuccessActivity").navigation()
                finish()
            }, onError = {
                // convertActivityResult has already closed the loading dialog and shown the error.
                dismissLoading()
            })
        }

    }

    /**
     * This overload stores each non-null page without checking whether it is attached.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        if (carInfoFragment != null) {
            supportFragmentManager.putFragment(outState, carFragmentTag, carInfoFragment!!)
        }
        if (companyInfoFragment != null) {
            supportFragmentManager.putFragment(outState, companyFragmentTag, companyInfoFragment!!)
        }
        if (currentFragment != null) {
            supportFragmentManager.putFragment(outState, currentFragmentTag, currentFragment!!)
        }
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // putFragment needs a fragment that belongs to this manager, so pages never added are
        // skipped. A company page that was never opened is therefore absent on restore and is
        // created fresh by the fallback.
        carInfoFragment?.takeIf { it.isAdded }?.let { supportFragmentManager.putFragment(outState, carFragmentTag, it) }
        companyInfoFragment?.takeIf { it.isAdded }?.let { supportFragmentManager.putFragment(outState, companyFragmentTag, it) }
        currentFragment?.takeIf { it.isAdded }?.let { supportFragmentManager.putFragment(outState, currentFragmentTag, it) }
        super.onSaveInstanceState(outState)
    }

    /**
     * Checks only the car fields, in a fixed order. The first failure shows its toast and returns
     * false, so the user sees one message at a time.
     */
    fun checkBindingInfo(): Boolean {
        when {
            driveLicense.isNullOrEmpty() -> {
                ToastUtils.show(R.string.mine_please_upload_drive_license)
                return false
            }
            buyCarInvoice.isNullOrEmpty() -> {
                ToastUtils.show(R.string.mine_please_upload_buy_car_invoice)
                return false
            }
            licensePlateLocation.isNullOrEmpty() -> {
                ToastUtils.show(R.string.mine_please_input_car_license_plate_location)
                return false
            }
            licensePlateNum.isNullOrEmpty() -> {
                ToastUtils.show(R.string.mine_please_input_car_license_plate_num)
                return false
            }
            // The plate number must be 6 or 7 characters of any kind. "12345" fails, while
            // "ABC1234" passes.
            !licensePlateNum!!.matches(Regex("^.{6,7}$")) -> {
                ToastUtils.show(R.string.mine_please_car_license_plate_format_error)
                return false
            }
            vin.isNullOrEmpty() -> {
                ToastUtils.show(R.string.mine_please_input_car_vin)
                return false
            }
            // The VIN must be exactly 17 characters; their content is not checked.
            !vin!!.matches(Regex("^.{17}$")) -> {
                ToastUtils.show(R.string.mine_please_car_vin_format_error)
                return false
            }
        }
        // Reached only when none of the failure branches matched.
        return true
    }

}
