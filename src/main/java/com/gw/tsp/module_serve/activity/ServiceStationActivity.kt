/*
 * Shows service stations for a province and city, with a call action and map navigation for each.
 * On create it loads area options, registers a receiver for location broadcasts and shows a dialog
 * asking to turn on location. When no city is set yet, the area observer starts the location
 * client, and the first good fix fills in the city. Both that fix and a city picked by hand
 * request stations through the view model. Results replace the contents of the shared stations
 * list that the adapter reads. An empty city means no city has been chosen yet.
 */
package com.gw.tsp.module_serve.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.bean.ServiceStationDTO
import com.gw.tsp.lib_base.viewmodel.ChoiceAddressViewModel
import com.gw.tsp.lib_common.dialog.CommonDialog
import com.gw.tsp.lib_common.bean.AreaOptionsBean
import com.gw.tsp.lib_common.location.LocationInfo
import com.gw.tsp.lib_common.location.LocationService
import com.gw.tsp.lib_common.permission.PermissionDescription
import com.gw.tsp.lib_common.permission.PermissionInterceptor
import com.gw.tsp.lib_common.selectcity.SelectCityConfig
import com.gw.tsp.lib_common.utli.AppKeyBoardMgr
import com.gw.tsp.lib_common.utli.ChoiceCityUtils
import com.gw.tsp.lib_common.utli.setDelayClickListener
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.adapter.ServiceStationListAdapter
import com.gw.tsp.module_serve.databinding.ActivityServiceStationBinding
import com.gw.tsp.module_serve.fragment.PhoneDialogFragment
import com.gw.tsp.module_serve.viewmodel.ServeViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists

@Route(path = "/serve/ServiceStationActivity")
class ServiceStationActivity : BaseActivity<ActivityServiceStationBinding>(ActivityServiceStationBinding::inflate) {

    /**
     * Set by ChoiceCityObserver; while it is null, tapping the city label does nothing.
     */
    var areaOptions: AreaOptionsBean? = null
    /**
     * Each received fix is stored here, even after a city is set, and a failed fix clears it; a
     * hand-picked city sends these coordinates, or nulls.
     */
    var location: LocationInfo? = null
    var stationAdapter: ServiceStationListAdapter? = null
    private val addressViewModel: ChoiceAddressViewModel by viewModels()
    val serveViewModel: ServeViewModel by viewModels()
    /**
     * Empty means no city chosen yet. The receiver and the area observer check this, so once a
     * city is set, by a fix or by hand, later fixes never change it.
     */
    var city: String? = ""
    var province: String? = ""
    /**
     * The adapter holds this same instance, so results are copied into it in place rather than
     * assigned as a new list.
     */
    var stations: ArrayList<ServiceStationDTO> = arrayListOf()

    companion object {
        const val initialFlag = 0
    }

