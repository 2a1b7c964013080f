/*
 * Shows six runtime permissions with their current grant state and lets the user open the system
 * app-details page to change them. onCreate fills permissionBeans, wires the list adapter and its
 * row-click listener, then calls checkPermissions to set each isGranted flag before the list
 * reaches the adapter. Tapping a row opens PermissionManageDialog for that bean; confirming it
 * launches the settings page through settingsLauncher, whose result goes to
 * PermissionManagementResultCallback. checkPermissions is public and can be rerun to refresh the
 * flags and redraw the list.
 */
package com.gw.tsp.module_mine.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.adapter.PermissionManageAdapter
import com.gw.tsp.module_mine.bean.PermissionManageBean
import com.gw.tsp.module_mine.databinding.MineActivityPermissionManagementBinding
import com.gw.tsp.module_mine.dialog.PermissionManageDialog
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.permissions.permission.PermissionLists

@Route(path = "/mine/PermissionManagementActivity")
class PermissionManagementActivity : BaseActivity<MineActivityPermissionManagementBinding>(MineActivityPermissionManagementBinding::inflate) {

    /**
     * Nullable because it is only created in onCreate; until then checkPermissions updates the
     * beans but leaves the screen alone.
     */
    private var adapter: PermissionManageAdapter? = null
    private val permissionBeans = mutableListOf<PermissionManageBean>()

    // Permission Launcher
    private val settingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PermissionManagementResultCallback(this)
    )

    /**
     * Transparent status bar and white navigation bar, both with dark icons; fitsSystemWindows
     * keeps the content out from under the status bar.
     */
    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar() //接全面屏幕时，使顶部区域透明
            .fitsSystemWindows(true)
            .statusBarDarkFont(true) // 深色状态栏字体
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every bean starts with isGranted false as a placeholder; the real state is written by
        // checkPermissions at the end of onCreate. The order of these adds is the row order:
        // camera, storage, location, Bluetooth scan, installed-apps list, phone.
        permissionBeans.add(
            PermissionManageBean(
                PermissionLists.getCameraPermission(),
                "相机权限",
                getString(R.string.mine_permission_camera),
                false
            )
        )
        permissionBeans.add(
            PermissionManageBean(
                PermissionLists.getWriteExternalStoragePermission(),
                "存储权限",
                getString(R.string.mine_permission_storage),
                false
            )
        )
        permissionBeans.add(
            PermissionManageBean(
                PermissionLists.getAccessFineLocationPermission(),
                "定位权限",
                getString(R.string.mine_permission_location),
                false
            )
        )
        permissionBeans.add(
            PermissionManageBean(
                PermissionLists.getBluetoothScanPermission(),
                "蓝牙权限",
                getString(R.string.mine_permission_bluetooth),
                false
            )
        )
        permissionBeans.add(
            PermissionManageBean(
                PermissionLists.getGetInstalledAppsPermission(),
                "读取安装列表权限",
                getString(R.string.mine_permission_install),
                false
            )
        )
        permissionBeans.add(
            PermissionManageBean(
                PermissionLists.getCallPhonePermission(),
                "电话权限",
                getString(R.string.mine_permission_phone),
                false
            )
        )

        viewBinding.apply {
            titleBar.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onTitleClick(view: View?) {}

                override fun onRightClick(view: View?) {}

                override fun onLeftClick(view: View?) {
                    finish()
                }
            })

            permissionManagementList.layoutManager = LinearLayoutManager(this@PermissionManagementActivity)
            adapter = PermissionManageAdapter()
            permissionManagementList.adapter = adapter
            adapter?.itemClickListener = object : PermissionManageAdapter.OnItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    // Reads the bean from the adapter's own list, so the dialog shows the grant
                    // state from the latest checkPermissions call.
                    val permissionBean = adapter?.permissions?.get(position)
                    if (permissionBean != null) {
                        PermissionManageDialog.Builder(this@PermissionManagementActivity).apply {
                            title = permissionBean.permissionName
                            content = permissionBean.describe
                            granted = permissionBean.isGranted
                            clickListener = (object : PermissionManageDialog.OnClickListener {
                                override fun onClick(view: View?, dialog: Dialog) {
                                    // The app-details settings screen takes its target from a
                                    // package: URI, built here from packageName.
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    val uri: Uri = Uri.parse("package:" + packageName)
                                    intent.data = uri
                                    // Uses the launcher registered as a field, because
                                    // registerForActivityResult must be called before the activity
                                    // is started; the dialog closes right after the launch.
                                    settingsLauncher.launch(intent)
                                    dialog.dismiss()
                                }
                            })
                        }.create().show()
                    }
                }
            }
        }

        // 重新加载权限状态
        checkPermissions()
    }

    /**
     * Asks each permission object whether it is granted for this activity, stores the answer on
     * its bean, then passes the list to the adapter and redraws every row. onCreate calls it only
     * after the adapter exists, or the rows would never receive the list.
     */
    fun checkPermissions() {
        permissionBeans.forEach {
            it.isGranted = it.permission.isGrantedPermission(this@PermissionManagementActivity)
        }
        adapter?.run { permissions = permissionBeans; notifyDataSetChanged() }
    }

}
