/*
 * Runs the main screen, which has three bottom tabs (vehicle, service, mine) backed by fragments
 * that are hidden and shown, never replaced; currentFragment tracks which one is visible. onCreate
 * builds the tabs, picks the starting tab, and may ask the OTA view model to wake the bound
 * vehicle; the result comes back through LiveData. Delayed work goes through MainActivityRunnable
 * on delayHandler: mode 0 after the tab bar is laid out, mode 1 1500 ms after creation, and mode 2
 * 500 ms after a login event. onDestroy undoes the setup by unregistering from EventBus, dropping
 * pending runnables and stopping the service that mode 1 started.
 */
package com.obvevel.ccvehicle.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.DeviceUtils
import com.gw.module_ui.R
import com.gw.testapp.listener.CustomBottomTabEntity
import com.gw.testapp.listener.OnTabSelectListener
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.base.IGetPageName
import com.gw.tsp.lib_base.bean.SwitchLoginBean
import com.gw.tsp.lib_base.bean.UserCarBean
import com.gw.tsp.lib_base.event.LoginSuccessEvent
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_base.util.KeyUtils
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.MoshiUtils
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.module_mine.bean.BizData
import com.gw.tsp.module_mine.bean.OTARequestBean
import com.gw.tsp.module_mine.bean.OTAWakeUpVehicleResult
import com.gw.tsp.module_mine.fragment.MineFragment
import com.gw.tsp.module_mine.viewmodel.OTAViewModel
import com.gw.tsp.module_serve.fragment.CarControlFragment
import com.gw.tsp.module_serve.fragment.ServeSmartCarFragment
import com.gw.tsp.module_serve.fragment.TempFragment
import com.gyf.immersionbar.ImmersionBar
import com.seltero.ccvehicle.databinding.ActivityMainBinding
import com.obvevel.ccvehicle.bean.TabEntity
import com.obvevel.ccvehicle.viewmodel.SplashViewModel
import com.almevio.mqtt.model.MessageBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

@Route(path = "/app/MainActivity")
class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate),IGetPageName{

    private lateinit var controlFragment: CarControlFragment
    private lateinit var serveFragment: ServeSmartCarFragment
    private lateinit var mineFragment: MineFragment
    /**
     * The fragment currently visible in fragment_container, which switchFragment hides before it
     * shows another; it stays null until a fragment is added or restored.
     */
    private var currentFragment: Fragment? = null
    private val otaViewModel : OTAViewModel by viewModels()
    /**
     * Posts to the main thread; onDestroy clears every pending callback so no delayed runnable
     * touches a destroyed activity.
     */
    private val delayHandler = Handler(Looper.getMainLooper())
    /**
     * Public because MainActivityRunnable calls putSecurityBinding on it.
     */
    val splashViewModel : SplashViewModel by viewModels()

    //底部tab
    private val tabTitles = arrayOf("车辆", "服务", "我的")
    /**
     * Paired with tabTitles by index in initView, so both arrays must keep the same length and
     * order.
     */
    private val tabIcons = arrayOf(R.raw.aiche, R.raw.fuwu, R.raw.wode)
    private val tabEntities = ArrayList<CustomBottomTabEntity>()
    /**
     * Public because MainActivityRunnable uses it to start the service; onDestroy uses it again to
     * stop that same service.
     */
    val serviceAction = "com.bravobex.app.module_mqtt.GwmMqttService"

    companion object{
        const val zero = 0
    }

    /**
     * controlFragment is lateinit, so calling this before initView throws.
     */
    fun getControlFragment() = controlFragment