    /**
     * Reacts only to the "location_receiver" action; a "result" extra that is not a LocationInfo
     * becomes null through as? and is ignored.
     */
    private val locationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("location_receiver" == intent.action) {
                location = intent.getSerializableExtra("result") as? LocationInfo
                location?.let { mlocation ->
                    mlocation.toString()
                    // Only the first successful fix picks the city
                    if (TextUtils.isEmpty(city)) {
                        // An empty error message is taken as a successful fix.
                        if (TextUtils.isEmpty(mlocation.errorMessage)) {
                            province = mlocation.adminArea
                            city = mlocation.locality
                            viewBinding.tvCity?.visibility = View.VISIBLE
                            // All "省" and "市" characters are removed, so adminArea "广东省" and
                            // locality "深圳市" show as "广东-深圳", the same form the picker writes.
                            viewBinding.tvCity?.text = mlocation.adminArea.replace("省", "") + "-" + mlocation.locality.replace("市", "")
                            // The unstripped names are sent, with the fix's coordinates; the third
                            // argument is empty here and in the picker path.
                            serveViewModel.getServiceStationList(province, city, "", mlocation.longitude, mlocation.latitude)
                        } else {
                            // A failed fix has no place: a city picked later is asked for without one.
                            location = null
                            ToastUtils.showShort(mlocation.errorMessage)
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks for fine location; a grant starts LocationService and shows a loading dialog. The area
     * observer or a failed station request may dismiss that dialog before the timeout does.
     */
    fun startLocating() {
        XXPermissions.with(this)
            .permission(PermissionLists.getAccessFineLocationPermission())
            .interceptor(PermissionInterceptor())
            .description(PermissionDescription())
            .request { _, deniedList ->
                // Without the permission no location comes: a city is picked by hand.
                if (deniedList.isNotEmpty()) return@request
                startService(Intent(this, LocationService::class.java))
                // 30000 ms, which is 30 seconds.
                val LOCATION_TIME_OUT: Long = 30000
                showLoading("定位中...")
                // Stop waiting for a location fix after the timeout
                Handler().postDelayed(Runnable { dismissLoading() }, LOCATION_TIME_OUT)
            }
    }

    override fun initSystemBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(true)
        immersionBar.navigationBarColor(R.color.color_F0F1F5)
        immersionBar.navigationBarDarkIcon(true)
        immersionBar.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initSystemBar makes the status bar transparent, so the content is pushed down by the
        // bar's height to avoid drawing under it.
        viewBinding.llContent.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        viewBinding.ivBack.setOnClickListener {
            finish()
        }

        viewBinding.tvCity.setDelayClickListener {
            AppKeyBoardMgr.hideKeyboard(this@ServiceStationActivity)
            areaOptions?.let {
                ChoiceCityUtils.showSelectCityPicker(
                    this@ServiceStationActivity,
                    SelectCityConfig.ShowType.PRO_CITY, it.options1Items
                ) { province_city ->
                    viewBinding.tvCity?.text = province_city
                    // Relies on the picker text being in province-city form: "广东-深圳" gives
                    // province "广东" and city "深圳". Index 1 needs at least one hyphen.
                    val pca = province_city.split("-")
                    province = pca[0]
                    city = pca[1]
                    // The coordinates are those of the last good fix, or null if none arrived or
                    // the last one failed.
                    serveViewModel.getServiceStationList(province, city, "", location?.longitude, location?.latitude)
                }
            }
        }

        // The adapter is given the stations list itself, which ServiceListObserver later refills.
        stationAdapter = ServiceStationListAdapter(stations, this)
        val layoutManager = LinearLayoutManager(this)
        viewBinding.rv?.layoutManager = layoutManager
        viewBinding.rv?.adapter = stationAdapter

        stationAdapter?.itemClickListener = (object : ServiceStationListAdapter.OnItemClickListener {
            override fun onPhoneClick(dto: ServiceStationDTO) {
                val instance = PhoneDialogFragment(dto)
                instance.show(supportFragmentManager, "PhoneDialogFragment")
            }

            override fun onNavigationClick(dto: ServiceStationDTO) {
                // The installed-apps permission is requested because isPackageInstalled lists
                // every installed package. If any permission is denied, nothing happens.
                XXPermissions(this@ServiceStationActivity)
                    .permission(PermissionLists.getGetInstalledAppsPermission())
                    .interceptor(PermissionInterceptor())
                    .description(PermissionDescription())
                    .request(OnPermissionCallback { _, deniedList ->
                        if (deniedList.isNotEmpty()) {
                            return@OnPermissionCallback
                        } else if (isPackageInstalled(this@ServiceStationActivity, "com.autonavi.minimap")) {
                            val info = StringBuffer("androidamap://navi?sourceApplication=").append("ServeApp").append("&poiname=").append(dto.name).append("&lat=").append(dto.latitude)
                                .append("&lon=").append(dto.longitude).append("&dev=1&style=2")
                            val startAMap = Intent("android.intent.action.VIEW", Uri.parse(info.toString()))
                            startAMap.addCategory("android.intent.category.DEFAULT")
                            // The map app is started in its own task.
                            startAMap.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(startAMap)
                        } else {
                            ToastUtils.showShort("请安装高德地图APP")
                        }
                    })
            }
        })
        // Both observers are tied to this activity's lifecycle, so they stop when it is destroyed.
        serveViewModel.serviceStationListLiveData.observe(this, ServiceListObserver(this))
        addressViewModel.getAddressData(this).observe(this, ChoiceCityObserver(this))
        val filter = IntentFilter()
        filter.addAction("location_receiver")
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        registerReceiver(locationReceiver, filter)
        // The two buttons use the same listener class and differ only by the index 0 or 1.
        CommonDialog.Builder(this).setTitle("开启定位")
            .setMessage("查找附近的服务站需要获取您的位置信息")
            .setPositiveButton("去定位", ServiceStationDialogClickListener(this, 0))
            .setNegativeButton("取消", ServiceStationDialogClickListener(this, 1))
            .create().show()
    }

    /**
     * Gathers the names of all installed packages, then checks whether the given name is among
     * them. If the package manager returns null, the result is false.
     */
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        val packageInfos = context.packageManager.getInstalledPackages(0)
        val packageNames: MutableList<String?> = ArrayList()
        if (packageInfos != null) {
            for (packageInfo in packageInfos) {
                val packName = packageInfo.packageName
                packageNames.add(packName)
            }
        }
        return packageNames.contains(packageName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After unregistering, sends the CloseService action so that the location side can stop,
        // and dismisses any loading dialog still showing.
        unregisterReceiver(locationReceiver)
        val intent = Intent("com.gw.tsp.lib_common.location.CloseService")
        sendBroadcast(intent)
        dismissLoading()
    }

    /**
     * Dismisses loading on every emission, even null. Non-null data is stored for the city picker,
     * and location is started only while no city is set. Null leaves the earlier options in place.
     */
    private class ChoiceCityObserver(private val activity: ServiceStationActivity) : Observer<AreaOptionsBean?> {
        override fun onChanged(it: AreaOptionsBean?) {
            activity.dismissLoading()
            it?.let {
                activity.areaOptions = it
                if (TextUtils.isEmpty(activity.city)) {
                    // If getmLocationClient returns null, no location is started.
                    LocationService.getmLocationClient(activity)?.startLocation()
                }
            }
        }
    }

    /**
     * Success with data replaces the whole list and toggles the empty view; success with null data
     * changes nothing. Error dismisses loading and shows its description. Other states are
     * ignored.
     */
    private class ServiceListObserver(val activity: ServiceStationActivity) : Observer<ApiResult<List<ServiceStationDTO>?>> {
        override fun onChanged(it: ApiResult<List<ServiceStationDTO>?>) {
            when (it) {
                is ApiResult.Success -> it.data?.let { data ->
                    activity.stations.clear()
                    activity.stations.addAll(data)
                    // The whole list changes at once, so the entire data set is refreshed.
                    activity.stationAdapter?.notifyDataSetChanged()
                    // A successful empty result shows llEmpty over the list; any station hides it
                    // again.
                    if (activity.stations.size == 0) {
                        activity.viewBinding.llEmpty.visibility = View.VISIBLE
                    } else {
                        activity.viewBinding.llEmpty.visibility = View.GONE
                    }
                }
                is ApiResult.Error -> {
                    activity.dismissLoading()
                    ToastUtils.showLong(it.description)
                }
                else -> {}
            }
        }
    }
}
