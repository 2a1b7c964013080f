/*
 * Lets the user control a vehicle's air suspension over a Bluetooth RFCOMM link. A broadcast
 * receiver, handler message 100 and autoConnect can each start a ConnectThread. That thread opens
 * the shared socket and hands it to a ConnectedThread, which reads replies and forwards each chunk
 * to the main-thread handler as message 0. Taps and press-and-hold touches become numeric codes
 * that sendCommand packs into an AppObject and writes to the same socket, and every call restarts
 * a 30-second timer that locks the controls again. onResume registers the receiver and may start a
 * connection; onPause unregisters it, locks the controls and disconnects.
 */
package com.gw.tsp.module_serve.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gw.tsp.lib_base.base.BaseFragment
import com.gw.tsp.lib_base.base.DialogClickAction
import com.gw.tsp.lib_common.dialog.CommonDialog
import com.gw.tsp.lib_common.extension.invisible
import com.gw.tsp.lib_common.extension.visible
import com.gw.tsp.lib_common.permission.DialogClickListener
import com.gw.tsp.lib_common.permission.PermissionDescription
import com.gw.tsp.lib_common.permission.PermissionInterceptor
import com.gw.tsp.lib_common.utli.CommonSize
import com.gw.tsp.lib_common.utli.ScreenUtil
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.databinding.ServeFragmentAirSuspensionBinding
import com.gw.tsp.module_serve.entity.AppObject
import com.gw.tsp.module_serve.util.BluetoothConnectionMonitor
import com.gw.tsp.module_serve.util.ObjectConvertJsonUtil
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.tools.PermissionApi
import com.hjq.permissions.tools.PermissionUtils
import com.hjq.toast.ToastUtils
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID

/**
 * ARouter registers the fragment under this path, so other modules can create it from the path
 * string.
 */
