/*
 * Runs the vehicle-service screen. It polls the selected vehicle's status every few seconds and
 * sends remote climate, engine, lock, horn and light commands. On a logged-in first check it may
 * also show an app or module upgrade dialog. A command takes two passes through
 * sendControlCommand: the first stores it in pendingCommand, targetTemp, tempIndex and
 * durationMinutes and requests a wake-up; a later updateControlState("WAKE_UP") sets
 * wakeUpInProgress and calls it again, and that pass dispatches the stored command. Results come
 * from ServeViewModel live data watched by ServeObserver instances; showControlItem,
 * updateControlState and persistControlState then restore the tile icons, flip the on/off flags
 * and labels, and keep a work countdown in XKeyValue. The polling coroutine runs in the view model
 * scope and cancels itself once isPageHidden is true.
 */
package com.gw.tsp.module_serve.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.azhon.appupdate.util.LogUtil
import com.azhon.appupdate.util.UpgradeStrategyUtil
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.gw.tsp.lib_base.base.BaseFragment
import com.gw.tsp.lib_base.base.DialogClickAction
import com.gw.tsp.lib_base.bean.BizData
import com.gw.tsp.lib_base.bean.CarControlRequestBean
import com.gw.tsp.lib_base.bean.JsonOrder
import com.gw.tsp.lib_base.event.UpdateUIEvent
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_base.util.KeyUtils
import com.gw.tsp.lib_base.viewmodel.UpgradeViewModel
import com.gw.tsp.lib_base.viewmodel.UserInfoViewModel
import com.gw.tsp.lib_common.application.ApplicationUtils
import com.gw.tsp.lib_common.dialog.CommonDialog
import com.gw.tsp.lib_common.extension.gone
import com.gw.tsp.lib_common.extension.visible
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.receiver.NetworkChangeReceiver
import com.gw.tsp.lib_common.utli.APKVersionCodeUtils
import com.gw.tsp.lib_common.utli.CommonSize
import com.gw.tsp.lib_common.utli.ScreenUtil
import com.gw.tsp.lib_common.utli.setDelayClickListener
import com.gw.tsp.module_home.fragment.MenuClickListener
import com.gw.tsp.module_serve.fragment.MenuClickListener as ServeMenuClickListener
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.databinding.ServeFragmentBinding
import com.gw.tsp.module_serve.event.SelectedCarEvent
import com.gw.tsp.module_serve.viewmodel.ServeViewModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import java.util.Calendar

/**
 * ARouter resolves this route path to the fragment. The class also receives network changes as a
 * NetStateChangeObserver once it is registered in onViewCreated.
 */
