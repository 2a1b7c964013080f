/*
 * Runs a screen that connects over Bluetooth RFCOMM to a paired device, checks the VIN it reports
 * against the one passed in, then sends suspension height commands as JSON and shows the reported
 * rear axle level. Everything funnels through mHandler on the main looper: 100 brings candidate
 * addresses, 200 tries the next, 0 carries received data, 1 requests fresh data, 10 shows the
 * timeout dialog and 20 ticks the tip countdown. ConnectThread opens the socket and hands it to
 * ConnectedThread, which posts each read back, sharing mmSocket and btConnectStatus with the
 * handler. onResume starts connecting and onPause tears down through cancel().
 */
package com.gw.tsp.module_serve.activity

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_common.dialog.CommonDialog
import com.gw.tsp.lib_common.permission.DialogClickListener
import com.gw.tsp.lib_common.permission.PermissionDescription
import com.gw.tsp.lib_common.permission.PermissionInterceptor
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.databinding.ServeActivityAirSuspensionBinding
import com.gw.tsp.module_serve.entity.AppObject
import com.gw.tsp.module_serve.util.BluetoothConnectionMonitor
import com.gw.tsp.module_serve.util.ObjectConvertJsonUtil
import com.gw.tsp.module_serve.widget.AirSuspensionLockedDialog
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.permissions.tools.PermissionApi
import com.hjq.permissions.tools.PermissionUtils
import com.hjq.toast.ToastUtils

import java.io.IOException
import java.io.InputStream
import java.util.UUID

