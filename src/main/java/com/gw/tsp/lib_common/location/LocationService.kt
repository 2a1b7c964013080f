/*
 * A started service that takes one location fix through the system LocationManager, turns it into
 * province and city with Geocoder, and broadcasts the result to its own package. onStartCommand
 * starts the shared LocationClient from the companion object. The client answers with the last
 * known location if there is one, otherwise with the first update, and stops listening after that
 * one result. Failures such as no permission, no enabled provider or no address are broadcast too,
 * with errorMessage set.
 */
package com.gw.tsp.lib_common.location

import android.annotation.SuppressLint
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.content.ContextCompat
import java.util.Locale

/**
 * 定位服务：启动后用系统定位取一次位置，逆地理得到省市，以广播 "location_receiver"（extra
 * "result" 为 LocationInfo）发出；收到广播 "com.gw.tsp.lib_common.location.CloseService" 时停止。
 */
class LocationService : Service() {

    /**
     * Any broadcast with CLOSE_ACTION stops the service, and onDestroy then does the cleanup.
     */
    private val closeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            stopSelf()
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter(CLOSE_ACTION)
        // From API 33 a flag can be given. RECEIVER_NOT_EXPORTED means only broadcasts from this
        // app reach the close receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(closeReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(closeReceiver, filter)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Each start command starts a new request. The result arrives by broadcast, not as a
        // return value.
        getmLocationClient(this)?.startLocation()
        // With START_NOT_STICKY, a killed service is not restarted to retry.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        unregisterReceiver(closeReceiver)
        // client lives in the companion object, so this removes its listener while the client
        // itself stays for the next start.
        client?.stopLocation()
        super.onDestroy()
    }

    /**
     * 单次定位：系统 LocationManager 取一次位置（网络优先），结果以广播发出。
     */
    class LocationClient(context: Context) {
        /**
         * Keeps the application context, since the client outlives the context that first created
         * it.
         */
        private val appContext = context.applicationContext ?: context
        private val manager = appContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        private var listener: LocationListener? = null

        @SuppressLint("MissingPermission")
        fun startLocation() {
            // Either fine or coarse permission is enough.
            val granted = ContextCompat.checkSelfPermission(appContext, android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                appContext, android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            if (manager == null || !granted) {
                send(LocationInfo(errorMessage = "定位失败，请检查定位权限"))
                return
            }
            // The network provider is tried before GPS, and the first enabled one is used.
            val provider = listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
                .firstOrNull { manager.isProviderEnabled(it) }
            if (provider == null) {
                send(LocationInfo(errorMessage = "定位服务未开启"))
                return
            }
            // Drops the listener from any earlier call, so repeated starts leave at most one
            // listener registered.
            stopLocation()
            val l = LocationListener { location ->
                stopLocation()
                send(toInfo(location))
            }
            listener = l
            // A cached fix answers at once and no updates are requested. The listener just set is
            // removed first.
            manager.getLastKnownLocation(provider)?.let {
                stopLocation()
                send(toInfo(it))
                return
            }
            // Interval 0 and distance 0 take updates as often as the provider gives them. The
            // first update removes the listener, so only one result is sent, and callbacks run on
            // the main looper.
            manager.requestLocationUpdates(provider, 0L, 0f, l, Looper.getMainLooper())
        }

        fun stopLocation() {
            listener?.let { manager?.removeUpdates(it) }
            listener = null
        }

        private fun toInfo(location: Location): LocationInfo {
            // Coordinates are kept even when geocoding fails, so a result can carry both a
            // position and an errorMessage.
            val info = LocationInfo(longitude = location.longitude, latitude = location.latitude)
            try {
                @Suppress("DEPRECATION")
                val address = Geocoder(appContext, Locale.CHINA)
                    .getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
                if (address == null) {
                    info.errorMessage = "无法获取当前城市"
                } else {
                    info.adminArea = address.adminArea ?: ""
                    // When locality is missing, subAdminArea is used as the city.
                    info.locality = address.locality ?: address.subAdminArea ?: ""
                }
            } catch (e: Exception) {
                // Any geocoder exception gives the same message as finding no address.
                info.errorMessage = "无法获取当前城市"
            }
            return info
        }

        private fun send(info: LocationInfo) {
            // setPackage keeps the broadcast inside this app.
            appContext.sendBroadcast(
                Intent(RESULT_ACTION).setPackage(appContext.packageName).putExtra("result", info)
            )
        }
    }

    companion object {
        const val RESULT_ACTION = "location_receiver"
        const val CLOSE_ACTION = "com.gw.tsp.lib_common.location.CloseService"

        @SuppressLint("StaticFieldLeak")
        private var client: LocationClient? = null

        @JvmStatic
        fun getmLocationClient(context: Context): LocationClient? {
            // Created once, with the first context passed. Contexts passed later are ignored.
            if (client == null) client = LocationClient(context)
            return client
        }
    }
}
