/*
 * Reports Bluetooth device addresses to a Handler supplied by the caller, as what = 100 messages
 * whose obj is a string in which each address is followed by ";". checkConnections asks the
 * adapter for an A2DP profile proxy and, once that proxy connects, sends the devices that are
 * currently connected. The same call also schedules timeoutRunnable on the main looper, and 3
 * seconds later that runnable sends the bonded devices. Callers can post checkRunnable on handler,
 * and stopListening cancels the pending delayed send. Without the BLUETOOTH_CONNECT permission no
 * proxy is requested and no message is sent.
 */
package com.gw.tsp.module_serve.util

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils

/**
 * 蓝牙连接监控类
 * 用于监控和获取当前已连接的蓝牙设备信息
 */
class BluetoothConnectionMonitor(
    private val adapter: BluetoothAdapter,
    private val context: Context,
    private val mHandler: Handler
) {

    // 主线程Handler，用于延迟执行任务
    private val mainHandler = Handler(Looper.getMainLooper())

    // 超时任务：3秒后检查连接状态
    private val timeoutRunnable = Runnable {
        LogUtils.file("checkA2dpConnection: 3 secs r")
        // This lists bonded devices, not connected ones, so the message can include paired devices
        // that are not connected right now. With no bonded devices, obj is an empty string.
        val devices: List<BluetoothDevice> = adapter.bondedDevices.toList()
        var btstr = ""
        for (device in devices) {
            LogUtils.d("BtMonitor", "btdevice " + device.name + " " + device.address)
            LogUtils.file("btdevice " + device.name + " " + device.address)
            btstr += device.address + ";"
        }

        // This uses the same what = 100 as checkConnections, so one check can deliver two messages
        // that the receiver cannot tell apart by their code.
        val message = mHandler.obtainMessage(100)
        message.obj = btstr
        message.sendToTarget()
    }

    /**
     * 检查已连接的蓝牙设备，设备地址以 ";" 拼接后通过 mHandler 发送（what = 100）
     */
    fun checkConnections() {
        // The callback captures this accumulator and runs later, when the proxy connects. For two
        // devices the result has the form "addr1;addr2;".
        var hasConnectedDeviceStr = ""
        getConnectedDevices { connectedDevices ->
            for (device in connectedDevices) {
                LogUtils.d("BtMonitor", "btdevice " + device.name + " " + device.address)
                LogUtils.file("btdevice " + device.name + " " + device.address)
                hasConnectedDeviceStr += device.address + ";"
            }

            val message = mHandler.obtainMessage(100)
            message.obj = hasConnectedDeviceStr
            message.sendToTarget()
        }
    }

    /**
     * 获取已连接的A2DP设备
     *
     */
    private fun getConnectedDevices(callback: (List<BluetoothDevice>) -> Unit) {

        val connectedDevices: ArrayList<BluetoothDevice> = arrayListOf()

        // 检查蓝牙权限
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED
        ) {


            // getProfileProxy binds asynchronously. The listener passes the proxy's connected list
            // to the callback and then closes the proxy, so each check releases the binding it
            // opened.
            adapter.getProfileProxy(context, object : BluetoothProfile.ServiceListener {
                override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
                    callback(proxy.connectedDevices)
                    adapter.closeProfileProxy(profile, proxy)
                }

                // Nothing is done here. If the service never connects, the callback never runs and
                // only the 3-second timeout message arrives.
                override fun onServiceDisconnected(profile: Int) {

                }
            }, BluetoothProfile.A2DP)

            // 3秒后检查连接状态
            mainHandler.postDelayed(timeoutRunnable, 3000)


        }
    }

    /** The main-thread handler that callers schedule [checkRunnable] on. */
    val handler: Handler get() = mainHandler

    /** Runs one [checkConnections] when posted. */
    val checkRunnable = Runnable { checkConnections() }

    /**
     * Drops a pending 3-second timeout check, so no late what = 100 message reaches mHandler.
     */
    fun stopListening() {
        mainHandler.removeCallbacks(timeoutRunnable)
    }

    companion object
}