@Route(path = "/serve/ServeFragment")
class ServeFragment :
    BaseFragment<ServeFragmentBinding>(ServeFragmentInflater), NetworkChangeReceiver.NetStateChangeObserver {


    /**
     * All three view models are scoped to this fragment through viewModels(), so the polling loop
     * launched in serveViewModel.viewModelScope can outlive the view; only the isPageHidden check
     * inside the loop ends it earlier.
     */
    val serveViewModel by viewModels<ServeViewModel>()
    val userInfoViewModel by viewModels<UserInfoViewModel>()
    val upgradeViewModel by viewModels<UpgradeViewModel>()

    /**
     * Thirty-three temperature labels: index 0 is Low, index 32 is High, and an index i from 1 to
     * 31 reads 16 + 0.5 × i ℃. For example, i = 1 gives 16.5℃ and i = 31 gives 31.5℃.
     */
    val tempItems: List<String> = listOf(
        "Low", "16.5℃", "17℃", "17.5℃", "18℃", "18.5℃", "19℃", "19.5℃",
        "20℃", "20.5℃", "21℃", "21.5℃", "22℃", "22.5℃", "23℃", "23.5℃",
        "24℃", "24.5℃", "25℃", "25.5℃", "26℃", "26.5℃", "27℃", "27.5℃",
        "28℃", "28.5℃", "29℃", "29.5℃", "30℃", "30.5℃", "31℃", "31.5℃", "High"
    )
    /**
     * Created and registered only inside the logged-in first-check block of onViewCreated;
     * onDestroy unregisters it only when it is non-null.
     */
    var mDownloadCancelReceiver: DownLoadCancleReciver? = null

    /**
     * Holds the one running work countdown. startCountdown and persistControlState cancel any
     * existing timer before creating a new one, and persistControlState(false) cancels it.
     */
    var countdownTimer: CountDownTimer? = null
    /**
     * Keeps the control value of the command that waits for the wake-up, for example 1 from
     * acPowerListener while acPowerOn is true. updateControlState passes it back as control, and
     * the dispatch pass sets it to null.
     */
    var targetTemp: Int? = null
    /**
     * Command type held back until the wake-up completes. showControlItem("WAKE_UP") restores this
     * command's tile, and updateControlState("WAKE_UP") resends it.
     */
    var pendingCommand: String? = null
    /**
     * True from the end of the first pass of sendControlCommand until the dispatch pass clears it;
     * while it is true, lastCommandTime keeps the time of the first pass.
     */
    var wakeUpSent = false
    /**
     * Selects the branch of sendControlCommand: false stores the command and requests a wake-up,
     * true dispatches the command directly. updateControlState("WAKE_UP") sets it to true.
     */
    var wakeUpInProgress: Boolean = false
    /**
     * Set when sendControlCommand starts a command and cleared whenever showControlItem restores a
     * tile.
     */
    var commandInProgress = false
    var carStatusReady = false
    // A running work countdown is restored from the first status reply after start.
    var carControlPending = true

    /**
     * Work time in minutes, taken only from a positive workTime argument.
     * persistControlState(true) turns it into a stored end time and a countdown, and
     * persistControlState(false) sets it back to null.
     */
    var durationMinutes: Int? = null
    /**
     * Gear index from the latest non-negative gear argument. The listeners pass it back as gear,
     * the PARKING_AC_POWER path sends it plus one, and persistControlState stores it under
     * control_work_temp_index.
     */
    var tempIndex: Int? = null
    /**
     * Written to XKeyValue under control_work_num by persistControlState(true), but only when it
     * is non-null.
     */
    var controlWorkNum: String? = null
    /**
     * Command type of the latest request; it is WAKE_UP while a wake-up request is outstanding.
     * resetTransientState restores the tile for this type, and persistControlState stores it.
     */
    var lastCommand: String? = null
    /**
     * Time in milliseconds of the first pass of the current command; the second pass leaves it
     * unchanged because wakeUpSent is true by then.
     */
    var lastCommandTime: Long = 0L
    /**
     * A wake-up request is sent only when at least 60,000 ms have passed since this time. It
     * starts at 0, so the first command always requests a wake-up.
     */
    var lastWakeUpTime: Long = 0L

    /**
     * Fifteen field codes, sent unchanged as the last BizData argument of every status query in
     * queryCarStatusLoop.
     */
    val queryFieldIds = arrayOf(
        "T0001", "V0001", "V0002", "V0003", "V0004", "V0005", "V0006",
        "V0007", "V0008", "V0013", "V0014", "V0015", "V0016", "V0017", "V0018"
    )

    /**
     * Local on/off flags. updateControlState flips one on each successful result for its command,
     * and the listeners send 1 while the flag is true and 0 while it is false.
     */
    var doorLocked = false
    var acPowerOn = false
    var defrostOn = false
    var parkingAcOn = false
    var engineOn = false

    /**
     * Property initializers run in declaration order, so each condition fragment receives its
     * flag's initial false value. A Kotlin Boolean is passed by value, so later toggles of the
     * flag do not change this argument.
     */
    val acConditionFragment = CarConditionFragment("AC_POWER", acPowerOn)
    val defrostConditionFragment = CarConditionFragment("DEFROST_POWER", defrostOn)
    val parkingAcConditionFragment = CarConditionFragment("PARKING_AC_POWER", parkingAcOn)
    val engineConditionFragment = CarConditionFragment("ENGINE_POWER", engineOn)

    /**
     * Each loop iteration waits this long after issuing its query, so 5000 ms gives about one
     * status query every five seconds.
     */
    var queryIntervalMs: Long = 5000
    /**
     * Stop flag for polling: once it is true, the loop cancels itself on its next iteration.
     * showNormalMode and onHiddenChanged(false) set it back to false.
     */
    var isPageHidden: Boolean = false
    /**
     * Read once at construction. inputDismissListener rereads it after a vehicle switch, and every
     * later request uses the current value.
     */
    var currentVin = XKeyValue.getString("current_select_vin_num", "")
    /**
     * Main-looper handler used to delay the AC_POWER send by 500 ms; onDestroy removes every
     * callback still pending on it.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {}

    /**
     * Each upgrade dialog is created once and cached in these fields. Later checks reuse the
     * cached dialog instead of building a new one, and do not show it again while it is already
     * showing.
     */
    var moduleUpgradeDialog: CommonDialog? = null
    var appUpgradeDialog: CommonDialog? = null


    /**
     * Each listener resends its command with 1 when its feature is currently on and 0 when it is
     * off. It passes the current tempIndex as gear and the dialog selection p1 as the work time.
     */
    val acPowerListener = object : ControlDialogListener {
        override fun onSelected(p1: Int?) {
            sendControlCommand("AC_POWER", if (acPowerOn) 1 else 0, tempIndex, p1)
        }
    }
    val defrostListener = object : ControlDialogListener {
        override fun onSelected(p1: Int?) {
            sendControlCommand("DEFROST_POWER", if (defrostOn) 1 else 0, tempIndex, p1)
        }
    }

    val parkingAcListener = object : ControlDialogListener {
        override fun onSelected(p1: Int?) {
            sendControlCommand("PARKING_AC_POWER", if (parkingAcOn) 1 else 0, tempIndex, p1)
        }
    }
    val engineListener = object : ControlDialogListener {
        override fun onSelected(p1: Int?) {
            sendControlCommand("ENGINE_POWER", if (engineOn) 1 else 0, tempIndex, p1)
        }
    }

    // 切换车辆后刷新当前 VIN
    val inputDismissListener = object : InputSelectDialogFragment.OnDialogDismissListener {
        override fun onDismissed(value: String?) {
            // Reads the stored VIN; it is empty when none is stored.
            currentVin = XKeyValue.getString("current_select_vin_num", "")
            // The refreshed VIN is shown here, and the next status query and command both use it.
            viewBinding.textView5.setText(currentVin)
        }
    }

    /**
     * Requires API N because it calls showNormalMode, which carries the same annotation. It sets
     * up layout and click routing, observes results, starts polling, may show an upgrade dialog
     * and registers the network observer.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, which checks isRegistered first.
        EventBus.getDefault().register(this)

        // Both horizontal sides get defaultSpacing plus smallSpacing, converted from dp to pixels;
        // the vertical padding is zero.
        viewBinding.relativeLayout2.setPadding(
            ScreenUtil.dip2px((CommonSize.defaultSpacing + CommonSize.smallSpacing).toFloat()),
            0,
            ScreenUtil.dip2px((CommonSize.defaultSpacing + CommonSize.smallSpacing).toFloat()),
            0
        )
        viewBinding.includeCarData.ivTip.setPadding(
            ScreenUtil.dip2px((CommonSize.defaultSpacing + CommonSize.smallSpacing).toFloat()),
            0,
            ScreenUtil.dip2px((CommonSize.defaultSpacing + CommonSize.smallSpacing).toFloat()),
            0
        )

        // The car data panel takes half the screen height, for example 1200 px on a 2400 px
        // screen.
        val screenHeight: Int = ScreenUtil.getScreenHeight(context)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            screenHeight / 2
        )
        viewBinding.carData.layoutParams = layoutParams

        viewBinding.textView.paint.isFakeBoldText = true
        viewBinding.textView.text = null

        // These tiles use the shared menu actions imported from module_home; only tvMoreCarControl
        // uses the local ServeMenuClickListener alias.
        viewBinding.includeDemo.ivMap.setOnClickListener(MenuClickListener.carLocation)
        viewBinding.includeDemo.carDiagnosis.tvFaultDiagnosis.setOnClickListener(MenuClickListener.diagnosis)
        viewBinding.includeDemo.carDiagnosis.tvDriveReport.setOnClickListener(MenuClickListener.driveReport)
        viewBinding.includeDemo.carDiagnosis.tvOwnerManual.setOnClickListener(MenuClickListener.ownersManual)
        viewBinding.includeDemo.carDiagnosis.tvMaintenanceOrder.setOnClickListener(MenuClickListener.serveCarAppointmentRepair)
        viewBinding.includeDemo.carDiagnosis.tvEnergy.setOnClickListener(MenuClickListener.replenishChangeEnergy)
        viewBinding.includeDemo.carDiagnosis.tvAccidentRescue.setOnClickListener(MenuClickListener.roadAccidentRescue)
        viewBinding.includeDemo.carDiagnosis.tvMoreCarControl.setOnClickListener(ServeMenuClickListener.carControlListener)

        // ServeClickListener and ServeObserver instances are told apart by the index given with
        // this fragment: 0 here, 1 for the VIN label and 2 to 9 for the control tiles.
        viewBinding.textView.setOnClickListener(ServeClickListener(this, 0))
        viewBinding.includeCarData.llCarData.setOnClickListener(ServeMenuClickListener.userManualListener)
        viewBinding.includeCarData.ivManual.setDelayClickListener {
            showNormalMode()
        }
        viewBinding.textView3.setDelayClickListener {

        }
        viewBinding.includeTopCarBanner.tvIntoCarDemo.setDelayClickListener {
            showNormalMode()
        }
        viewBinding.includeTopCarBanner.tvBindCarServe.setDelayClickListener {

        }

        // Each control tile gets its own ServeClickListener index, from 2 for air conditioning to
        // 9 for the horn tile.
        viewBinding.includeDemo.carControl.lytAirCondition.setOnClickListener(ServeClickListener(this, 2))
        viewBinding.includeDemo.carControl.lytDefrosting.setOnClickListener(ServeClickListener(this, 3))
        viewBinding.includeDemo.carControl.lytParkingAir.setOnClickListener(ServeClickListener(this, 4))
        viewBinding.includeDemo.carControl.lytSwitchDoor.setOnClickListener(ServeClickListener(this, 5))
        viewBinding.includeDemo.carControl.lytSwitchLamp.setOnClickListener(ServeClickListener(this, 6))
        viewBinding.includeDemo.carControl.lytMonitor.setOnClickListener(ServeClickListener(this, 7))
        viewBinding.includeDemo.carControl.lytFindVehicle.setOnClickListener(ServeClickListener(this, 8))
        viewBinding.includeDemo.carControl.lytSwitchWhistle.setOnClickListener(ServeClickListener(this, 9))

        viewBinding.textView5.setText(currentVin)
        viewBinding.textView5.setOnClickListener(ServeClickListener(this, 1))

        // 订阅车辆唤醒、车辆状态刷新、车辆控制
        serveViewModel.otaWakeUpVehicleResultLiveData.observe(viewLifecycleOwner, ServeObserver(this, 0))
        serveViewModel.queryVehicleStatusResultLiveData.observe(viewLifecycleOwner, ServeObserver(this, 1))
        serveViewModel.carControlOperaterLiveData.observe(viewLifecycleOwner, ServeObserver(this, 2))
        // The four observers use indices 0 to 3, matching wake-up, status, control operation and
        // operation result, in that order.
        serveViewModel.carOperaterResultLiveData.observe(viewLifecycleOwner, ServeObserver(this, 3))


        // Polling starts before showNormalMode. showNormalMode also sets isPageHidden to false,
        // and the loop checks that flag on each iteration.
        queryCarStatusLoop()
        showNormalMode()

        //检测更新
        if (XKeyValue.getBoolean(
                "isLogin",
                false
            ) && !XKeyValue.getBoolean("app_check_upgrade", false)
        ) {
            // The flag is written before any dialog is built, so this block does not run again
            // while app_check_upgrade stays true, even when no dialog was shown.
            XKeyValue.putBoolean("app_check_upgrade", true)
            // checkUpgradeType returns a type for this version name, or null to show nothing. Type
            // 1 builds a dialog with only a positive button, type 0 adds a negative button, and
            // any other value builds no dialog.
            if (upgradeViewModel.showUpgradeTip()) {
                upgradeViewModel.checkUpgradeType(APKVersionCodeUtils.getVersionName(requireContext()))
                    ?.let { type ->
                        val application = activity?.application
                        // When the installer is already downloaded, the dialog offers to install
                        // it. Otherwise it is filled from upgradeViewModel.moduleUpgrade.
                        if (application != null && upgradeViewModel.apkIsDownloaded(application)) {
                            val builder = if (type == 1) {
                                val dialogBuilder = CommonDialog.Builder(requireContext())
                                dialogBuilder.setTitle(getString(R.string.upgrade_install_title))
                                dialogBuilder.setMessage(getString(R.string.upgrade_install_content))
                                // ServeDialogClickListener indices: 2 and 3 mark the install
                                // buttons for types 1 and 0, and 0 and 1 mark the module-upgrade
                                // buttons for the same types.
                                dialogBuilder.setPositiveButton(
                                    getString(R.string.upgrade_install_now),
                                    ServeDialogClickListener(this, 2)
                                )
                                dialogBuilder.cancelable = false
                                dialogBuilder
                            } else if (type == 0) {
                                val dialogBuilder = CommonDialog.Builder(requireContext())
                                dialogBuilder.setTitle(getString(R.string.upgrade_install_title))
                                dialogBuilder.setMessage(getString(R.string.upgrade_install_content))
                                dialogBuilder.setPositiveButton(
                                    getString(R.string.upgrade_install_now),
                                    ServeDialogClickListener(this, 3)
                                )
                                dialogBuilder.setNegativeButton(
                                    getString(R.string.upgrade_install_cancle),
                                    DialogClickAction.SERVE_SECOND
                                )
                                dialogBuilder
                            } else {
                                null
                            }
                            if (builder != null) {
                                if (appUpgradeDialog == null) {
                                    appUpgradeDialog = builder.create()
                                }
                                appUpgradeDialog?.let { upgradeDialog ->
                                    if (!upgradeDialog.isShowing) {
                                        upgradeDialog.show()
                                        // Only type 0 prompts are counted: upgrade_popup_days is
                                        // reset to 0 and upgrade_popup_count goes up by one, for
                                        // example from 2 to 3.
                                        if (type == 0) {
                                            XKeyValue.run {
                                                putLong("upgrade_popup_days", 0L)
                                                putInt(
                                                    "upgrade_popup_count",
                                                    getInt("upgrade_popup_count", 0) + 1
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            val builder = if (type == 1) {
                                LogUtil.d("gh", "version1 > version2")
                                val dialogBuilder = CommonDialog.Builder(requireContext())
                                // When moduleUpgrade is null, no title, message or buttons are set
                                // on this builder.
                                upgradeViewModel.moduleUpgrade?.let { upgradeInfo ->
                                    dialogBuilder.setTitle(
                                        upgradeInfo.title + " v" + upgradeInfo.upgradeRule?.ver
                                    )
                                    dialogBuilder.setMessage(
                                        UpgradeStrategyUtil.a(upgradeInfo.content.orEmpty())
                                    )
                                    // action[1] labels the positive button and action[0] the
                                    // negative one; the content lines are joined by newlines.
                                    dialogBuilder.setPositiveButton(
                                        upgradeInfo.action?.get(1)?.text.toString(),
                                        ServeDialogClickListener(this, 0)
                                    )
                                    dialogBuilder.cancelable = false
                                }
                                dialogBuilder
                            } else if (type == 0) {
                                LogUtil.d("gh", "it.maxVersion > VersionName >  it.minVersion")
                                val dialogBuilder = CommonDialog.Builder(requireContext())
                                upgradeViewModel.moduleUpgrade?.let { upgradeInfo ->
                                    dialogBuilder.setTitle(
                                        upgradeInfo.title + " v" + upgradeInfo.upgradeRule?.ver
                                    )
                                    dialogBuilder.setMessage(
                                        UpgradeStrategyUtil.a(upgradeInfo.content.orEmpty())
                                    )
                                    dialogBuilder.setPositiveButton(
                                        upgradeInfo.action?.get(1)?.text.toString(),
                                        ServeDialogClickListener(this, 1)
                                    )
                                    dialogBuilder.setNegativeButton(
                                        upgradeInfo.action?.get(0)?.text.toString(),
                                        DialogClickAction.SERVE_FIRST
                                    )
                                }
                                dialogBuilder
                            } else {
                                null
                            }
                            if (builder != null) {
                                if (moduleUpgradeDialog == null) {
                                    moduleUpgradeDialog = builder.create()
                                }
                                moduleUpgradeDialog?.let { upgradeDialog ->
                                    if (!upgradeDialog.isShowing) {
                                        upgradeDialog.show()
                                        if (type == 0) {
                                            XKeyValue.run {
                                                putLong("upgrade_popup_days", 0L)
                                                putInt(
                                                    "upgrade_popup_count",
                                                    getInt("upgrade_popup_count", 0) + 1
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
            }
            // 广播接收器
            val homeIntentFilter = IntentFilter()
            // The receiver is registered only inside this logged-in first-check block; it reacts
            // to this single custom action.
            homeIntentFilter.addAction("android.intent.action.DOWNLOAD_CANLCE")
            mDownloadCancelReceiver = DownLoadCancleReciver()
            activity?.registerReceiver(mDownloadCancelReceiver, homeIntentFilter)
        }
        //注册网络监听
        NetworkChangeReceiver.register(ApplicationUtils.getInstance().application)
        // The network receiver is registered with the application context and this fragment is
        // added as its observer; onDestroy removes both.
        NetworkChangeReceiver.registerObserver(this)

    }

    /**
     * Launches a coroutine in serveViewModel.viewModelScope that sends one status query for
     * currentVin with queryFieldIds, then waits queryIntervalMs, repeating while active. Each call
     * launches a separate loop.
     */
    fun queryCarStatusLoop() {
        serveViewModel.viewModelScope.launch {
            while (isActive) {
                // cancel() here cancels this coroutine's own job. The current iteration still
                // builds and sends its query, and the loop ends when delay throws
                // CancellationException.
                if (!isActive || isPageHidden) cancel()
                // currentVin is both the VIN field and the single item of the VIN array, so a
                // vehicle switch takes effect on the next iteration.
                val data = BizData(
                    BaseConfigUtil.configModel?.appId,
                    null,
                    null,
                    null,
                    currentVin,
                    arrayOf(currentVin),
                    queryFieldIds
                )
                val carControlRequestBean = CarControlRequestBean(
                    bizData = data, deviceId = DeviceUtils.getUniqueDeviceId()
                )
                serveViewModel.queryVehicleStatus(carControlRequestBean)
                delay(queryIntervalMs)
            }
        }
    }

    /**
     * Requests the result of an earlier command by its commandId, which goes in as the eighth
     * BizData argument with no command fields set.
     */
    fun queryOperateResult(commandId: String?) {
        val data = BizData(
            BaseConfigUtil.configModel?.appId,
            null,
            null,
            null,
            currentVin,
            null,
            null,
            commandId
        )
        val carControlRequestBean = CarControlRequestBean(
            bizData = data, deviceId = DeviceUtils.getUniqueDeviceId()
        )
        serveViewModel.carOperateResult(carControlRequestBean)
    }

    /**
     * Sends a climate command through carControlOperate with its gear and work time. It records
     * cmdType as lastCommand so that resetTransientState and persistControlState use this type.
     * Called by the PARKING_AC_POWER, DEFROST_POWER and AC_POWER paths of sendControlCommand.
     */
    fun sendCarControl(
        cmdType: String?,
        control: Int,
        gear: Int? = null,
        workTime: Int? = null,
    ) {
        lastCommand = cmdType

        val data = BizData(
            BaseConfigUtil.configModel?.appId,
            null,
            null,
            null,
            currentVin,
            null,
            null,
            null,
            cmdType,
            control,
            gear,
            workTime
        )

        val carControlRequestBean = CarControlRequestBean(
            bizData = data, deviceId = DeviceUtils.getUniqueDeviceId()
        )
        // On API 26 and later, the request JSON from toJsonStringNew is passed to
        // KeyUtils.signRequest under the key body before the request is sent.
        if (
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O
        ) {
            val mapDate: HashMap<String, String> = hashMapOf(
                "body" to carControlRequestBean.toJsonStringNew()
            )
            KeyUtils.signRequest(activity, mapDate)
        }
        serveViewModel.carControlOperate(carControlRequestBean)
    }

    /**
     * Entry point for every command. With wakeUpInProgress false it stores the command and may
     * request a wake-up; with it true it dispatches the command. Example: AC_POWER with control 1,
     * gear 3 and workTime 20 first stores tempIndex 3 and durationMinutes 20. After
     * updateControlState("WAKE_UP"), the second pass posts sendCarControl("AC_POWER", 1, 3, 20)
     * 500 ms later.
     */
    fun sendControlCommand(
        cmdType: String?,
        control: Int?,
        gear: Int? = 0,
        workTime: Int? = 0,
    ) {
        // An empty VIN, an empty type or a null control returns before any UI change or state
        // update.
        if (TextUtils.isEmpty(currentVin) || TextUtils.isEmpty(cmdType) || control == null) {
            return
        }
        // The tile's icon is swapped for its progress bar. Types not listed here get no progress
        // bar but still go through the rest of the method.
        when (cmdType) {
            "PARKING_AC_POWER" -> {
                viewBinding.includeDemo.carControl.ivParkingAir.gone()
                viewBinding.includeDemo.carControl.pbParkingAir.visible()
            }

            "DEFROST_POWER" -> {
                viewBinding.includeDemo.carControl.ivDefrost.gone()
                viewBinding.includeDemo.carControl.pbDefrost.visible()
            }

            "AC_POWER" -> {
                viewBinding.includeDemo.carControl.ivAirCondition.gone()
                viewBinding.includeDemo.carControl.pbAirCondition.visible()
            }

            "HONK" -> {
                viewBinding.includeDemo.carControl.ivHonk.gone()
                viewBinding.includeDemo.carControl.pbHonk.visible()
            }

            "ENGINE_POWER" -> {
                viewBinding.includeDemo.carControl.ivMonitor.gone()
                viewBinding.includeDemo.carControl.pbMonitor.visible()
            }

            "DOUBLE_FLASH" -> {
                viewBinding.includeDemo.carControl.ivFlash.gone()
                viewBinding.includeDemo.carControl.pbFlash.visible()
            }

            "FIND_VEHICLE" -> {
                viewBinding.includeDemo.carControl.ivFindVehicle.gone()
                viewBinding.includeDemo.carControl.pbFindVehicle.visible()
            }

            "DOOR_LOCK" -> {
                viewBinding.includeDemo.carControl.ivDoorLock.gone()
                viewBinding.includeDemo.carControl.pbDoorLock.visible()
            }
        }
        commandInProgress = true
        if (!wakeUpSent) {
            lastCommandTime = System.currentTimeMillis()
        }
        // gear 0 is kept, because only null and negative values are skipped, while workTime must
        // be positive. With the default arguments, tempIndex becomes 0 and durationMinutes is left
        // unchanged.
        if (gear != null && gear >= 0) {
            this.tempIndex = gear
        }
        if (workTime != null && workTime > 0) {
            this.durationMinutes = workTime
        }
        // First pass: the command waits in pendingCommand and targetTemp until a wake-up result
        // replays it.
        if (!wakeUpInProgress) {
            pendingCommand = cmdType
            targetTemp = control
            val now = System.currentTimeMillis()
            // 距上次唤醒超过一分钟才重新唤醒车辆
            if (!wakeUpInProgress && now - lastWakeUpTime >= 60000L) {
                // The wake-up request carries only the app id and the VIN.
                val data = BizData(
                    BaseConfigUtil.configModel?.appId,
                    null,
                    null,
                    null,
                    currentVin
                )
                val carControlRequestBean = CarControlRequestBean(
                    bizData = data,
                    deviceId = DeviceUtils.getUniqueDeviceId()
                )
                if (
                    android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O
                ) {
                    val mapDate: HashMap<String, String> = hashMapOf(
                        "body" to carControlRequestBean.toJsonStringNew()
                    )
                    KeyUtils.signRequest(activity, mapDate)
                }
                // lastCommand is WAKE_UP while the wake-up is outstanding, so showControlItem
                // reaches the pending command's tile through its WAKE_UP case.
                lastCommand = "WAKE_UP"
                serveViewModel.wakeUpVehicle(carControlRequestBean)
            } else {
                System.currentTimeMillis()
            }
            // resetTransientState is called with false, so the tile keeps its progress bar; only
            // the HONK and DOUBLE_FLASH text colors are reset.
            wakeUpSent = true
            resetTransientState(cmdType, false)
        } else {
            // Dispatch pass: the pending state is consumed here. The arguments arrive from
            // updateControlState, which reads them from pendingCommand, targetTemp, tempIndex and
            // durationMinutes.
            pendingCommand = null
            targetTemp = null
            wakeUpSent = false
            lastCommand = cmdType
            when (cmdType) {
                "PARKING_AC_POWER" -> {
                    // Parking AC sends the gear shifted up by one and no work time; for example,
                    // tempIndex 0 goes out as gear 1.
                    sendCarControl("PARKING_AC_POWER", control, gear?.plus(1), null)
                }

                "DEFROST_POWER" -> {
                    sendCarControl(cmdType, control, null, workTime)
                }

                "AC_POWER" -> {
                    // The AC_POWER send is posted 500 ms later on the main handler; onDestroy
                    // drops it if the fragment is destroyed first.
                    handler.postDelayed({
                        sendCarControl("AC_POWER", control, gear, workTime)
                    }, 500)
                }

                "ENGINE_POWER" -> {
                    // Engine commands use a separate view model call and send the work time
                    // without a gear.
                    lastCommand = cmdType
                    val data = BizData(
                        BaseConfigUtil.configModel?.appId,
                        null,
                        null,
                        null,
                        currentVin,
                        null,
                        null,
                        null,
                        cmdType,
                        control,
                        null,
                        workTime
                    )
                    val carControlRequestBean = CarControlRequestBean(
                        bizData = data, deviceId = DeviceUtils.getUniqueDeviceId()
                    )
                    if (
                        android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O
                    ) {
                        val mapDate: HashMap<String, String> = hashMapOf(
                            "body" to carControlRequestBean.toJsonStringNew()
                        )
                        KeyUtils.signRequest(activity, mapDate)
                    }
                    serveViewModel.carEngineControlOperate(carControlRequestBean)

                }

                else -> {
                    // Every other type, such as HONK, DOUBLE_FLASH, FIND_VEHICLE or DOOR_LOCK,
                    // sends only the command type and control value.
                    val data = BizData(
                        BaseConfigUtil.configModel?.appId,
                        null,
                        null,
                        null,
                        currentVin,
                        null,
                        null,
                        null,
                        cmdType,
                        control
                    )
                    val carControlRequestBean = CarControlRequestBean(
                        bizData = data, deviceId = DeviceUtils.getUniqueDeviceId()
                    )
                    GsonUtils.toJson(carControlRequestBean)

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        val mapDate: HashMap<String, String> = hashMapOf(
                            "body" to carControlRequestBean.toJsonStringNew()
                        )
                        KeyUtils.signRequest(activity, mapDate)
                    }
                    serveViewModel.carControlOperate(carControlRequestBean)
                }
            }
        }
    }


    /**
     * Shows a tile's icon again and hides its progress bar once a command has finished, and clears
     * commandInProgress. For WAKE_UP it calls itself with the pending command's type.
     */
    fun showControlItem(cmdType: String) {
        commandInProgress = false
        when (cmdType) {
            "PARKING_AC_POWER" -> {
                viewBinding.includeDemo.carControl.ivParkingAir.visible()
                viewBinding.includeDemo.carControl.pbParkingAir.gone()
            }

            "DEFROST_POWER" -> {
                viewBinding.includeDemo.carControl.ivDefrost.visible()
                viewBinding.includeDemo.carControl.pbDefrost.gone()
            }

            "AC_POWER" -> {
                viewBinding.includeDemo.carControl.ivAirCondition.visible()
                viewBinding.includeDemo.carControl.pbAirCondition.gone()
            }

            "HONK" -> {
                viewBinding.includeDemo.carControl.ivHonk.visible()
                viewBinding.includeDemo.carControl.pbHonk.gone()
            }

            "ENGINE_POWER" -> {
                viewBinding.includeDemo.carControl.ivMonitor.visible()
                viewBinding.includeDemo.carControl.pbMonitor.gone()
            }

            "DOUBLE_FLASH" -> {
                viewBinding.includeDemo.carControl.ivFlash.visible()
                viewBinding.includeDemo.carControl.pbFlash.gone()
            }

            "FIND_VEHICLE" -> {
                viewBinding.includeDemo.carControl.ivFindVehicle.visible()
                viewBinding.includeDemo.carControl.pbFindVehicle.gone()
            }

            "DOOR_LOCK" -> {
                viewBinding.includeDemo.carControl.ivDoorLock.visible()
                viewBinding.includeDemo.carControl.pbDoorLock.gone()
            }

            "WAKE_UP" -> {
                pendingCommand?.let { showControlItem(it) }
            }
        }
    }


    /**
     * Applies a successful result. Each on/off command flips its local flag and redraws the label,
     * icon and color; HONK and DOUBLE_FLASH only reset their text color, FIND_VEHICLE resets its
     * color, and WAKE_UP replays the stored command.
     */
    fun updateControlState(cmdType: String?) {
        when (cmdType) {
            "PARKING_AC_POWER" -> {
                parkingAcOn = !parkingAcOn
                // The label shows the feature name while off and the close text while on, and red
                // text marks the on state.
                viewBinding.includeDemo.carControl.tvParkingAir.text = if (!parkingAcOn) {
                    "驻车空调"
                } else {
                    "关闭"
                }
                viewBinding.includeDemo.carControl.ivParkingAir.setImageResource(if (parkingAcOn) R.drawable.serve_ic_car_air_on else R.drawable.serve_ic_car_air_off)
                viewBinding.includeDemo.carControl.tvParkingAir.setTextColor(if (parkingAcOn) resources.getColor(R.color.color_FC1A1A) else resources.getColor(R.color.color_212121))
                // Turning one climate feature on disables the other two climate tiles; turning it
                // off enables all three again.
                setControlsEnabled("PARKING_AC_POWER", parkingAcOn)
            }

            "DEFROST_POWER" -> {
                defrostOn = !defrostOn
                viewBinding.includeDemo.carControl.tvDefrosting.text = if (!defrostOn) {
                    "除霜"
                } else {
                    "关闭"
                }
                viewBinding.includeDemo.carControl.ivDefrost.setImageResource(if (defrostOn) R.drawable.serve_ic_defrosting_on else R.drawable.serve_ic_defrosting_off)
                viewBinding.includeDemo.carControl.tvDefrosting.setTextColor(if (defrostOn) resources.getColor(R.color.color_FC1A1A) else resources.getColor(R.color.color_212121))
                setControlsEnabled("DEFROST_POWER", defrostOn)
            }

            "AC_POWER" -> {
                acPowerOn = !acPowerOn
                viewBinding.includeDemo.carControl.tvAirCondition.text = if (!acPowerOn) {
                    "空调"
                } else {
                    "关闭"
                }
                viewBinding.includeDemo.carControl.ivAirCondition.setImageResource(if (acPowerOn) R.drawable.serve_ic_air_control_on else R.drawable.serve_ic_air_control_off)
                viewBinding.includeDemo.carControl.tvAirCondition.setTextColor(if (acPowerOn) resources.getColor(R.color.color_FC1A1A) else resources.getColor(R.color.color_212121))
                setControlsEnabled("AC_POWER", acPowerOn)
            }

            "HONK" -> {
                setHonkActive(false)
            }

            "ENGINE_POWER" -> {
                // The engine toggle does not call setControlsEnabled, so it does not lock or
                // unlock the climate tiles.
                engineOn = !engineOn
                viewBinding.includeDemo.carControl.tvMonitor.text = if (!engineOn) {
                    "启动发动机"
                } else {
                    "关闭"
                }
                viewBinding.includeDemo.carControl.ivMonitor.setImageResource(if (engineOn) R.drawable.serve_ic_motor_on else R.drawable.serve_ic_motor_off)
                viewBinding.includeDemo.carControl.tvMonitor.setTextColor(if (engineOn) resources.getColor(R.color.color_FC1A1A) else resources.getColor(R.color.color_212121))
            }

            "DOUBLE_FLASH" -> {
                setDoubleFlashActive(false)
            }

            "FIND_VEHICLE" -> {
                viewBinding.includeDemo.carControl.tvFindVehicle.setTextColor(resources.getColor(R.color.color_212121))
            }

            "DOOR_LOCK" -> {
                // The door label names the current state, locked or unlocked, rather than the
                // action; red text marks locked.
                doorLocked = !doorLocked
                viewBinding.includeDemo.carControl.tvDoorLock.text = if (doorLocked) {
                    "车门上锁"
                } else {
                    "车门解锁"
                }
                viewBinding.includeDemo.carControl.tvDoorLock.setTextColor(if (doorLocked) resources.getColor(R.color.color_FC1A1A) else resources.getColor(R.color.color_212121))
                viewBinding.includeDemo.carControl.ivDoorLock.setImageResource(if (doorLocked) R.drawable.serve_ic_lock_on else R.drawable.serve_ic_lock_off)
            }

            "WAKE_UP" -> {
                // Marks the wake-up as done, then replays the stored command; because the flag is
                // now set, sendControlCommand takes its dispatch branch.
                wakeUpInProgress = true
                sendControlCommand(pendingCommand, targetTemp, tempIndex, durationMinutes)
            }
        }
    }

    /**
     * disable true locks the climate tiles that conflict with cmdType; for example, AC_POWER
     * disables defrost and parking AC, and ENGINE_POWER changes nothing. disable false enables all
     * three climate tiles, whatever cmdType is.
     */
    fun setControlsEnabled(cmdType: String?, disable: Boolean) {
        if (disable) {
            when (cmdType) {
                "PARKING_AC_POWER" -> {
                    viewBinding.includeDemo.carControl.lytDefrosting.isEnabled = false
                    viewBinding.includeDemo.carControl.lytAirCondition.isEnabled = false
                }

                "DEFROST_POWER" -> {
                    viewBinding.includeDemo.carControl.lytAirCondition.isEnabled = false
                    viewBinding.includeDemo.carControl.lytParkingAir.isEnabled = false
                }

                "AC_POWER" -> {
                    viewBinding.includeDemo.carControl.lytDefrosting.isEnabled = false
                    viewBinding.includeDemo.carControl.lytParkingAir.isEnabled = false
                }

                "ENGINE_POWER" -> {

                }
            }
        } else {
            viewBinding.includeDemo.carControl.lytDefrosting.isEnabled = true
            viewBinding.includeDemo.carControl.lytAirCondition.isEnabled = true
            viewBinding.includeDemo.carControl.lytParkingAir.isEnabled = true
        }
    }

    /**
     * With enableControl true, which is the default, the tile of lastCommand gets its icon back.
     * In either case HONK and DOUBLE_FLASH get their normal text color.
     */
    fun resetTransientState(cmdType: String?, enableControl: Boolean? = true) {
        if (enableControl == true) {
            lastCommand?.let { showControlItem(it) }
        }
        if (cmdType == "DOUBLE_FLASH") {
            setDoubleFlashActive(false)
        } else if (cmdType == "HONK") {
            setHonkActive(false)
        }
    }

    /**
     * Red text while active, dark text otherwise; setHonkActive does the same for the horn tile.
     */
    fun setDoubleFlashActive(active: Boolean) {
        if (active) {
            viewBinding.includeDemo.carControl.tvFlash.setTextColor(resources.getColor(R.color.color_FC1A1A))
        } else {
            viewBinding.includeDemo.carControl.tvFlash.setTextColor(resources.getColor(R.color.color_212121))
        }
    }

    fun setHonkActive(active: Boolean) {
        if (active) {
            viewBinding.includeDemo.carControl.tvHonk.setTextColor(resources.getColor(R.color.color_FC1A1A))
        } else {
            viewBinding.includeDemo.carControl.tvHonk.setTextColor(resources.getColor(R.color.color_212121))
        }
    }

    /** Resumes the work countdown with the remaining time; its end clears the stored state. */
    fun startCountdown(remainingMs: Long) {
        // Cancelling the old timer first keeps a single countdown. onTick is empty, so only
        // onFinish has an effect.
        countdownTimer?.cancel()
        countdownTimer = object : CountDownTimer(remainingMs, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                persistControlState(false)
            }
        }.also { it.start() }
    }

    /**
     * true saves the running work state to XKeyValue and starts a countdown; false cancels the
     * countdown and writes empty or zero values. Example: durationMinutes 15 stores now plus 15
     * minutes, in epoch milliseconds, as control_work_duration and starts a 900,000 ms countdown
     * whose end calls persistControlState(false).
     */
    fun persistControlState(cmdType: Boolean) {
        if (cmdType) {
            controlWorkNum?.let { XKeyValue.putString("control_work_num", it) }
            lastCommand?.let { XKeyValue.putString("control_work_cmd_type", it) }
            durationMinutes?.let {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                calendar.add(Calendar.MINUTE, durationMinutes!!)
                XKeyValue.putLong("control_work_duration", calendar.timeInMillis)
                // Converts minutes to milliseconds. A duration of zero or less still stores the
                // end time but starts no countdown.
                val durationMs = it * 60 * 1000L
                if (durationMs > 0) {
                    countdownTimer?.cancel()
                    countdownTimer = object : CountDownTimer(durationMs, 1000L) {
                        override fun onTick(millisUntilFinished: Long) {
                        }

                        override fun onFinish() {
                            persistControlState(false)
                        }
                    }.also { timer ->
                        timer.start()
                    }
                }
            }
            // tempIndex is saved whether or not a duration was set.
            tempIndex?.let {
                XKeyValue.putInt("control_work_temp_index", it)
            }
        } else {
            // The reset writes empty strings and zeros rather than removing the keys, and the
            // cleared temperature index is stored as 0.
            countdownTimer?.cancel()
            durationMinutes = null
            tempIndex = null
            XKeyValue.putString("control_work_num", "")
            XKeyValue.putString("control_work_cmd_type", "")
            XKeyValue.putLong("control_work_duration", 0L)
            XKeyValue.putInt("control_work_temp_index", 0)
        }
    }

    /**
     * Becoming visible reloads the user's car list, restarts polling only when hiding had stopped
     * it, and shows the normal layout. Becoming hidden sets isPageHidden, so the loop cancels
     * itself on its next iteration.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            activity?.let { userInfoViewModel.getUserCarList(it, "") }
            if (isPageHidden) {
                isPageHidden = false
                queryCarStatusLoop()
            }
            showNormalMode()
        } else {
            isPageHidden = true
        }
    }

    /**
     * Shows the scroll view, the tip and textView3, and hides the top banner, the car data and the
     * demo container. It also sets isPageHidden to false but does not restart polling itself.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun showNormalMode() {
        isPageHidden = false
        viewBinding.includeTopCarBanner.container.gone()
        viewBinding.scrollView4.visible()
        viewBinding.includeDemo.ivTip.visible()
        viewBinding.textView3.visible()
        viewBinding.includeCarData.inCarData.gone()
        viewBinding.demo.gone()
    }

    override fun onResume() {
        super.onResume()
        XKeyValue.getBoolean("isLogin", false)
    }

    override fun onDisconnected() {
        XKeyValue.getBoolean("isLogin", false)
    }

    override fun onMobileConnected() {}

    override fun onWifiConnected() {}

    /**
     * Runs on the main thread. Only the serveUI message switches to the normal layout, and only on
     * API 24 and later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUIEvent(event: UpdateUIEvent) {
        if ("serveUI" == event.message) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                showNormalMode()
            }
        }
    }

    /**
     * A car selection event clears the title text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateCarDataEvent(message: SelectedCarEvent) {
        viewBinding.textView.text = null
    }

    /**
     * Pending handler callbacks are removed and isPageHidden is set before super.onDestroy.
     * Failures while unregistering the receiver and the network observer are printed, not
     * rethrown.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        isPageHidden = true
        super.onDestroy()
        try {
            mDownloadCancelReceiver?.let {
                activity?.unregisterReceiver(it)
            }

            NetworkChangeReceiver.unregisterObserver(this)
            NetworkChangeReceiver.unregister(ApplicationUtils.getInstance().application)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Setting isPageHidden stops the polling loop on its next iteration once the view is gone;
     * EventBus is unregistered only if this fragment is still registered.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isPageHidden = true
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Fixed page name returned to the base class.
     */
    override fun getPageName(): String {
        return "cabin"
    }

    fun initView() {
    }

    fun initData() {
    }

    /**
     * Builds JSON by reflection from the non-null member properties, sorted by their JsonOrder
     * order, with unannotated ones last at Int.MAX_VALUE. Strings are quoted, numbers and booleans
     * are written with toString, arrays become lists of quoted items and other objects are
     * serialized recursively. Example: a with order 2, b with order 1 and c unannotated give
     * {"b":…,"a":…,"c":…}.
     */
    fun <T : Any> T.toJsonStringNew(): String {
        val properties = this::class.memberProperties
            .filterIsInstance<KProperty1<T, *>>()
            .filter { it.get(this) != null } // 过滤掉值为 null 的属性
            .map { property ->
                val jsonOrder = property.annotations
                    .filterIsInstance<JsonOrder>()
                    .firstOrNull()
                // sortedBy is stable, so properties with equal order keep the order in which
                // memberProperties lists them.
                Pair(property, jsonOrder?.order ?: Int.MAX_VALUE)
            }.sortedBy { it.second } // 根据 order 排序
            .map { it.first }

        val jsonString = StringBuilder()
        jsonString.append("{")

        // Properties with null values were filtered out, so they never appear, and an object whose
        // properties are all null gives {}. A comma follows every entry except the last.
        properties.forEachIndexed { index, property ->
            jsonString.append("\"${property.name}\":")

            val value = property.get(this)
            when (value) {
                is String -> jsonString.append("\"$value\"")
                is Int, is Long, is Double, is Boolean -> jsonString.append(value.toString())
                is Array<*> -> {
                    // Every array item is quoted, numbers included, and items are joined with ",
                    // ": arrayOf(1, 2) becomes ["1", "2"].
                    jsonString.append("[")
                    jsonString.append(value.joinToString { item ->
                        "\"$item\""
                    })
                    jsonString.append("]")
                }

                else -> jsonString.append(value?.toJsonStringNew())
            }

            if (index < properties.size - 1) {
                jsonString.append(",")
            }
        }

        jsonString.append("}")
        return jsonString.toString()

    }

    /**
     * Finishes the hosting activity when the download-cancel broadcast arrives; while the fragment
     * is detached, activity is null and nothing happens.
     */
    inner class DownLoadCancleReciver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            activity?.finish()
        }
    }

    companion object {

        const val DEFAULT_INDEX: Int = 0

    }


}
