/*
 * Runs a test-drive booking screen that collects a vehicle model, a city, a gender, a name, a
 * phone and sometimes an SMS code, then submits them. Intent extras seed the model id and name,
 * and stored key-value settings seed the nickname, gender and phone. The view model's LiveData
 * results drive the confirmation toast, the model picker and the move to the success page. onClick
 * checks the fields in a fixed order, builds a TestDriveBean and sends it to the logged-in or the
 * not-logged-in endpoint, chosen by the "isLogin" flag. The phone watcher and the clear button set
 * useVerifyCode, which decides whether the typed phone or the stored defaultPhone is submitted.
 */
package com.gw.tsp.module_home.activity

import android.annotation.SuppressLint
import android.os.Bundle
import kotlin.jvm.internal.Ref
import com.gw.tsp.lib_network.state.ApiResult
import app.livedata.LiveDataObserver
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.extend.convertApiResult
import com.gw.tsp.lib_common.bean.AreaOptionsBean
import com.gw.tsp.lib_common.extension.gone
import com.gw.tsp.lib_common.extension.visible
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.selectcity.SelectCityConfig
import com.gw.tsp.lib_common.utli.AppKeyBoardMgr
import com.gw.tsp.lib_common.utli.ChoiceCityUtils
import com.gw.tsp.lib_common.utli.CountDownTimerUtil
import com.gw.tsp.lib_common.utli.RegexUtils
import com.gw.tsp.lib_common.utli.setDelayClickListener
import com.gw.tsp.lib_common.widget.UserNickNameFilter
import com.gw.tsp.lib_common.widget.UserNickNameTextWatch
import com.gw.tsp.lib_countdowntimer.CountDownTimerSupport
import com.gw.tsp.module_home.R
import com.gw.tsp.module_home.bean.OrderTestDriveNotLoginBean
import com.gw.tsp.module_home.bean.TestDriveBean
import com.gw.tsp.module_home.bean.TestDriveCarTypeBean
import com.gw.tsp.module_home.bean.TestDriveCarTypesBeanResult
import com.gw.tsp.module_home.databinding.HomeActivityTestdriveBinding
import com.gw.tsp.module_home.fragment.VehicleSelectFragment
import com.gw.tsp.module_home.viewmodel.TestDriveViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import me.jessyan.autosize.utils.ScreenUtils

/**
 * des: 预约试驾
 */