    /**
     * Each step commits its own transaction. Example: the first switch from vehicle to mine hides
     * the control fragment and adds mineFragment; a later switch back hides mineFragment and shows
     * the control fragment again.
     */
    fun switchFragment(fragment: Fragment) {
        // Selecting the fragment that is already visible does nothing.
        if (currentFragment == null || fragment != currentFragment) {
            // 隐藏当前 Fragment，显示目标 Fragment
            currentFragment?.let {
                supportFragmentManager.beginTransaction()
                    .hide(it)
                    .commitAllowingStateLoss()
            }
            // 添加目标 Fragment（如果未添加）
            if (!fragment.isAdded) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, fragment)
                    .commitAllowingStateLoss()
            } else {
                supportFragmentManager.beginTransaction()
                    .show(fragment)
                    .commitAllowingStateLoss()
            }
            currentFragment = fragment
        }
    }

    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
             .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(Build.VERSION_CODES.O)
    fun loginSucessEvent(event: LoginSuccessEvent){
        // Waits 500 ms, then runs mode 2, which stores the security binding through
        // splashViewModel.
        delayHandler.postDelayed(MainActivityRunnable(this, 2),500)
    }



    @SuppressLint("CommitTransaction")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy; both subscriber methods below depend on this
        // registration.
        EventBus.getDefault().register(this)
        // Replaces the binding with a freshly inflated one and sets it as the content, so initView
        // configures the views that are actually on screen.
        viewBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Clears app_check_upgrade every time this activity is created.
        XKeyValue.putBoolean("app_check_upgrade",false)

        initView()

        // Runs only on a fresh start; after recreation the fragment manager restores the
        // fragments, and initView has already found the visible one.
        if (savedInstanceState == null) {
            viewBinding.mainBtwln.currentTab = 0
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, getControlFragment())
                .commitAllowingStateLoss()
            this.currentFragment = getControlFragment()
            // If the intent names a tab, this immediately switches away from the vehicle fragment
            // just added.
            selectTab(intent)
        }

        // A runnable posted to the view runs after layout, so mode 0 reads a measured height
        // rather than 0.
        viewBinding.mainBtwln.post(MainActivityRunnable(this, 0))

        // The observer is bound to this activity's lifecycle and receives the response to the
        // wakeUpVehicle call made below.
        otaViewModel.otaWakeUpVehicleResultLiveData.observe(this) { onApiResult(it) }

        // Needs both a logged-in flag and non-empty stored binding JSON before it parses anything.
        if (XKeyValue.getBoolean("isLogin",false) && XKeyValue.getString("vehicle_bind_info","").isNotEmpty()){
            val userCarBean = MoshiUtils.fromJson(XKeyValue.getString("vehicle_bind_info", ""), UserCarBean::class.java) as UserCarBean?
            if (userCarBean != null){
                // Wakes the vehicle only when hasUpgradeCar is 1 and the first entry of
                // userCarDTOList is a non-empty list; the VIN is taken from that entry's first
                // car.
                if (userCarBean.hasUpgradeCar == 1
                    && (userCarBean.userCarDTOList?.get(0)?.isNotEmpty() == true )){
                    val vin = userCarBean.userCarDTOList?.get(0)!![0].carVin.toString()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        KeyUtils.signRequest(this, hashMapOf("vin" to vin))
                    }
                    // The appId is null when BaseConfigUtil.configModel is null; the device id
                    // comes from DeviceUtils.
                    otaViewModel.wakeUpVehicle(OTARequestBean(BizData(BaseConfigUtil.configModel?.appId, null, null, null, vin), DeviceUtils.getUniqueDeviceId()))
                }
            }
        }

        // Starts the foreground service 1.5 s after creation, through mode 1.
        delayHandler.postDelayed(MainActivityRunnable(this, 1),1500)
    }

    private fun initView() {
        //获取 Intent 中的参数
        val groupTag = intent.getStringExtra("current_tag")
        // Reuses fragment instances the manager restored instead of creating duplicates that would
        // stack in the same container.
        controlFragment = supportFragmentManager.fragments.filterIsInstance<CarControlFragment>().firstOrNull() ?: CarControlFragment()
        val tempFragment = TempFragment()
        serveFragment = supportFragmentManager.fragments.filterIsInstance<ServeSmartCarFragment>().firstOrNull() ?: ServeSmartCarFragment()
        mineFragment = supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull() ?: MineFragment()
        // Picks the fragment that is added and not hidden; this is null on a fresh start.
        currentFragment = listOf(controlFragment, serveFragment, mineFragment).firstOrNull { it.isAdded && !it.isHidden }

        for (i in 0 until tabTitles.size){
            tabEntities.add(TabEntity(tabTitles[i], tabIcons[i]))
        }
        //设置底部tab
        viewBinding.mainBtwln.setTabItems(tabEntities)
        viewBinding.mainBtwln.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Positions follow tabTitles order; any other position is ignored.
                when(position){
                    0 -> {
                        switchFragment(getControlFragment())
                    }
                    1 -> {
                        switchFragment(serveFragment)
                    }
                    2 -> {
                        switchFragment(mineFragment)
                    }
                }
            }

            // Tapping the selected tab again does nothing.
            override fun onTabReselect(position: Int) { }
        })
    }

    // Reads the VIN from the OTA wake-up result
    fun onApiResult(call: ApiResult<OTAWakeUpVehicleResult?>) {
        convertActivityResult(this, call, { it?.vin }, null, null, true)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // getIntent is not updated here, so onDestroy later rewrites the original launching
        // intent.
        selectTab(intent)
    }

    /** Shows the tab that the caller names in current_tag: home (the first tab), serve or mine. */
    private fun selectTab(intent: Intent?) {
        // indexOf returns -1 for a missing or unknown extra; for example, "serve" gives 1.
        val position = arrayOf("home", "serve", "mine").indexOf(intent?.getStringExtra("current_tag"))
        if (position < 0) return
        viewBinding.mainBtwln.currentTab = position
        // Calls the listener directly so that switchFragment runs for the position as well as the
        // tab being marked.
        viewBinding.mainBtwln.onTabSelectListener?.onTabSelect(position)
    }

    /**==============================================================================================
     * 方法说明：Activity生命周期 - onPause()方法
     *===============================================================================================
     */
    override fun onPause() {
        super.onPause()
        // Stops all video playback when the screen leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the token on every resume while the user is logged in.
        if (XKeyValue.getBoolean("isLogin",false)) splashViewModel.refreshToken()
    }

    /**==============================================================================================
     * 方法说明：Activity生命周期 - onDestroy()方法
     *===============================================================================================
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        delayHandler.removeCallbacksAndMessages(null)

        // Reuses the launching intent, rewriting its action, component and package to name the
        // service started in mode 1.
        intent.action =serviceAction
        intent.component = null
        intent.setPackage(packageName)
        // With the component cleared, the service is found by its action inside this app's
        // package.
        stopService(intent)
    }

    override fun onBackPressed() {
        // When the video player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(Build.VERSION_CODES.O)
    fun toMainPage(event: MessageBean){
        // Moves to the vehicle tab, then passes SwitchLoginBean(1, vin) from the MQTT message to
        // the control fragment's serve view model.
        viewBinding.mainBtwln.currentTab = 0
        switchFragment(getControlFragment())
        getControlFragment().getServeViewModel().appConfirmSwitchLogin(SwitchLoginBean(1,event.vin))
    }

    override fun getPageName(): String {
        return "main"
    }

    override fun swipeBackEnable(): Boolean {
        // Swipe-back is turned off for this screen.
        return false
    }

}