@Route(path = "/serve/AirSuspensionFragment")
class AirSuspensionFragment :
    BaseFragment<ServeFragmentAirSuspensionBinding>(ServeFragmentAirSuspensionBinding::inflate),
    View.OnClickListener {

    override fun getPageName(): String = "cabin"
    companion object {
        /**
         * Every level and command code in the class is written as an offset from this value. -2
         * means no level is shown, -1 means the vehicle can't be controlled, 1, 2 and 3 are
         * standard, high and low, and 6, 7 and 8 are rise, decline and stop.
         */
        const val INITIAL_CODE = 0
    }

    /**
     * Set only when the user refuses the enable-Bluetooth request and never cleared in this class.
     * From then on ensureBluetoothConnected shows a toast instead of asking again.
     */
    private var permissionDenied = false

    /**
     * Stays null when the device has no Bluetooth. onViewCreated then returns early, so no
     * listeners, tip dialog or connection monitor are set up.
     */
    var bluetoothAdapter: BluetoothAdapter? = null

    //启用蓝牙注册
    private val enableBtLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (Activity.RESULT_OK == result.resultCode) {
            // Bluetooth is enabled
            autoConnect("")
        } else {
            // The launcher has to be registered as a field initializer, because
            // registerForActivityResult must run before the fragment is created. A refusal here is
            // remembered through permissionDenied.
            permissionDenied = true
        }
    }

    /**
     * The thread currently opening a socket. disconnect does not reset it, so after the first
     * connection attempt it stays non-null.
     */
    private var connectThread: ConnectThread? = null

    /**
     * The reader for the open socket. disconnect sets it to null after closing the socket, and the
     * close makes its blocking read throw.
     */
    private var connectedThread: ConnectedThread? = null

    /**
     * Socket shared by both threads and by sendCommand. ConnectThread's init sets it,
     * ConnectedThread's init sets it again, and disconnect sets it to null only when close
     * succeeds.
     */
    private var socket: BluetoothSocket? = null

    /** 车机离线标识，为true时提示车辆已断开  */
    var vehicleDisconnected = false

    /** 设备地址  */
    private var deviceAddress = ""

    /** 悬架控制状态码  */
    var currentLevel = INITIAL_CODE - 2

    /** 是否已锁定悬架控制功能  */
    var locked = true

    /**
     * 悬架控制初始查询标志
     * 每次蓝牙连接成功后会发送一次初始化查询，置为true
     * 收到第一条查询返回消息后会置为false
     */
    private var initialQueryPending = false

    /**
     * Startup notice created once in onViewCreated. While it is showing, onResume does not try to
     * connect.
     */
    private var tipDialog: CommonDialog? = null

    /** 悬架控制设备连接状态  */
    var connectStatus = BTConnectStatus.UNCONNECTED

    /**
     * Service record UUID passed to createRfcommSocketToServiceRecord. The vehicle side has to
     * advertise the same value.
     */
    private val serviceUuid: UUID = UUID.fromString("39c9a407-9f00-4aee-003a-0eed925030b3")

    /** 蓝牙连接状态监测  */
    private var connectionMonitor: BluetoothConnectionMonitor? = null

    /** vin号  */
    private var vin = ""

    /** 自动锁定延时  */
    private val timeoutMillis = 30000L

    /** 升降弹确认弹窗  */
    private var confirmDialog: CommonDialog? = null

    /**
     * A new thread is built for every connection attempt, from the ACL_CONNECTED broadcast or from
     * autoConnect. Creating it already replaces the shared socket, before start is called.
     */
    @SuppressLint("MissingPermission")
    private inner class ConnectThread(
        mmDevice: BluetoothDevice
    ) : Thread() {

        /**
         * The socket is created on the calling thread. Without the runtime permissions, or when
         * creation fails, socket becomes null and run later does nothing useful.
         */
        init {
            var tmp: BluetoothSocket? = null
            try {
                // Get a BluetoothSocket to connect with the given BluetoothDevice.
                tmp = if (hasBluetoothPermissions()) {
                    mmDevice.createRfcommSocketToServiceRecord(serviceUuid)
                } else {
                    null
                }
            } catch (e: IOException) {
                LogUtils.e("AirSuspension", "Socket's create() method failed", e)
                LogUtils.file("Socket's create() method failed $e")
            }
            // Overwrites the shared field even with null, so a failed creation drops any reference
            // to an earlier socket.
            socket = tmp
            LogUtils.d("AirSuspension", "socket创建成功：$socket")
            LogUtils.file("socket创建成功：$socket")
        }

        /**
         * Runs off the main thread because connect blocks. On success it hands the socket on, then
         * sends the initial query.
         */
        override fun run() {
            if (!hasBluetoothPermissions()) {
                ToastUtils.show(getResources().getString(R.string.serve_bt_no_permission))
                return
            }
            // A running discovery scan slows down RFCOMM connects, so it is stopped before
            // connecting.
            bluetoothAdapter?.cancelDiscovery()
            try {
                // Connect to the remote device through the socket. This call blocks
                // until it succeeds or throws an exception.
                socket?.connect()
            } catch (connectException: IOException) {
                // Unable to connect; close the socket and return.
                try {
                    socket?.close()
                } catch (closeException: IOException) {
                    LogUtils.e("AirSuspension", "Could not close the client socket", closeException)
                    LogUtils.file("Could not close the client socket $closeException")
                }
                // A failed connect leaves connectStatus as it was, and no reader thread is
                // started.
                return
            }

            //确定连接，并创建连接线程
            socket?.let {
                // The reader must start before the query goes out so the reply can be read.
                // initialQueryPending is set before sendCommand(-1), so the first reply in message
                // 0 opens the confirm dialog instead of only updating the buttons.
                connectedThread = ConnectedThread(it)
                connectedThread?.start()
                initialQueryPending = true
                sendCommand(-1)
                // CONNECTED is set only here, after the query has been written. sendCommand does
                // not check this status, so the write itself does not wait for it.
                connectStatus = BTConnectStatus.CONNECTED
            }
        }
    }

    /**
     * Reads replies until the stream ends or the socket is closed. Each read chunk is treated as
     * one complete message.
     */
    private inner class ConnectedThread(socket: BluetoothSocket) : Thread() {
        private val mmInStream: InputStream?

        init {
            // Points the shared socket at the connected one, so sendCommand writes to the same
            // link this thread reads from.
            this@AirSuspensionFragment.socket = socket
            var tmpIn: InputStream? = null
            try {
                tmpIn = socket.inputStream
                socket.outputStream
            } catch (e: IOException) {
                LogUtils.e("AirSuspension", "Error occurred when creating InputStream/OutputStream", e)
                LogUtils.file("Error occurred when creating InputStream/OutputStream $e")
            }
            mmInStream = tmpIn
        }

        /**
         * One 1024-byte buffer is reused for every read. Each chunk is copied into a new String
         * before it is posted, so the next read cannot change what the handler sees.
         */
        override fun run() {
            val mmBuffer = ByteArray(1024)
            var numBytes: Int // bytes returned from read()
            // Keep listening to the InputStream until the stream ends or an exception occurs.
            while (true) {
                try {
                    // Blocks until data arrives. Closing the socket in disconnect makes this throw
                    // IOException, which ends the loop.
                    numBytes = mmInStream!!.read(mmBuffer)
                    // -1 means the remote side closed the stream, so the thread ends without an
                    // error log.
                    if (numBytes == -1) {
                        return
                    }
                    // Send the obtained bytes to the UI activity.
                    val receiverMsg = String(mmBuffer, 0, numBytes)
                    LogUtils.d("AirSuspension", "接收到客户端的数据： $receiverMsg")
                    LogUtils.file("APP端接收数据 $receiverMsg")
                    // Hands the raw text to the main-looper handler as what=0, where the UI is
                    // updated.
                    val msg = handler.obtainMessage(0, receiverMsg)
                    msg.sendToTarget()
                    // This result is not kept. The handler parses the same string again on the
                    // main thread.
                    ObjectConvertJsonUtil.parseHutObject(receiverMsg)
                } catch (e: IOException) {
                    LogUtils.e("AirSuspension", "Error occurred when reading from InputStream", e)
                    LogUtils.file("Error occurred when reading from InputStream $e")
                    // Any read failure stops the thread for good. A new connection needs a new
                    // ConnectThread.
                    break
                }
            }
        }
    }

    /**
     * 蓝牙广播监听
     */
    private val bluetoothReceiver = object : BroadcastReceiver() {
        // Registered in onResume and unregistered in onPause, so it only reacts while the fragment
        // is resumed.
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            LogUtils.d("AirSuspension", "action = $action")
            val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
            when (action) {
                // Any ACL connection, from any device, becomes the current target. Its address is
                // stored, the old link is torn down and a new RFCOMM connect starts.
                BluetoothDevice.ACTION_ACL_CONNECTED -> {
                    device?.let {
                        deviceAddress = it.address
                        disconnect()
                        connectThread = ConnectThread(it)
                        connectThread?.start()
                    }
                }

                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    // Only the device recorded in deviceAddress ends the session. Disconnects from
                    // other devices are ignored.
                    if (device?.address == deviceAddress) {
                        disconnect()
                        ToastUtils.show(R.string.serve_bt_connect_again)
                    }
                }

                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // ERROR is the default when the extra is missing. It never equals STATE_OFF,
                    // so such an intent does nothing.
                    val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                    if (state == BluetoothAdapter.STATE_OFF) {
                        LogUtils.d("AirSuspension", "蓝牙已关闭")
                        LogUtils.file("蓝牙已关闭")
                        disconnect()
                        ToastUtils.show(R.string.serve_bt_connect_again)
                    }
                }

                else -> {}
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    // what=0 always carries the String posted by ConnectedThread.
                    val string = msg.obj as String
                    val obj = ObjectConvertJsonUtil.parseHutObject(string)
                    vin = obj.vin
                    // The "001" availability code shows the VIN with a not-supported suffix and
                    // returns before currentLevel or the buttons change.
                    if (obj.available.equals("001")) {
                        //无悬架调节设备
                        viewBinding.tvCarNumber.text = vin + "(不支持悬架调节)"
                        return
                    }
                    viewBinding.tvCarNumber.text = vin

                    // The rear-axle value is used as the level code. For example, a reply with
                    // rearAxle "2" gives currentLevel 2 and lights the high button, and "-1" marks
                    // the vehicle as uncontrollable and locks the controls.
                    currentLevel = obj.rearAxle.toInt()
                    //第一次查询车机数据
                    if (initialQueryPending) {
                        initialQueryPending = false
                        showConfirmDialog(currentLevel)
                    } else {//非第一次车机数据，直接修改控制按钮
                        updateLevelButtons(currentLevel)
                    }
                }

                // what=100 carries a device address in obj. It reconnects only while UNCONNECTED,
                // so an ongoing or open link is left alone.
                100 -> {
                    if (connectStatus == BTConnectStatus.UNCONNECTED) {
                        LogUtils.e("AirSuspension", "设备重连 = $deviceAddress")
                        val addr = msg.obj as String
                        deviceAddress = addr
                        autoConnect(deviceAddress)
                    }
                }

                200 -> {
                    //已连接状态下收到断开通知，断开连接
                    if (connectStatus == BTConnectStatus.CONNECTED) {
                        disconnect()
                        ToastUtils.show(R.string.serve_bt_connect_again)
                        LogUtils.e("AirSuspension", "设备断开")
                    }
                }

                1 -> {
                    // Fired 480 ms after a level button's command to send code 0 as the follow-up
                    // frame.
                    sendCommand(0)
                }

                10 -> {
                    // Auto-lock after timeoutMillis without any sendCommand call.
                    locked = true
                    updateLockState()
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 检查设备是否支持蓝牙
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter == null) {
            LogUtils.d("AirSuspension", "设备不支持蓝牙")
            ToastUtils.show("设备不支持蓝牙")
            return
        }
        // The sum of the two spacing constants is treated as dp and converted to px for the side
        // padding of both containers.
        val padding = (CommonSize.smallSpacing + CommonSize.defaultSpacing).toFloat()
        viewBinding.relativeLayout.setPadding(
            ScreenUtil.dip2px(padding),
            0,
            ScreenUtil.dip2px(padding),
            0
        )
        viewBinding.inCarControl.controlLayout.setPadding(ScreenUtil.dip2px(padding), 0, ScreenUtil.dip2px(padding), 0)
        // The control area takes half the screen height.
        val height = ScreenUtil.getScreenHeight(context) / 2
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        viewBinding.frameLayout.layoutParams = layoutParams
        viewBinding.tvCarNumber.paint.isFakeBoldText = true

        viewBinding.inCarControl.run {
            tvLow.setOnClickListener(this@AirSuspensionFragment)
            tvStandard.setOnClickListener(this@AirSuspensionFragment)
            tvHigh.setOnClickListener(this@AirSuspensionFragment)
            ivStop.setOnClickListener(this@AirSuspensionFragment)

            // The touch listener returns true, so the view's own click never fires. When the link
            // isn't ready or the controls are locked, onClick is called by hand to show the toast
            // or dialog.
            ivRise.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Holding the rise button sends 6 once on press. Movement continues until
                        // the release sends 8.
                        if (connectStatus == BTConnectStatus.CONNECTED && !locked) sendCommand(6) else onClick(v)
                    }

                    // Release and cancel always send stop, even if the press was rejected. With no
                    // socket, sendCommand then only shows its null-socket toast.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> sendCommand(8)
                }
                true
            }
            ivDecline.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (connectStatus == BTConnectStatus.CONNECTED && !locked) sendCommand(7) else onClick(v)
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> sendCommand(8)
                }
                true
            }
        }
        //初始按钮状态
        updateLockState()

        //初始化ecas锁定提示框
        val builder = activity?.let { CommonDialog.Builder(it) }
        // A tip dialog left over from an earlier view is reused, and it is shown only when not
        // already visible.
        builder?.run {
            setTitle(resources.getString(R.string.serve_bt_ecas_tip))
            setPositiveButton("知道了", DialogClickListener(this@AirSuspensionFragment, 3))
            cancelable = false
            if (tipDialog == null) {
                tipDialog = create()
            }
            if (!tipDialog!!.isShowing) {
                tipDialog!!.show()
            }
        }
        // The monitor gets the adapter, the activity and this handler. Its check runnable is
        // posted in ensureBluetoothConnected and removed in onPause.
        connectionMonitor = activity?.let { BluetoothConnectionMonitor(bluetoothAdapter!!, it, handler) }
    }

    override fun onResume() {
        super.onResume()
        // A fresh filter and registration on every resume, matched by the unregister in onPause.
        val intentFilter = IntentFilter()
        intentFilter.run {
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED) //蓝牙连接状态广播
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED) //断开广播
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED) //蓝牙开关状态广播
        }
        activity?.registerReceiver(bluetoothReceiver, intentFilter)
        LogUtils.d("AirSuspension", "onResume")
        if (hasBluetoothPermissions()) {
            // Connects automatically only when the startup notice is gone and no link exists.
            if (tipDialog?.isShowing == false && connectStatus == BTConnectStatus.UNCONNECTED) {
                ensureBluetoothConnected()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtils.d("AirSuspension", "onPause")
        // Stops the monitor's pending check, so it does not post messages while paused.
        connectionMonitor?.let { it.handler.removeCallbacks(it.checkRunnable) }
        activity?.unregisterReceiver(bluetoothReceiver)
        //=========================== 断开连接 start ===========================//
        locked = true
        updateLockState()
        // The link is always dropped when the fragment leaves the foreground. The next onResume
        // has to reconnect.
        disconnect()
        //=========================== 断开连接 end ===========================//
    }

    /**
     * Resets the UI first and then closes the socket, so it is also used before every new connect
     * attempt. Closing the socket makes the reader thread's read fail and stop.
     */
    private fun disconnect() {
        LogUtils.d("AirSuspension", "cancel")
        confirmDialog?.dismiss()
        tipDialog?.dismiss()
        viewBinding.tvCarNumber.text = "请使用蓝牙连接车辆"
        //初始化按钮状态
        locked = true
        // -2 falls to the else branch, which clears every level highlight. updateLockState then
        // runs after it, so the greyed locked style wins.
        updateLevelButtons(INITIAL_CODE - 2)
        updateLockState()
        connectStatus = BTConnectStatus.UNCONNECTED
        // Both this block and the next close the same shared socket. They depend only on whether a
        // thread exists.
        connectThread?.let {
            try {
                socket?.close()
            } catch (closeException: IOException) {
                LogUtils.e("AirSuspension", "Could not close the client socket", closeException)
                LogUtils.file("Could not close the client socket2 $closeException")
            }
        }
        connectedThread?.let {
            try {
                socket?.close()
            } catch (closeException: IOException) {
                LogUtils.e("AirSuspension", "Could not close the client socket", closeException)
            }
        }
        // The thread object is dropped here. Its run loop stops on its own when the read fails.
        connectedThread = null

        // socket becomes null only if close did not throw. A failed close leaves the old reference
        // in place.
        socket?.let {
            try {
                it.close()
                socket = null
            } catch (closeException: IOException) {
                LogUtils.e("AirSuspension", "Could not close the client socket", closeException)
            }
        }
    }

    /**
     * 更新按钮状态
     */
    fun updateLevelButtons(lvl: Int) {
        // vehicleDisconnected is cleared on every call, so only a -1 level keeps it set. The
        // locked flag is not checked here; callers run updateLockState when the lock style must
        // win.
        vehicleDisconnected = false
        when (lvl) {
            // -1 locks the controls, and onClick then shows the vehicle-disconnected toast instead
            // of the confirm dialog.
            INITIAL_CODE - 1 -> {
                //车机不可控制，锁定按钮
                vehicleDisconnected = true
                locked = true
                updateLockState()
            }

            // Each level case gives the chosen button the white highlight and blue text, and the
            // other two the neutral selector and grey text.
            INITIAL_CODE + 1 -> {
                //标准模式
                viewBinding.inCarControl.run {
                    tvStandard.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.serve_bg_white_radius_23_p) }
                    tvHigh.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.serve_selector_btn_control) }
                    tvLow.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.serve_selector_btn_control) }
                    activity?.resources?.run {
                        tvStandard.setTextColor(getColor(R.color.color_2478FF))
                        tvHigh.setTextColor(getColor(R.color.color_707380))
                        tvLow.setTextColor(getColor(R.color.color_707380))
                    }
                }
            }

            INITIAL_CODE + 2 -> {
                //高车模式
                viewBinding.inCarControl.run {
                    tvHigh.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.serve_bg_white_radius_23_p) }
                    tvStandard.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.serve_selector_btn_control) }
                    tvLow.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.serve_selector_btn_control) }
                    activity?.resources?.run {
                        tvHigh.setTextColor(getColor(R.color.color_2478FF))
                        tvStandard.setTextColor(getColor(R.color.color_707380))
                        tvLow.setTextColor(getColor(R.color.color_707380))
                    }
                }
            }

            INITIAL_CODE + 3 -> {
                //低车模式
                viewBinding.inCarControl.run {
                    tvStandard.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.serve_selector_btn_control) }
                    tvHigh.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.serve_selector_btn_control) }
                    tvLow.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.serve_bg_white_radius_23_p) }
                    activity?.resources?.run {
                        tvStandard.setTextColor(getColor(R.color.color_707380))
                        tvHigh.setTextColor(getColor(R.color.color_707380))
                        tvLow.setTextColor(getColor(R.color.color_2478FF))
                    }
                }
            }

            else -> {
                //重置按钮状态，无显示状态
                viewBinding.inCarControl.run {
                    // Any other code, including the -2 used by disconnect, shows no selected
                    // level.
                    tvHigh.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.serve_selector_btn_control) }
                    tvStandard.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.serve_selector_btn_control) }
                    tvLow.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.serve_selector_btn_control) }
                    activity?.resources?.run {
                        tvHigh.setTextColor(getColor(R.color.color_707380))
                        tvStandard.setTextColor(getColor(R.color.color_707380))
                        tvLow.setTextColor(getColor(R.color.color_707380))
                    }
                }
            }
        }
    }

    /**
     * 更新按钮锁定、解锁状态
     */
    fun updateLockState() {
        // Locked mode clears the level button backgrounds and shows disabled icons. Unlocking puts
        // the neutral selector on all three level buttons, so a level highlight is gone until
        // updateLevelButtons runs again.
        if (locked) {
            viewBinding.ivLock.visible()
            activity?.resources?.run {
                viewBinding.inCarControl.run {
                    tvLow.setTextColor(getColor(R.color.color_D2D2D2))
                    tvStandard.setTextColor(getColor(R.color.color_D2D2D2))
                    tvHigh.setTextColor(getColor(R.color.color_D2D2D2))
                }
            }
            viewBinding.inCarControl.run {
                tvLow.background = null
                tvStandard.background = null
                tvHigh.background = null
                ivStop.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.serve_ic_stop_disable) }
                ivRise.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.serve_ic_btn_rise_disable) }
                ivDecline.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.serve_ic_btn_decline_disable) }
            }
        } else {
            viewBinding.ivLock.invisible()
            activity?.resources?.run {
                viewBinding.inCarControl.run {
                    tvLow.setTextColor(getColor(R.color.color_707380))
                    tvStandard.setTextColor(getColor(R.color.color_707380))
                    tvHigh.setTextColor(getColor(R.color.color_707380))
                }
            }
            viewBinding.inCarControl.run {
                tvLow.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.serve_selector_btn_control) }
                tvStandard.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.serve_selector_btn_control) }
                tvHigh.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.serve_selector_btn_control) }
                ivStop.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.serve_selector_btn_stop) }
                ivRise.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.serve_selector_btn_rise) }
                ivDecline.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.serve_selector_btn_decline) }
            }
        }
    }

    /**
     * Checks run in order: the link must exist, then the controls must be unlocked, and then the
     * level buttons work only while neither rise nor decline is held.
     */
    override fun onClick(view: View) {
        // Without a link the user is told what is missing: runtime permissions are requested,
        // otherwise a toast says disconnected or asks to turn Bluetooth on.
        if (connectStatus == BTConnectStatus.UNCONNECTED) {
            if (!hasBluetoothPermissions()) {
                //权限未授权，请求蓝牙操作权限
                requestPermissions()
            } else if (bluetoothAdapter != null && bluetoothAdapter!!.isEnabled) {
                ToastUtils.show(getResources().getString(R.string.serve_bt_disconnected))
            } else {
                ToastUtils.show(getResources().getString(R.string.serve_bt_open))
            }
            return
        }
        if (locked) {
            if (vehicleDisconnected) {
                ToastUtils.show(getResources().getString(R.string.serve_vehicle_disconnected))
            } else {
                // -2 is passed as the confirm code for the unlock prompt raised from a tap.
                showConfirmDialog(INITIAL_CODE - 2)
            }
            return
        }
        //升降按钮都未按下时才处理档位按钮
        if (!(viewBinding.inCarControl.ivRise.isPressed || viewBinding.inCarControl.ivDecline.isPressed)) {
            when (view.id) {
                R.id.tv_low -> {
                    sendCommand(3)
                    // Each level command is followed 480 ms later by code 0 through handler
                    // message 1. For example, tapping high sends 2 on both axles and then 0 on
                    // both.
                    handler.sendEmptyMessageDelayed(1, 480)
                }

                R.id.tv_standard -> {
                    sendCommand(1)
                    handler.sendEmptyMessageDelayed(1, 480)
                }

                R.id.tv_high -> {
                    sendCommand(2)
                    handler.sendEmptyMessageDelayed(1, 480)
                }

                // Stop clears the level highlights before sending 8, without waiting for a vehicle
                // reply.
                R.id.iv_stop -> {
                    viewBinding.inCarControl.run {
                        tvLow.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.serve_selector_btn_control) }
                        tvStandard.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.serve_selector_btn_control) }
                        tvHigh.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.serve_selector_btn_control) }
                        activity?.resources?.run {
                            tvHigh.setTextColor(getColor(R.color.color_707380))
                            tvStandard.setTextColor(getColor(R.color.color_707380))
                            tvLow.setTextColor(getColor(R.color.color_707380))
                        }
                    }
                    sendCommand(8)
                }
            }
        }
    }

    /**
     * A new dialog is created whenever none is showing, so its VIN text and confirm code follow
     * the latest call.
     */
    fun showConfirmDialog(code: Int) {
        val builder = activity?.let { CommonDialog.Builder(it) }
        builder?.run {
            setTitle("提示")
            setMessage("受控车辆VIN号:\n$vin\n确定操作该车辆吗？")
            setPositiveButton("确认", AirSuspensionClickListener(this@AirSuspensionFragment, code))
            setNegativeButton("取消", DialogClickAction.AIR_SUSPENSION)
            // The builder is configured on every call. When a dialog is already showing, the new
            // one is not created, so the showing dialog keeps the code from the earlier call.
            if (confirmDialog?.isShowing != true) {
                confirmDialog = create()
            }
            if (!confirmDialog!!.isShowing) {
                confirmDialog!!.show()
            }
        }
    }

    /**
     * 连接已配对的蓝牙设备
     */
    @SuppressLint("MissingPermission")
    private fun autoConnect(deviceAddress: String) {
        // An empty address returns at once; enableBtLauncher and ensureBluetoothConnected pass
        // exactly that. A connection then has to come from the ACL_CONNECTED broadcast or from
        // handler message 100.
        if (bluetoothAdapter == null || deviceAddress.isEmpty()) {
            return
        }
        val remoteDevice = bluetoothAdapter?.getRemoteDevice(deviceAddress)
        // Only bonded devices are connected. Unpaired addresses are ignored silently.
        if (!hasBluetoothPermissions() || remoteDevice?.bondState != BluetoothDevice.BOND_BONDED) {
            return
        }
        LogUtils.d("AirSuspension", "autoBluetoothConnect $deviceAddress")
        // disconnect runs right after this and sets connectStatus back to UNCONNECTED. Only
        // ConnectThread.run moves it to CONNECTED.
        connectStatus = BTConnectStatus.CONNECTING
        disconnect()
        remoteDevice?.let {
            connectThread = ConnectThread(it)
            connectThread?.start()
        }
    }

    /*
     * 是否已获取蓝牙连接权限
     */
    fun hasBluetoothPermissions(): Boolean {
        // Checks only on releases newer than R (API 31 and up), where connect, scan and advertise
        // are runtime permissions. Older releases, and a detached fragment with no context, count
        // as granted.
        if (context != null) {
            return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                PermissionApi.isGrantedPermissions(context!!,
                    PermissionUtils.asArrayList(PermissionLists.getBluetoothConnectPermission(),
                        PermissionLists.getBluetoothScanPermission(),
                        PermissionLists.getBluetoothAdvertisePermission()
                    ))
            } else {
                true
            }
        }
        return true
    }

    /*
    * 连接蓝牙请求权限
    */
    fun requestPermissions() {
        // Requests the same three permissions that hasBluetoothPermissions checks, with the shared
        // interceptor and description. A detached fragment requests nothing.
        if (context != null) {
            XXPermissions.with(context!!)
                .permission(PermissionLists.getBluetoothConnectPermission())
                .permission(PermissionLists.getBluetoothScanPermission())
                .permission(PermissionLists.getBluetoothAdvertisePermission())
                .interceptor(PermissionInterceptor())
                .description(PermissionDescription())
                .request(com.google.android.exoplayer2.source.ads.a.x)
        }
    }

    fun ensureBluetoothConnected() {
        // bluetoothAdapter must be non-null here. onResume only reaches this after onViewCreated
        // found an adapter.
        if (!bluetoothAdapter!!.isEnabled) {
            // The enable request is shown again until the user refuses once. After that only a
            // toast appears.
            if (!permissionDenied) {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                enableBtLauncher.launch(enableBtIntent)
            } else {
                ToastUtils.show(getResources().getString(R.string.serve_bt_permission_denial))
            }
        } else {
            LogUtils.d("AirSuspension", "autoBluetoothConnect 11")
            autoConnect("")
        }
        // The monitor's check is scheduled 3 seconds later whether or not Bluetooth was already
        // on.
        connectionMonitor?.let { it.handler.postDelayed(it.checkRunnable, 3000L) }
    }

    /**
     * 命令发送
     * 根据操作码发送升降弹操作命令
     */
    fun sendCommand(code: Int) {
        //重置自动锁定定时
        handler.removeMessages(10)
        // Every call restarts the 30-second auto-lock timer, even the initial query and the stop
        // sent on release, and even when no socket exists.
        handler.sendEmptyMessageDelayed(10, timeoutMillis)
        val obj = AppObject()

        // Most codes set both axles to the code itself. Codes that aren't listed leave the
        // AppObject fields as this method found them.
        when (code) {
            INITIAL_CODE - 1 -> {
                obj.frontAxle = (INITIAL_CODE - 1).toString()
                obj.rearAxle = (INITIAL_CODE - 1).toString()
            }

            INITIAL_CODE -> {
                obj.frontAxle = INITIAL_CODE.toString()
                obj.rearAxle = INITIAL_CODE.toString()
            }

            INITIAL_CODE + 1 -> {
                //标准模式
                obj.frontAxle = (INITIAL_CODE + 1).toString()
                obj.rearAxle = (INITIAL_CODE + 1).toString()
            }

            INITIAL_CODE + 2 -> {
                //高车模式
                obj.frontAxle = (INITIAL_CODE + 2).toString()
                obj.rearAxle = (INITIAL_CODE + 2).toString()
            }

            INITIAL_CODE + 3 -> {
                //低车模式
                obj.frontAxle = (INITIAL_CODE + 3).toString()
                obj.rearAxle = (INITIAL_CODE + 3).toString()
            }

            // Rise and decline send 15 on the front axle and the code itself (6 or 7) on the rear.
            INITIAL_CODE + 6 -> {
                obj.frontAxle = (INITIAL_CODE + 15).toString()
                obj.rearAxle = (INITIAL_CODE + 6).toString()
            }

            INITIAL_CODE + 7 -> {
                obj.frontAxle = (INITIAL_CODE + 15).toString()
                obj.rearAxle = (INITIAL_CODE + 7).toString()
            }

            // Sent by the stop button and by releasing or cancelling a rise or decline touch.
            INITIAL_CODE + 8 -> {
                //急停
                obj.frontAxle = (INITIAL_CODE + 8).toString()
                obj.rearAxle = (INITIAL_CODE + 8).toString()
            }
        }
        // The AppObject is converted with ObjectConvertJsonUtil, and its string form is what goes
        // over the socket.
        val jsonObject = ObjectConvertJsonUtil.toJsonObject(obj)
        LogUtils.d("AirSuspension", "jsonObject = $jsonObject")
        val socket = this.socket
        // With no socket the user sees a toast and nothing is written, but the auto-lock timer
        // above has already been restarted.
        if (socket == null) {
            ToastUtils.show("bluetoothSocket 为空")
            return
        }
        // A socket that exists but isn't connected is only logged. A failed write is logged and
        // not retried.
        if (socket.isConnected) {
            val text = jsonObject.toString()
            if (this.socket?.isConnected == true) {
                try {
                    val outputStream: OutputStream = this.socket!!.outputStream
                    outputStream.write(text.toByteArray())
                    outputStream.flush()
                    LogUtils.d("AirSuspension", "发送数据成功$text")
                    LogUtils.file("APP端发送数据： $text")
                } catch (e: IOException) {
                    LogUtils.e("AirSuspension", "Failed to write data to socket", e)
                }
            }
        } else {
            LogUtils.d("AirSuspension", "蓝牙套接字已关闭")
        }
    }

    /**
     * UNCONNECTED is set in disconnect, CONNECTING in autoConnect and CONNECTED only after
     * ConnectThread has connected. onClick, the touch listeners, onResume and handler messages 100
     * and 200 branch on it.
     */
    enum class BTConnectStatus {
        /** 蓝牙未连接  */
        UNCONNECTED,
        /** 蓝牙连接中  */
        CONNECTING,
        /** 蓝牙已连接  */
        CONNECTED
    }

    /**
     * Matches the adapter power-state extra against off, turning off, turning on and on. A missing
     * extra defaults to 0, which matches none of these.
     */
    internal inner class BlueToothReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            when (action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                        BluetoothAdapter.STATE_OFF -> LogUtils.e("onReceive", "---------蓝牙已经关闭")
                        BluetoothAdapter.STATE_TURNING_OFF -> LogUtils.e("onReceive", "---------蓝牙正在关闭中")
                        BluetoothAdapter.STATE_TURNING_ON -> LogUtils.e("onReceive", "---------蓝牙正在打开中")
                        BluetoothAdapter.STATE_ON -> {
                            LogUtils.e("onReceive", "---------蓝牙已经打开")
                            BluetoothAdapter.getDefaultAdapter()
                            throw NullPointerException()
                        }
                    }
                }
            }
        }
    }
}