@Route(path = "/serve/AirSuspensionActivity")
class AirSuspensionActivity : BaseActivity<ServeActivityAirSuspensionBinding>(ServeActivityAirSuspensionBinding::inflate),
    View.OnClickListener {


    companion object {
        const val DEFAULT_CODE: Int = 0
    }

    /** Socket 服务 UUID */
    val serviceUuid: UUID =
        UUID.fromString("39c9a407-9f00-4aee-003a-0eed925030b3")

    // 指令超时时间（30s），超时后弹出车辆上锁弹窗
    val dialogTimeout = 30 * 1000L

    /**
     * UNCONNECTED until connectDevice or an ACL connect broadcast sets CONNECTING. Only a matching
     * VIN with adjustment available, in the message 0 handler, sets CONNECTED. cancel() and the
     * end of the address walk set it back to UNCONNECTED.
     */
    enum class BTConnectStatus {
        UNCONNECTED, CONNECTING, CONNECTED
    }

    /**
     * Seconds left on the tip dialog's button. It is read for the first label in onCreate, and
     * message 20 counts it down once per second from 5 to 0.
     */
    var countdown = 5

    /** 来自上游的参数 */
    var isEvCar: Boolean = false         // 是否为新能源车
    var bindVin: String = ""             // 绑定的 VIN 码

    /** 蓝牙逻辑 */
    var deviceAddress: String = ""
    /**
     * Candidate addresses parsed from a message 100, in the order received. deviceIndex indexes
     * the next one to try.
     */
    var deviceAddresses: MutableList<String> = mutableListOf()
    var btConnectStatus: BTConnectStatus = BTConnectStatus.UNCONNECTED
    var isCanClick = true     //为 true 时控制按钮不可用
    var vehicleVin = ""      //车辆的vin码
    var rearAxle : String = ""     //后轴类型
    /**
     * Set by ConnectThread after the socket connects, so that only the first complete reply is
     * compared with bindVin. The handler clears it before comparing.
     */
    var isVinCheck = false    //VIN 校验
    /**
     * True while the last reply reported rear axle "-1"; onClick then refuses commands with a
     * toast. updateAxleHighlight resets it on every call.
     */
    var isCarAlerting = false //是否提示车辆断开
    var isAgree = false        // 为 true 时不再请求开启蓝牙
    var deviceIndex = 0

    var mBluetoothAdapter: BluetoothAdapter? = null
    var connectThread: ConnectThread? = null
    var connectedThread: ConnectedThread? = null
    /**
     * Socket of the current attempt. The constructors of both threads write it, sendCommand writes
     * to it and cancel() closes it. It is set to null only after a close that does not throw.
     */
    var mmSocket: BluetoothSocket? = null
    var connectionMonitor: BluetoothConnectionMonitor? = null      // 蓝牙检测工具类

    var dialogBuilder: CommonDialog.Builder? = null
    var tipDialog: CommonDialog? = null
    var lockedDialog : AirSuspensionLockedDialog? = null           //车辆上锁弹窗



    /** Handler */
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                200 -> {
                    LogUtils.d("hxw222", "200 $btConnectStatus index $deviceIndex")
                    // deviceIndex points at the next untried address, and a 200 advances it only
                    // while CONNECTING. When no address is left, that attempt's failure or VIN
                    // mismatch ends the walk disconnected. If connectDevice returns early for an
                    // unbonded address, no thread runs and nothing posts another 200, so the walk
                    // also stops there.
                    if (btConnectStatus == BTConnectStatus.CONNECTING && deviceIndex >= deviceAddresses.size) {
                        // Example: after a message 100 with one address, deviceIndex is already 1
                        // while the status is still CONNECTING, so that attempt's failure lands
                        // here and cancel() resets the screen.
                        cancel()
                    } else if (btConnectStatus == BTConnectStatus.CONNECTING && deviceIndex < deviceAddresses.size) {
                        /** 连接列表中的下一个设备 */
                        connectDevice(deviceAddresses[deviceIndex])
                        deviceIndex++
                        if (deviceIndex == deviceAddresses.size) {
                            // Example with addresses A;B: message 100 tries A and leaves
                            // deviceIndex at 1. A fails, this branch tries B and deviceIndex
                            // becomes 2, equal to the size, so the status is reset here while B is
                            // still connecting. A later 200 from B is then ignored, while a B that
                            // connects still reaches CONNECTED through the VIN check.
                            btConnectStatus = BTConnectStatus.UNCONNECTED
                        }
                    }
                }

                // The string holds one or more addresses separated by ";". While disconnected it
                // starts a new walk over them; while connected it checks that deviceAddress is
                // still listed. While CONNECTING the message is ignored.
                100 -> { // 已连接设备地址消息
                    LogUtils.d("hxw222", "100 $btConnectStatus")
                    var connectDeviceAddress = msg.obj as String
                    if (btConnectStatus === BTConnectStatus.UNCONNECTED) {
                        LogUtils.d("hxw222", "连接消息 $connectDeviceAddress")
                        if (connectDeviceAddress.isEmpty()) {
                            return
                        }
                        deviceAddresses.clear()
                        deviceIndex = 0
                        // Example: "A;B;" splits into "A", "B" and "", and the empty piece is
                        // skipped, leaving two candidates.
                        val addresses = connectDeviceAddress.split(";")
                        for (device in addresses) {
                            LogUtils.d("hxw222", "device = $device")
                            if (device.isNotEmpty()) deviceAddresses.add(device)
                        }
                        // The first address is tried directly here, so deviceIndex ends at 1 and
                        // later 200 messages continue from the second.
                        connectDevice(deviceAddresses[deviceIndex])
                        LogUtils.d("hxw222", "autoBluetoothConnect 结束")
                        deviceIndex++
                    } else if (btConnectStatus === BTConnectStatus.CONNECTED) {
                        // contains is a substring test on the whole joined string, and an empty
                        // string also counts as the device being gone.
                        if (connectDeviceAddress.isEmpty() || !connectDeviceAddress.contains(
                                deviceAddress
                            )
                        ) {
                            cancel()
                            ToastUtils.show(R.string.serve_bt_connect_again)
                            LogUtils.file("cancel() 1")
                            LogUtils.e("hxw", "设备断开")
                        }
                    }
                }

                1 -> { //获取设备数据
                    // Posted 520 ms after a height command. Type 0 asks the device for its current
                    // state, and sendCommand restarts the timeout.
                    sendCommand(0)
                }

                0 -> {    //获取 VIN 码
                    var resultData = msg.obj as String
                    // Only the text from the first "{" to the first "}" is parsed. A chunk holding
                    // only part of the object, or a "}" before the "{", is dropped rather than
                    // joined with the next read.
                    val startIndex = resultData.indexOf("{")
                    val endIndex = resultData.indexOf("}")
                    // 数据不完整时忽略
                    if (startIndex == -1 || endIndex < startIndex) {
                        return
                    }
                    resultData = resultData.substring(startIndex, endIndex + 1)
                    LogUtils.d("hxw", "resultData = $resultData")
                    // vin and rearAxle are stored from every reply, whether or not a VIN check is
                    // pending.
                    val configBean = ObjectConvertJsonUtil.parseHutObject(resultData)
                    vehicleVin = configBean.vin
                    rearAxle = configBean.rearAxle
                    // A match with available "001" shows the VIN with a note and returns, leaving
                    // the status CONNECTING and the controls disabled; any other match sets
                    // CONNECTED and enables them. With bindVin left empty, or a different VIN, it
                    // falls through to message 200, which tries the next address.
                    if (isVinCheck) {
                        isVinCheck = false
                        if (bindVin.isNotEmpty()) {    //VIN码不为空
                            if (bindVin == vehicleVin) {   //绑定的VIN码与车辆VIN码一致
                                if (configBean.available == "001") {   //不支持悬架调节
                                    viewBinding.inCarControl.tvTitle.text = vehicleVin + "(不支持悬架调节)"
                                    return
                                }
                                viewBinding.inCarControl.tvTitle.text = vehicleVin
				//设置状态为已连接
                                btConnectStatus = BTConnectStatus.CONNECTED
                                isCanClick = false
                                // Controls are enabled first and the highlight is drawn after,
                                // because updateControlsEnabled resets all three height buttons to
                                // the plain style.
                                updateControlsEnabled()
                                updateAxleHighlight()
                                return
                            }
                        }
                        LogUtils.file("VIN不对")
                        mHandler.sendEmptyMessage(200)
                    } else {
                        // Later replies only refresh the highlighted height from the new rearAxle.
                        updateAxleHighlight()
                    }
                }

                // Posted by sendCommand 30 s after the latest command.
                10 -> { // 30s 超时
                    // The dialog is built once and reused; it is given mHandler and the same
                    // timeout.
                    if (lockedDialog == null) {
                        val builder = AirSuspensionLockedDialog.Builder(
                            this@AirSuspensionActivity,
                            mHandler,
                            dialogTimeout
                        )
                        val dialog = builder.create()
                        lockedDialog = dialog
                    }

                    // setCancelable(false) keeps back presses and outside taps from closing it.
                    if (!lockedDialog!!.isShowing) {
                        lockedDialog!!.show()
                        lockedDialog!!.setCancelable(false)
                    }
                }

                20 -> { // 提示框倒计时
                    // Example: countdown starts at 5 and the label reads 5s. Ticks show 4s down to
                    // 1s, and the fifth tick reaches 0, sets the plain label and the active
                    // colour, and stops re-posting. onPause clears pending messages, so the
                    // countdown stops there.
                    countdown -= 1
                    if (countdown == 0) {
                        dialogBuilder?.setPositiveText("知道了")
                        dialogBuilder?.setPositiveTextColor(resources.getColor(R.color.color_0A7AFF))
                    } else {
                        dialogBuilder?.setPositiveText("知道了(${countdown}s)")
                        sendEmptyMessageDelayed(20, 1000L)
                    }
                }
            }
        }
    }

    // region 权限检查
    fun hasBluetoothPermission(): Boolean {
        // Above Android 11 the connect, scan and advertise runtime permissions are all needed. On
        // older versions no runtime check is made and it returns true.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.R) {
            return PermissionApi.isGrantedPermissions(
                this,
                PermissionUtils.asArrayList(PermissionLists.getBluetoothConnectPermission(), PermissionLists.getBluetoothScanPermission(), PermissionLists.getBluetoothAdvertisePermission())
            )
        }
        return true
    }
    // endregion

    val enableBluetoothLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            LogUtils.d("hxw", "开启蓝牙后extensionCollect")
            // Any result other than RESULT_OK, including backing out of the system prompt, marks
            // the request as declined.
            if (it.resultCode != android.app.Activity.RESULT_OK) isAgree = true
        }

    /**
     * 设备断开
     */
    fun cancel() {
        // Called on the main thread from the handler, the receiver and onPause. The status turns
        // UNCONNECTED before the socket is closed. A 200 from a connect() aborted by that close is
        // therefore ignored, and a superseded ConnectThread posts none. Closing the socket also
        // makes a blocked read in ConnectedThread throw, which ends that thread.
        LogUtils.d("hxw", "cancel")
        // The tip dialog is closed as well, so it does not stay up across a disconnect.
        if (tipDialog != null) tipDialog!!.dismiss()
        viewBinding.inCarControl.tvTitle.text = this.resources.getString(R.string.serve_bt_connect)
        isCanClick = true
        rearAxle = ""
        // updateAxleHighlight runs before updateControlsEnabled, so the disabled grey styling,
        // applied last, replaces the neutral highlight.
        updateAxleHighlight()
        updateControlsEnabled()
        btConnectStatus = BTConnectStatus.UNCONNECTED //标记断开
        if (connectThread != null) {
            if (mmSocket != null) {
                try {
                    mmSocket!!.close()
                } catch (e: IOException) {
                    LogUtils.e("hxw", "Could not close the client socket", e)
                    LogUtils.file("Could not close the client socket2 $e")
                }
            }
        }
        if (connectedThread != null) {
            if (mmSocket != null) {
                try {
                    mmSocket!!.close()
                } catch (e: IOException) {
                    LogUtils.e("hxw", "Could not close the client socket", e)
                }
            }
        }
        // connectedThread is dropped here but connectThread keeps its last value, which
        // ConnectThread compares with itself before posting 200.
        connectedThread = null
        if (mmSocket != null) {
            try {
                mmSocket!!.close()
                // mmSocket is nulled only when close returns normally, so after a close that
                // throws, sendCommand still sees the old socket.
                this.mmSocket = null
            } catch (e: IOException) {
                LogUtils.e("hxw", "Could not close the client socket", e)
            }
        }
    }

    /**
     * 根据车辆后轴类型修改按钮颜色
     */
    fun updateAxleHighlight() {
        isCarAlerting = false
        // "2", "1" and "3" pick high, standard and low: the picked button gets the filled
        // background and the accent text colour, the other two the selector and grey. "-1" leaves
        // the styling alone, and any other value, including the "" set by cancel(), shows all
        // three unselected.
        when (rearAxle) {
            "2" -> { // 高
                viewBinding.inCarControl.tvHigh.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.serve_bg_white_radius_23_p,
                )
                viewBinding.inCarControl.tvStandard.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.serve_selector_btn_control
                )
                viewBinding.inCarControl.tvLow.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.serve_selector_btn_control
                )
                viewBinding.inCarControl.tvHigh.setTextColor(
                    resources.getColor(R.color.color_2478FF)
                )
                viewBinding.inCarControl.tvStandard.setTextColor(
                    resources.getColor(R.color.color_707380)
                )
                viewBinding.inCarControl.tvLow.setTextColor(
                    resources.getColor(R.color.color_707380)
                )
            }

            "1" -> { // 标准
                viewBinding.inCarControl.tvHigh.background = ContextCompat.getDrawable(
                    this, R.drawable.serve_selector_btn_control
                )
                viewBinding.inCarControl.tvStandard.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.serve_bg_white_radius_23_p,
                )
                viewBinding.inCarControl.tvLow.background = ContextCompat.getDrawable(
                    this, R.drawable.serve_selector_btn_control
                )
                viewBinding.inCarControl.tvHigh.setTextColor(
                    resources.getColor(R.color.color_707380)
                )
                viewBinding.inCarControl.tvStandard.setTextColor(
                    resources.getColor(R.color.color_2478FF)
                )
                viewBinding.inCarControl.tvLow.setTextColor(
                    resources.getColor(R.color.color_707380)
                )
            }

            "3" -> { // 低
                viewBinding.inCarControl.tvHigh.background = ContextCompat.getDrawable(
                    this, R.drawable.serve_selector_btn_control
                )
                viewBinding.inCarControl.tvStandard.background = ContextCompat.getDrawable(
                    this, R.drawable.serve_selector_btn_control
                )
                viewBinding.inCarControl.tvLow.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.serve_bg_white_radius_23_p,
                )
                viewBinding.inCarControl.tvHigh.setTextColor(
                    resources.getColor(R.color.color_707380)
                )
                viewBinding.inCarControl.tvStandard.setTextColor(
                    resources.getColor(R.color.color_707380),
                )
                viewBinding.inCarControl.tvLow.setTextColor(
                    resources.getColor(R.color.color_2478FF)
                )
            }

            "-1" -> { // 车辆断开
                // Setting isCanClick greys out the controls, and together with isCarAlerting makes
                // onClick show the vehicle-disconnected toast.
                isCarAlerting = true
                isCanClick = true
                updateControlsEnabled()
            }

            else -> {
                viewBinding.inCarControl.tvHigh.background = ContextCompat.getDrawable(
                    this, R.drawable.serve_selector_btn_control
                )
                viewBinding.inCarControl.tvStandard.background = ContextCompat.getDrawable(
                    this, R.drawable.serve_selector_btn_control
                )
                viewBinding.inCarControl.tvLow.background = ContextCompat.getDrawable(
                    this, R.drawable.serve_selector_btn_control
                )
                viewBinding.inCarControl.tvHigh.setTextColor(
                    resources.getColor(R.color.color_707380)
                )
                viewBinding.inCarControl.tvStandard.setTextColor(
                    resources.getColor(R.color.color_707380),
                )
                viewBinding.inCarControl.tvLow.setTextColor(
                    resources.getColor(R.color.color_707380)
                )
            }
        }
    }

    /**
     * Called from onClick when hasBluetoothPermission fails; it asks for connect, scan and
     * advertise together in one request.
     */
    fun requestBluetoothPermissions() {
        val permissions = XXPermissions(this)
        val list: MutableList<IPermission> = permissions.permissions
        val bluetoothConnect = PermissionLists.getBluetoothConnectPermission()
        list.remove(bluetoothConnect) // 防止重复添加
        list.add(bluetoothConnect)

        val bluetoothScan = PermissionLists.getBluetoothScanPermission()
        list.remove(bluetoothScan) // 防止重复添加
        list.add(bluetoothScan)

        val bluetoothAdvertise = PermissionLists.getBluetoothAdvertisePermission()
        list.remove(bluetoothAdvertise) // 防止重复添加
        list.add(bluetoothAdvertise)
        permissions.interceptor(PermissionInterceptor()) // 接管封装流程，替换默认的行间弹窗
        permissions.description(PermissionDescription())
        permissions.request(com.google.android.exoplayer2.source.ads.a.s)
    }


    /**
     * 根据连接状态修改控制按钮颜色
     */
    fun updateControlsEnabled() {
        // When disabled, stop, rise and decline get their disabled images and the three height
        // labels turn light grey with no background. Otherwise every control gets its selector
        // drawable and grey text with no height marked, and updateAxleHighlight marks one
        // afterwards.
        if (isCanClick) {
            viewBinding.inCarControl.ivStop.background = ContextCompat.getDrawable(
                this,
                R.drawable.serve_ic_stop_disable
            )
            viewBinding.inCarControl.btnRise.background = ContextCompat.getDrawable(
                this,
                R.drawable.serve_ic_btn_rise_disable
            )
            viewBinding.inCarControl.btnDecline.background = ContextCompat.getDrawable(
                this,
                R.drawable.serve_ic_btn_decline_disable
            )
            viewBinding.inCarControl.tvLow.setTextColor(
                resources.getColor(R.color.color_D2D2D2)
            )
            viewBinding.inCarControl.tvStandard.setTextColor(
                resources.getColor(R.color.color_D2D2D2)
            )
            viewBinding.inCarControl.tvHigh.setTextColor(
                resources.getColor(R.color.color_D2D2D2)
            )
            viewBinding.inCarControl.tvLow.background = null
            viewBinding.inCarControl.tvStandard.background = null
            viewBinding.inCarControl.tvHigh.background = null
        } else {
            viewBinding.inCarControl.tvLow.background = ContextCompat.getDrawable(
                this, R.drawable.serve_selector_btn_control
            )
            viewBinding.inCarControl.tvStandard.background = ContextCompat.getDrawable(
                this, R.drawable.serve_selector_btn_control
            )
            viewBinding.inCarControl.tvHigh.background = ContextCompat.getDrawable(
                this, R.drawable.serve_selector_btn_control
            )
            viewBinding.inCarControl.ivStop.background = ContextCompat.getDrawable(
                this,
                R.drawable.serve_selector_btn_stop
            )
            viewBinding.inCarControl.btnRise.background = ContextCompat.getDrawable(
                this,
                R.drawable.serve_selector_btn_rise
            )
            viewBinding.inCarControl.btnDecline.background = ContextCompat.getDrawable(
                this,
                R.drawable.serve_selector_btn_decline
            )
            viewBinding.inCarControl.tvLow.setTextColor(resources.getColor(R.color.color_707380))
            viewBinding.inCarControl.tvStandard.setTextColor(resources.getColor(R.color.color_707380))
            viewBinding.inCarControl.tvHigh.setTextColor(resources.getColor(R.color.color_707380))
        }
    }

    /**
     * 发送控制指令到设备
     */
    fun sendCommand(type: Int) {
        // A pending data request is dropped and the timeout restarts from this call, so 30 s after
        // the latest command message 10 shows the locked dialog.
        mHandler.removeMessages(1)
        mHandler.removeMessages(10)
        mHandler.sendEmptyMessageDelayed(10, dialogTimeout)
        val configBean = AppObject()
        // Types -1 to 3 and 8 send the same value for both axles; 6 and 7 send "15" as the front
        // value and the type as the rear value. Any other type sends AppObject's fields untouched.
        // -1 is sent right after a connect and 0 by message 1.
        when (type) {
            -1 -> {
                configBean.frontAxle = "-1"
                configBean.rearAxle = "-1"
            }

            0 -> {
                configBean.frontAxle = "0"
                configBean.rearAxle = "0"
            }

            1 -> {
                configBean.frontAxle = "1"
                configBean.rearAxle = "1"
            }

            2 -> {
                configBean.frontAxle = "2"
                configBean.rearAxle = "2"
            }

            3 -> {
                configBean.frontAxle = "3"
                configBean.rearAxle = "3"
            }

            6 -> {
                configBean.frontAxle = "15"
                configBean.rearAxle = "6"
            }

            7 -> {
                configBean.frontAxle = "15"
                configBean.rearAxle = "7"
            }

            8 -> {
                configBean.frontAxle = "8"
                configBean.rearAxle = "8"
            }
        }
        val jsonObject = ObjectConvertJsonUtil.toJsonObject(configBean)
        LogUtils.d("hxw", "jsonObject = $jsonObject")
        // The shared field is copied first because cancel() on the main thread can null it while
        // ConnectThread calls this from its own thread.
        val socket = mmSocket
        if (socket == null) {
            ToastUtils.show("bluetoothSocket 为空")
            return
        }
        if (socket.isConnected) {
            val jsonObjectStr = jsonObject.toString()
            // 检查 socket 是否仍处于连接状态
            if (mmSocket == null || !mmSocket!!.isConnected) {
                return
            }
            try {
                val outputStream = mmSocket!!.getOutputStream()
                // toByteArray encodes as UTF-8, and the JSON text is written with nothing after it
                // to mark its end.
                outputStream.write(jsonObjectStr.toByteArray())
                outputStream.flush()
                LogUtils.d("hxw", "发送数据成功" + jsonObjectStr)
                LogUtils.file("APP端发送数据： $jsonObjectStr")
            } catch (e: IOException) {
                LogUtils.e("hxw", "Failed to write data to socket", e)
            }
        } else {
            LogUtils.d("hxw", "蓝牙套接字已关闭")
        }
    }

    /**
     * 确保手机蓝牙开关开启
     */
    fun ensureBluetoothEnabled() {
        // mBluetoothAdapter is non-null here: when it is null, onCreate returns before creating
        // tipDialog, and onResume needs tipDialog to call this.
        if (!mBluetoothAdapter!!.isEnabled) {
            // A declined enable request sets isAgree so it is not repeated. Returning from the
            // system dialog runs onResume, which calls back here.
            if (!isAgree) {
                val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                enableBluetoothLauncher.launch(intent)
            } else {
                ToastUtils.show(resources.getString(R.string.serve_bt_permission_denial))
            }
        } else {
            LogUtils.d("hxw", "startConnect()")
            /** 启动蓝牙连接检测（使用工具类方法） */
            connectionMonitor?.checkConnections()
        }
    }

    /**
     * 与车辆设备建立连接
     */
    @SuppressLint("MissingPermission")
    inner class ConnectThread(mmDevice: BluetoothDevice) : Thread() {
        /**
         * Made in the constructor on the calling thread. It is null when permission is missing or
         * creation fails, and then connect and close are skipped.
         */
        private val socket: BluetoothSocket?
        override fun run() {
            if (!hasBluetoothPermission()) {
                ToastUtils.show(resources.getString(R.string.serve_bt_no_permission))
                return
            }
            // Ongoing discovery slows a connection, so it is stopped before connect(), which
            // blocks until the link is up or fails.
            mBluetoothAdapter?.cancelDiscovery()
            try {
                socket?.connect()
            } catch (connectException: IOException) {
                LogUtils.d("hxw222", "连接失败")
                LogUtils.file("设备不对")
                try {
                    socket?.close()
                } catch (closeException: IOException) {
                    LogUtils.e("hxw", "Could not close the client socket", closeException)
                    LogUtils.file("Could not close the client socket $closeException")
                }
                // Only the thread still stored in connectThread reports failure, so an attempt
                // replaced by a newer connectDevice or broadcast does not advance the address
                // walk.
                if (connectThread === this) mHandler.sendEmptyMessage(200)
                return
            }

            // The reader starts first, then isVinCheck is set and command -1 is sent, so the first
            // reply is checked against bindVin.
            mmSocket?.let {
                val thread = ConnectedThread(it)
                connectedThread = thread
                thread.start()
                isVinCheck = true
                sendCommand(-1)
            }
        }

        /**
         * Runs on the constructing thread, which in the shown calls is the main thread right after
         * cancel(). It overwrites mmSocket, so cancel() must come before construction or it would
         * close this new socket.
         */
        init {
            var tmp: BluetoothSocket? = null
            try {
                if (hasBluetoothPermission()) {
                    tmp = mmDevice.createRfcommSocketToServiceRecord(serviceUuid)
                }
            } catch (e: IOException) {
                LogUtils.e("hxw", "Socket's create() method failed", e)
                LogUtils.file("Socket's create() method failed $e")
            }
            this@AirSuspensionActivity.mmSocket = tmp
            socket = tmp
            LogUtils.d("hxw", "socket创建成功：" + this@AirSuspensionActivity.mmSocket)
            LogUtils.file("socket创建成功：" + this@AirSuspensionActivity.mmSocket)
        }
    }

    /**
     * 处理设备数据
     */
    inner class ConnectedThread(socket: BluetoothSocket) : Thread() {
        val inputStream: InputStream?

        override fun run() {
            // Each read returns at most 1024 bytes and is posted as its own message 0, so a longer
            // reply, or one split by the link, arrives in pieces. The loop ends on -1 or on any
            // read error.
            val buffer = ByteArray(1024) // 用于存储接收到的数据

            // 等待从InputStream接收数据
            var bytes: Int // 收到的字节数
            while (true) {
                try {
                    // 从 InputStream 读取数据
                    bytes = inputStream!!.read(buffer)
                } catch (e: IOException) {
                    LogUtils.e("hxw", "Error occurred when reading from InputStream", e)
                    LogUtils.file("Error occurred when reading from InputStream $e")
                    break
                }
                // 流已结束
                if (bytes == -1) {
                    return
                }
                // 处理读到的数据
                val data = String(buffer, 0, bytes)
                LogUtils.d("hxw", "接收到客户端的数据： $data")
                LogUtils.file("APP端接收数据 $data")
                // 将数据发送回主线程或更新UI
                mHandler.obtainMessage(0, data).sendToTarget()
            }
        }

        init {
            // The socket passed in is stored again in mmSocket. Only the input stream is kept;
            // sendCommand fetches the output stream itself each time.
            mmSocket = socket
            var tmpIn: InputStream? = null

            // 尝试获取 InputStream 和 OutputStream
            try {
                tmpIn = socket.getInputStream()
                socket.getOutputStream()
            } catch (e: IOException) {
                LogUtils.e("hxw", "Error occurred when creating InputStream/OutputStream", e)
                LogUtils.file("Error occurred when creating InputStream/OutputStream $e")
            }
            inputStream = tmpIn
        }
    }

    /**
     * deviceAddress is updated even when the method returns early, so ACL disconnect broadcasts
     * are then matched against this address. An unbonded device or missing permission returns
     * without changing the status or starting a thread.
     */
    fun connectDevice(connectDevice: String) {
        this@AirSuspensionActivity.deviceAddress = connectDevice
        this@AirSuspensionActivity.mBluetoothAdapter?.let {
            val device: BluetoothDevice = it.getRemoteDevice(this@AirSuspensionActivity.deviceAddress)
            //若当前没有获得蓝牙连接权限或者连接设备没有配对，则直接返回
            if (!hasBluetoothPermission()
                || device.bondState != BluetoothDevice.BOND_BONDED
            ) {
                return
            }
            LogUtils.d("hxw222", "autoBluetoothConnect $deviceAddress")
            LogUtils.file("开始连接设备：" + deviceAddress)
            // cancel() runs before the new thread is built so it closes the previous socket, not
            // the one ConnectThread's constructor stores. The status is briefly UNCONNECTED before
            // CONNECTING is set.
            cancel()
            LogUtils.file("cancel() 4")
            btConnectStatus = BTConnectStatus.CONNECTING
            val thread = ConnectThread(device)
            connectThread = thread
            thread.start()
        }
    }

    /**
     * 蓝牙连接状态改变的广播
     */
    val bluetoothStateReceiver = object : BroadcastReceiver() {
        // Acts on ACL connect broadcasts for any device, on the vehicle's disconnect, and on the
        // adapter turning off.
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            LogUtils.d("hxw", "action = $action")
            when (action) {
                // Any ACL link coming up restarts the connection against that device, with no bond
                // check and without touching deviceAddresses or deviceIndex.
                BluetoothDevice.ACTION_ACL_CONNECTED -> {
                    // 设备已连接
                    val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    device?.let {
                        deviceAddress = it.address
                        cancel()
                        LogUtils.file("cancel() 4")
                        btConnectStatus = BTConnectStatus.CONNECTING
                        val thread = ConnectThread(it)
                        connectThread = thread
                        thread.start()
                    }
                }

                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    // 设备已断开连接
                    val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    // Links of other devices are ignored; only the one in deviceAddress triggers
                    // cancel().
                    if (device?.address == deviceAddress) {
                        cancel()
                        LogUtils.file("cancel() 2")
                        ToastUtils.show(R.string.serve_bt_connect_again)
                    }
                }

                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // Only STATE_OFF acts. A missing extra defaults to ERROR, which matches no
                    // state here.
                    if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_OFF) {
                        // 蓝牙已关闭
                        LogUtils.d("hxw", "蓝牙已关闭")
                        LogUtils.file("蓝牙已关闭")
                        cancel()
                        LogUtils.file("cancel() 3")
                        ToastUtils.show(R.string.serve_bt_connect_again)
                    }
                }
            }
        }
    }

    // region 生命周期
    override fun initSystemBar() {
        // Draws behind a transparent status bar with dark icons; onCreate pads llContent by the
        // status bar height to make room.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .statusBarColor(R.color.color_F0F1F5)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 读取参数
        intent.extras?.let {
            isEvCar = it.getBoolean("ISEVCAR", false)
            bindVin = it.getString("BINDVIN", "")
        }

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // Without an adapter it returns before listeners, tipDialog and the monitor are set up, so
        // onResume never starts a connection and the screen stays inert.
        if (mBluetoothAdapter == null) {
            LogUtils.d("hxw", "设备不支持蓝牙")
            ToastUtils.show("设备不支持蓝牙")
            return
        }
        viewBinding.llContent.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        // 车辆控制标题加粗
        viewBinding.inCarControl.tvTitle?.paint?.isFakeBoldText = true



        // 返回按钮
        viewBinding.ivBack.setOnClickListener {
            finish()
        }

        // 新能源车显示不同车辆图片
        if (isEvCar) {
            viewBinding.ivCar.setImageResource(R.drawable.serve_img_suspension_ev)
        }

        // 高低悬调节点击
        viewBinding.inCarControl.let { bv ->
            bv.tvLow.setOnClickListener(this)
            bv.tvStandard.setOnClickListener(this)
            bv.tvHigh.setOnClickListener(this)
            bv.ivStop.setOnClickListener(this)

            // 长按控制
            bv.btnRise.setOnTouchListener(EditTextTouchListener(this, 0))
            bv.btnDecline.setOnTouchListener(EditTextTouchListener(this, 1))
        }

        // isCanClick starts true, so the controls are drawn disabled until a VIN check passes.
        updateControlsEnabled()
        dialogBuilder = CommonDialog.Builder(this).apply {
            setTitle("使用提示")
            setMessage(
                resources.getString(R.string.serve_bt_ecas_tip)
            )
            setPositiveButton(
                "知道了(${countdown}s)", DialogClickListener(this@AirSuspensionActivity, 1)
            )
            cancelable = false
        }
        if (tipDialog == null) {
            tipDialog = dialogBuilder!!.create()
        }
        dialogBuilder?.setPositiveTextColor(resources.getColor(R.color.color_959595))
        if (!tipDialog!!.isShowing) {
            tipDialog!!.show()
        }
        // First countdown tick; message 20 re-posts itself each second until it reaches 0.
        mHandler.sendEmptyMessageDelayed(20, 1000L)
        connectionMonitor =
            BluetoothConnectionMonitor(
                mBluetoothAdapter!!,
                this,
                mHandler
            )
    }

    override fun onClick(v: View) {
        // While disconnected no command is sent: it asks for missing permissions, or tells the
        // user to connect or to turn Bluetooth on.
        if (btConnectStatus === BTConnectStatus.UNCONNECTED) {
            if (!hasBluetoothPermission()) {
                requestBluetoothPermissions()
            } else {
                if (mBluetoothAdapter != null && mBluetoothAdapter!!.isEnabled) {
                    ToastUtils.show(resources.getString(R.string.serve_bt_disconnected))
                } else {
                    ToastUtils.show(resources.getString(R.string.serve_bt_open))
                }
            }
            return
        }

        // Controls disabled by a "-1" report show a toast. When disabled for other reasons, such
        // as connecting or an unsupported vehicle, the click falls through and the command is
        // still attempted.
        if (isCanClick && isCarAlerting) {
            ToastUtils.show(resources.getString(R.string.serve_vehicle_disconnected))
            return
        }
        if (viewBinding.inCarControl.btnRise.isPressed || viewBinding.inCarControl.btnDecline.isPressed) {
            return
        }
        when (v.id) {

            // Standard, high and low send their command and ask for the device state 520 ms later;
            // stop sends type 8 with no follow-up request.
            R.id.tv_standard -> {
                sendCommand(1)
                mHandler.sendEmptyMessageDelayed(1, 520)
            }

            R.id.tv_high -> {
                sendCommand(2)
                mHandler.sendEmptyMessageDelayed(1, 520)
            }

            R.id.tv_low -> {
                sendCommand(3)
                mHandler.sendEmptyMessageDelayed(1, 520)
            }

            R.id.iv_stop -> sendCommand(8)
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("hxw", "onResume")
        // A connection is only attempted when the permission check passes, the tip dialog exists
        // and is closed, and nothing is connected or connecting.
        if (hasBluetoothPermission()) { // 有蓝牙权限
            if (tipDialog != null && !tipDialog!!.isShowing) {
                if (btConnectStatus === BTConnectStatus.UNCONNECTED) {
                    ensureBluetoothEnabled()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtils.d("hxw", "onPause")
        connectionMonitor?.stopListening()
        // Clearing every message stops the address walk, the timeout, the countdown and queued
        // data before cancel() resets the connection.
        mHandler.removeCallbacksAndMessages(null) // 移除所有任务、消息和回调
        isCanClick = true
        updateControlsEnabled()
        cancel()
        LogUtils.file("cancel() 5")
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(bluetoothStateReceiver)
    }

    override fun onStart() {
        super.onStart()
        // 注册广播接收器
        val filter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        }

        // Registered in onStart and unregistered in onStop, so broadcasts are handled only between
        // those two callbacks.
        registerReceiver(bluetoothStateReceiver, filter)
    }
    //endregion

    inner class BlueToothReceiver : BroadcastReceiver() {

        //接收交互消息
        override fun onReceive(context: Context, intent: Intent) {
            // Handles only adapter state changes and logs each of the four states.
            when (intent.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> when (intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    0
                )) {
                    BluetoothAdapter.STATE_OFF -> {
                        LogUtils.e("onReceive", "---------蓝牙已经关闭")
                    }

                    BluetoothAdapter.STATE_ON -> {
                        LogUtils.e("onReceive", "---------蓝牙已经打开")
                        var adapter: BluetoothAdapter? = null
                        if (adapter == null) adapter = BluetoothAdapter.getDefaultAdapter()
                        val device = adapter.getRemoteDevice("")
                        LogUtils.e(
                            "onReceive",
                            "---------" + device.address + "pair state: " + device.bondState
                        )
                    }

                    BluetoothAdapter.STATE_TURNING_OFF -> {
                        LogUtils.e("onReceive", "---------蓝牙正在关闭中")
                    }

                    BluetoothAdapter.STATE_TURNING_ON -> {
                        LogUtils.e("onReceive", "---------蓝牙正在打开中")
                    }
                }
            }
        }
    }
}
