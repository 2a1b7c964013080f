/*
 * Acts on a fetched car list in one of two ways. For the "login" caller it only posts a "hasCar"
 * or "noCar" UI event. For any other caller, if the list carries a token and the view model has an
 * IoT URL, it builds WebSocket settings, creates the shared WebSocketHandler engine, process
 * engine and manager under a class lock, and starts the manager. It then registers a connectivity
 * receiver at most once per process through the file-level networkReceiver. Finally it stores the
 * list as JSON, fixes the selected VIN with keepSelectedVinBound and posts "serveUI".
 */
package com.gw.tsp.lib_base.viewmodel

import android.Manifest
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.gw.tsp.lib_base.bean.UserCarBean
import com.gw.tsp.lib_base.event.UpdateUIEvent
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.MoshiUtils
import com.obvevel.websocket.NetworkChangedReceiver
import com.obvevel.websocket.WebSocketEngine
import com.obvevel.websocket.WebSocketHandler
import com.obvevel.websocket.WebSocketManager
import com.obvevel.websocket.WebSocketSetting
import com.obvevel.websocket.dispatcher.ResponseProcessEngine
import com.obvevel.websocket.util.LogUtil
import com.obvevel.websocket.util.PermissionUtil
import com.squareup.moshi.JsonAdapter
import org.greenrobot.eventbus.EventBus

internal class UserCarListResultHandler(private val caller: String, private val viewModel: UserInfoViewModel, private val context: Context) : (UserCarBean?) -> Unit {
        override fun invoke(it: UserCarBean?) {
            // A null result posts no event and writes nothing to storage.
            if (it == null) return
            if (caller == "login"){
                val hasBindingCar = it.hasBindingCar
                // Only the exact value 1 counts as bound; null, 0 or any other number gives
                // "noCar".
                if (hasBindingCar == null || hasBindingCar != 1){
                    EventBus.getDefault().post(UpdateUIEvent("noCar"))
                }else{
                    EventBus.getDefault().post(UpdateUIEvent("hasCar"))
                }

                // The login caller stops here, so it never connects the socket, stores the list or
                // changes the selected VIN.
                return
            }

            val iotToken = it.token
            // With no token the socket step is skipped, but the list is still stored and "serveUI"
            // is still posted.
            if (iotToken != null) {

                // ------------------- 直接在这里连接 WebSocket -------------------
                val url = viewModel.urlIot
                if (url != null) {
                    val setting = WebSocketSetting().apply {
                        this.url = url
                        connectTimeout = 15000
                        pingInterval = 60
                        reconnectInterval = 60
                        // Four values are joined with semicolons: the stored login token, the IoT
                        // token, the stored open id and the app id. If configModel is null, the
                        // string template writes the text "null" in the last slot.
                        headers = mapOf("Sec-WebSocket-Protocol" to "${XKeyValue.getString("token", "")};${iotToken};${XKeyValue.getString("open_id", "")};${BaseConfigUtil.configModel?.appId}")
                        autoReconnect = true
                    }

                    // The outer check avoids the lock once a manager exists, and the inner checks
                    // cover another thread creating it between check and lock. When a manager
                    // already exists, the setting built above is not applied to it.
                    if (WebSocketHandler.manager == null) {
                        synchronized(WebSocketHandler::class.java) {
                            if (WebSocketHandler.engine == null) {
                                WebSocketHandler.engine = WebSocketEngine()
                            }
                            if (WebSocketHandler.processEngine == null) {
                                WebSocketHandler.processEngine = ResponseProcessEngine()
                            }
                            if (WebSocketHandler.manager == null) {
                                WebSocketHandler.manager =
                                    WebSocketManager(
                                        setting,
                                        WebSocketHandler.engine,
                                        WebSocketHandler.processEngine
                                    )
                            }
                        }

                    } else {
                        LogUtil.w("WebSocketHandler", "Default WebSocketManager exists!do not start again!")
                    }

                    // start is called on every non-login call with a token and URL, whether the
                    // manager was just created or already existed.
                    WebSocketHandler.manager.start()
                    // 注册网络状态监听器
                    if (PermissionUtil.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
                        // Any registration exception is only logged, so storing the list and
                        // posting "serveUI" still go ahead.
                        try {
                            val filter = IntentFilter()
                            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                            // The lock plus the null check limit registration to a single
                            // receiver, and using the application context means it is not bound to
                            // the lifetime of the passed context.
                            synchronized(UserCarListResultHandler::class.java) {
                                if (networkReceiver == null) {
                                    val receiver = NetworkChangedReceiver()
                                    context.applicationContext.registerReceiver(receiver, filter)
                                    networkReceiver = receiver
                                }
                            }
                        } catch (e: Exception) {
                            LogUtil.e("WebSocketHandler", "网络监听广播注册失败：", e)
                        }
                    } else {
                        LogUtil.w("WebSocketHandler", "未获取到网络状态权限，广播监听器无法注册")
                    }
                }

                // ------------------- 以上代码即为 WebSocket 连接逻辑 -------------------
            }


            val jsonAdapter: JsonAdapter<UserCarBean?> = 
                MoshiUtils.moshiBuild.adapter(object : MoshiUtils.TypeToken<UserCarBean?>() {}.type)
            val json = jsonAdapter.toJson(it)
            XKeyValue.putString("vehicle_bind_info",json)
            // Both writes happen before "serveUI" is posted, so they are already in storage when
            // the event goes out.
            keepSelectedVinBound(it)

            EventBus.getDefault().post(UpdateUIEvent("serveUI"))

        }

    }

/** The network receiver registered on the application context, registered once per process. */
private var networkReceiver: NetworkChangedReceiver? = null

/** 当前车辆不在列表中时选中第一辆 */
fun keepSelectedVinBound(bean: UserCarBean) {
    // The list is a list of lists and is flattened, and cars with a null carVin are dropped; for
    // example [[A, null], [B]] gives [A, B].
    val vins = bean.userCarDTOList.orEmpty().flatten().mapNotNull { car -> car.carVin }
    // A stored "A" with VINs [A, B] is kept; a stored "C" becomes "A"; with no VINs at all the
    // empty string is stored.
    if (XKeyValue.getString("current_select_vin_num", "") !in vins) {
        XKeyValue.putString("current_select_vin_num", vins.firstOrNull() ?: "")
    }
}