@Route(path = "/home/TestDrivePage")
class TestDriveActivity : BaseActivity<HomeActivityTestdriveBinding>(HomeActivityTestdriveBinding::inflate),
    View.OnClickListener, VehicleSelectFragment.SelectValue {

    private var carImage: ImageView? = null
    private var carTypeText: TextView? = null
    private var cityText: TextView? = null
    var nameEdit: EditText? = null
    private var maleText: TextView? = null
    private var femaleText: TextView? = null
    private var phoneEdit: EditText? = null
    private var verifyCodeEdit: EditText? = null
    private var clearIcon: ImageView? = null
    private var verifyCodeLayout: RelativeLayout? = null
    /**
     * Set only when the address LiveData delivers; until then the city row ignores taps.
     */
    var areaOptions: AreaOptionsBean? = null
    /**
     * Bound to the SMS code button, started when a code is requested and stopped in onDestroy.
     */
    private var countDownTimer: CountDownTimerSupport? = null
    /**
     * Latest car-type list; onPositionSelected reads the picked entry from it by index.
     */
    private var carTypes: List<TestDriveCarTypeBean>? = null
    /**
     * True when the phone field differs from the stored phone; it chooses the submitted number and
     * whether a code is demanded.
     */
    private var useVerifyCode = false
    /**
     * True while one gender chip is chosen and the other hidden; gender keeps its old value after
     * a deselect, so the order check tests both.
     */
    private var genderSelected = false
    private val viewModel: TestDriveViewModel by viewModels()

    private var vehicleModel = ""
    /**
     * Default series id, replaced by the intent extra or by a picker choice.
     */
    private var carTypeId = 1
    /**
     * -1 means nothing chosen, 1 the male chip, 2 the female chip.
     */
    private var gender: Byte = -1
    /**
     * Raw stored phone; the field shows it in formatted form.
     */
    private var defaultPhone: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "car_series_id" keeps 1, and a missing "vehicle_model" leaves an empty string.
        intent.extras?.let {
            carTypeId = it.getInt("car_series_id", carTypeId)
            vehicleModel = it.getString("vehicle_model", "")
        }

        // The SMS result only shows a toast on success through VerifyCodeSentCallback.
        viewModel.sendMsgLiveData.observe(this) { result ->
            convertApiResult(result, VerifyCodeSentCallback)
        }

        // The holder starts with a null element; handleCarTypeResult stores the picker dialog in
        // such a holder so that it is built once.
        val vehicleSelectFragment = Ref.ObjectRef<VehicleSelectFragment?>()
        viewModel.carTypeResult.observe(this, LiveDataObserver(this, vehicleSelectFragment, 2))
        // A logged-in booking opens the success page and leaves this screen open; the
        // not-logged-in path also closes it.
        viewModel.testDriveResultBean.observe(this) { result ->
            convertApiResult(result, TestDriveSuccessNavigator(this@TestDriveActivity))
        }
        viewModel.testDriveResultBeanNotLogin.observe(this) { result ->
            convertApiResult(result, NotLoginOrderNavigator(this@TestDriveActivity))
        }

        viewBinding.tvTitle.paint.isFakeBoldText = true
        carImage = viewBinding.ivDriveImg
        carTypeText = viewBinding.tvModel
        cityText = viewBinding.tvCity
        nameEdit = viewBinding.etDriver
        maleText = viewBinding.tvMale
        femaleText = viewBinding.tvFemale
        phoneEdit = viewBinding.etDrivenum
        verifyCodeEdit = viewBinding.etVercode
        clearIcon = viewBinding.ivDelete
        verifyCodeLayout = viewBinding.rlVerCode

        maleText?.setOnClickListener(this)
        femaleText?.setOnClickListener(this)
        viewBinding.tvMsgCode.setOnClickListener(this)
        // The picker request goes to the login or not-login endpoint according to the flag, and
        // the list comes back through carTypeResult.
        viewBinding.rlDriverModel.setDelayClickListener {
            if (XKeyValue.getBoolean("isLogin", false)) {
                viewModel.selCarType()
            } else {
                viewModel.selCarTypeNotLogin()
            }
        }

        viewBinding.rlDriverCity.setDelayClickListener {
            AppKeyBoardMgr.hideKeyboard(this)
            // If the address data has not arrived yet, the tap does nothing.
            areaOptions?.let {
                ChoiceCityUtils.showSelectCityPicker(this@TestDriveActivity, SelectCityConfig.ShowType.PRO_CITY, it.options1Items) { value ->
                    cityText?.text = value
                    // Switches from the grey placeholder look to the chosen colour; the order
                    // check compares this text with the home_select string.
                    cityText?.setTextColor(resources.getColor(R.color.color_212121))
                }
            }
        }

        viewBinding.tvOrderNow.setOnClickListener(this)
        clearIcon?.setOnClickListener(this)
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View?) {
                finish()
            }

            override fun onTitleClick(titleBar: View?) {
            }

            override fun onRightClick(titleBar: View?) {
            }
        })

        carImage?.let { Glide.with(this).load(R.drawable.home_drive_img).into(it) }

        nameEdit!!.addTextChangedListener(UserNickNameTextWatch(nameEdit!!, "^[\\u4E00-\\u9FA5A-Za-z0-9\\.\\\u00b7\u2022]+$"))
        nameEdit!!.filters = arrayOf<InputFilter>(UserNickNameFilter(24))
        nameEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the name brings back both gender chips and resets genderSelected, so
                // the user has to choose again.
                if (s.toString().isEmpty()) {
                    genderSelected = false
                    maleText?.visibility = View.VISIBLE
                    femaleText?.visibility = View.VISIBLE
                    maleText?.background = resources.getDrawable(R.drawable.home_msg_code_bg)
                    femaleText?.background = resources.getDrawable(R.drawable.home_msg_code_bg)
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        phoneEdit?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val phoneContent = s.toString()
                // Verification is needed when the field is empty or holds any text that differs
                // from defaultPhone in both raw and formatted form, including a partial edit, so
                // the order uses the text in the field.
                if (phoneContent.isEmpty() || defaultPhone != phoneContent && RegexUtils.formatPhone(defaultPhone) != phoneContent) {
                    clearIcon?.visibility = View.INVISIBLE
                    // When logged in, the code row appears; when not, it stays hidden while
                    // useVerifyCode is still set, and the order check asks for a code only when
                    // logged in.
                    if (XKeyValue.getBoolean("isLogin", false)) {
                        verifyCodeLayout?.visibility = View.VISIBLE
                        viewBinding.vLine.visibility = View.VISIBLE
                    } else {
                        verifyCodeLayout?.visibility = View.GONE
                        viewBinding.vLine.visibility = View.GONE
                    }
                    useVerifyCode = true
                } else {
                    // Field text matches the stored phone in raw or formatted form, so no code is
                    // needed and the stored number is submitted.
                    clearIcon?.visibility = View.VISIBLE
                    verifyCodeLayout?.visibility = View.GONE
                    viewBinding.vLine.visibility = View.GONE
                    useVerifyCode = false
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        // A model equal to the placeholder string stays grey; any other value is shown as the
        // chosen model.
        if (vehicleModel == resources.getString(R.string.home_select)) {
            carTypeText?.text = resources.getString(R.string.home_select)
            carTypeText?.setTextColor(resources.getColor(R.color.color_959595))
        } else {
            carTypeText?.text = vehicleModel
            carTypeText?.setTextColor(resources.getColor(R.color.color_212121))
        }

        countDownTimer = CountDownTimerUtil.initCountDownTimer2(viewBinding.tvMsgCode, this)

        // Loads the province and city data the city picker needs.
        viewModel.getAddressData(this).observe(this) { areaOptions = it }

        // 初始化用户性别、昵称、联系电话
        val defaultNickname = XKeyValue.getString("default_nickname", "")
        // Stored sex 1 hides the female chip and 2 hides the male chip; any other value leaves
        // both visible with gender at -1.
        val sex = XKeyValue.getInt("user_sex", 0)
        if (sex == 1) {
            genderSelected = true
            femaleText?.visibility = View.GONE
            gender = 1
        } else if (sex == 2) {
            genderSelected = true
            maleText?.visibility = View.GONE
            gender = 2
        }
        nameEdit!!.setText(defaultNickname)
        // A null key listener stops typing into the name; focus changes go to
        // TestDriveFocusListener.
        nameEdit!!.keyListener = null
        nameEdit!!.onFocusChangeListener = TestDriveFocusListener(this@TestDriveActivity)
        // Must be set before the next line: setText fires the phone watcher, which compares
        // against defaultPhone. With a stored phone, the formatted text matches, so useVerifyCode
        // becomes false and the clear icon shows; with an empty one, the field is empty and
        // verification is required.
        defaultPhone = XKeyValue.getString("phone", "")
        phoneEdit!!.setText(RegexUtils.formatPhone(defaultPhone))

        initBannerView()
    }

    /**
     * A single local drawable, with auto looping turned off.
     */
    private fun initBannerView() {
        val banners: MutableList<Int> = ArrayList()
        banners.add(R.drawable.home_drive_img_bg)

        viewBinding.banner.adapter = object :BannerImageAdapter<Int>(banners) {
            override fun onBindView(holder: BannerImageHolder?, data: Int?, position: Int, size: Int) {
                // A null item is skipped and leaves the holder's image as it was.
                if (null == data) return
                holder?.imageView?.setImageResource(data)
            }
        }
        viewBinding.banner.isAutoLoop(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.stop(true)
    }

    override fun onPositionSelected(position: Int) {
        // Copies the picked entry's name, id and large image into the label, vehicleModel,
        // carTypeId and the header image; a null carTypes list changes nothing.
        val carTypeBean = carTypes?.get(position)
        if (carTypeBean != null) {
            carTypeText?.text = carTypeBean.name
            carTypeText?.setTextColor(resources.getColor(R.color.color_212121))
            vehicleModel = carTypeBean.name
            carTypeId = carTypeBean.id
            carImage?.let { Glide.with(this).load(carTypeBean.largeImgUrl).into(it) }
        }
    }

    /**
     * Makes the status bar transparent with dark icons, then pushes the title bar down by the
     * status bar height so it is not covered.
     */
    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.ui_white)
            .navigationBarDarkIcon(true)
            .init()

        // 标题栏留出状态栏高度
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight()
        viewBinding.titleBar.layoutParams = layoutParams
    }

    /**
     * Booking success callback; it ignores the payload and reads the activity's vehicleModel at
     * call time.
     */
    class TestDriveSuccessNavigator(private val activity: TestDriveActivity): (String?) -> Unit {
        override fun invoke(unused: String?) {
            ARouter.getInstance().build("/home/TestDriveSuccessActivity")
                .withString("vehicle_model", activity.vehicleModel)
                .withString("SHOWTYPE", "DRIVE")
                .navigation()
        }
    }

    /**
     * Same navigation as TestDriveSuccessNavigator, but it also closes the booking screen.
     */
    class NotLoginOrderNavigator(private val activity: TestDriveActivity): (OrderTestDriveNotLoginBean?) -> Unit {
        override fun invoke(bean: OrderTestDriveNotLoginBean?) {
            ARouter.getInstance().build("/home/TestDriveSuccessActivity")
                .withString("vehicle_model", activity.vehicleModel)
                .withString("SHOWTYPE", "DRIVE")
                .navigation()
            activity.finish()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onClick(v: View?) {
        // A null view gives a null id, so no branch runs.
        val vId = v?.id

        if (vId == R.id.tv_male) {
            // Tapping a chip toggles it. Example: with stored sex 1, only male shows; tapping it
            // shows both chips and clears genderSelected, while gender stays 1.
            if (genderSelected) {
                genderSelected = false
                maleText?.visibility = View.VISIBLE
                femaleText?.visibility = View.VISIBLE
                maleText?.background = resources.getDrawable(R.drawable.home_msg_code_bg)
                femaleText?.background = resources.getDrawable(R.drawable.home_msg_code_bg)
            } else {
                genderSelected = true
                gender = 1.toByte()
                femaleText?.visibility = View.GONE
            }
        } else if (vId == R.id.tv_female) {
            if (genderSelected) {
                genderSelected = false
                maleText?.visibility = View.VISIBLE
                femaleText?.visibility = View.VISIBLE
                maleText?.background = resources.getDrawable(R.drawable.home_msg_code_bg)
                femaleText?.background = resources.getDrawable(R.drawable.home_msg_code_bg)
            } else {
                genderSelected = true
                gender = 2.toByte()
                maleText?.visibility = View.GONE
            }
        } else if (vId == R.id.iv_delete) {
            // Puts the screen into the same state as an emptied field; setText("") also fires the
            // phone watcher, which sets that state again.
            AppKeyBoardMgr.hideKeyboard(this)
            clearIcon?.visibility = View.INVISIBLE
            if (XKeyValue.getBoolean("isLogin", false)) {
                verifyCodeLayout?.visible()
                viewBinding.vLine.visible()
            } else {
                verifyCodeLayout?.gone()
                viewBinding.vLine.gone()
            }
            phoneEdit?.setText("")
            useVerifyCode = true
        } else if (vId == R.id.tv_msg_code) {
            val phone = phoneEdit?.text.toString()

            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show("手机号不能为空")
                return
            }

            // Both the length check and RegexUtils.isPhoneNumber must pass before a code is
            // requested.
            if (phone.length != 11 || !RegexUtils.isPhoneNumber(phone)) {
                ToastUtils.show("请输入有效联系电话")
                return
            }

            // The countdown starts before the request result is known.
            countDownTimer?.start()
            viewModel.driveSMS(phone, "drive")

        } else if (vId == R.id.tv_order_now) {
            val carTypeName = carTypeText?.text.toString()
            val city = cityText?.text.toString()
            val name = nameEdit?.text.toString()
            val verifyCode = verifyCodeEdit?.text.toString()
            // With an unchanged phone, the raw defaultPhone is sent, not the formatted text shown
            // in the field.
            val phone = if (useVerifyCode) {
                phoneEdit?.text.toString()
            } else {
                defaultPhone
            }

            // Checks run in order (model, city, gender, name, phone, code), and the first failure
            // shows its toast and stops.
            if (resources.getString(R.string.home_select) == carTypeName) {
                ToastUtils.show("请选择试驾车型")
                return
            }

            if (resources.getString(R.string.home_select) == city) {
                ToastUtils.show("请选择试驾城市")
                return
            }

            if (!genderSelected || gender.toInt() == -1) {
                ToastUtils.show("请选择性别")
                return
            }

            if (name.isEmpty()) {
                ToastUtils.show("请输入试驾人姓名")
                return
            }

            if (phone.isEmpty()) {
                ToastUtils.show("请输入试驾人联系电话")
                return
            }

            if (phone.length != 11 || !RegexUtils.isPhoneNumber(phone)) {
                ToastUtils.show("请输入有效联系电话")
                return
            }

            // A code is demanded only for a logged-in user who changed the phone.
            if (XKeyValue.getBoolean("isLogin", false) && useVerifyCode && verifyCode.isEmpty()) {
                ToastUtils.show("请输入验证码")
                return
            }

            // The phone has passed the 11-character regex check above before it is converted to a
            // number.
            val convertedPhone = phone.toLong()
            val userId = XKeyValue.getString("user_id", "")
            var defaultPhoneLong = 0L
            // An empty or non-numeric stored phone makes toLong throw, so defaultPhoneLong stays
            // 0.
            try {
                defaultPhoneLong = defaultPhone.toLong()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val testDriveBean = TestDriveBean(city, carTypeId, name, convertedPhone, "drive", defaultPhoneLong, gender, verifyCode, userId)

            // The result comes back through the testDriveResultBean or testDriveResultBeanNotLogin
            // observer set up in onCreate.
            if (XKeyValue.getBoolean("isLogin", false)) {
                viewModel.orderTestDrive(testDriveBean)
            } else {
                viewModel.orderTestDriveNotLogin(testDriveBean)
            }
        }
    }

    companion object {
        /**
         * The car types for the model picker; vehicleSelectFragment holds the one dialog, created on
         * the first result and reused for later ones.
         */
        @Suppress("UNCHECKED_CAST")
        fun handleCarTypeResult(activity: TestDriveActivity, ref: Ref.ObjectRef<*>, apiResult: ApiResult<*>) {
            // Unchecked casts: the holder and the result are assumed to carry these types.
            val vehicleSelectFragment = ref as Ref.ObjectRef<VehicleSelectFragment?>
            with(activity) {
            convertApiResult(apiResult as ApiResult<TestDriveCarTypesBeanResult>, { carTypesResult: TestDriveCarTypesBeanResult? ->
                carTypes = carTypesResult?.carSeries
                carTypes?.let { types ->
                    if (vehicleSelectFragment.element == null) {
                        // The first result builds the dialog with the current model; later ones
                        // only update the model on the same instance.
                        vehicleSelectFragment.element = VehicleSelectFragment(vehicleModel, types)
                    } else {
                        vehicleSelectFragment.element?.updateModel(vehicleModel)
                    }
                    // Shown only when not already added, so a repeated result does not add the
                    // fragment twice.
                    if (vehicleSelectFragment.element?.isAdded == false) {
                        vehicleSelectFragment.element?.show(supportFragmentManager, "VehicleSelectFragment")
                    }
                }
            })
            }
        }
    }
}
