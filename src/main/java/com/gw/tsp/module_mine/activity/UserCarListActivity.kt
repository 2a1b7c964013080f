/*
 * Shows the signed-in user's cars and routes to detail, binding, real-name or login pages.
 * onCreate wires the adapter and click handlers, requests the list, and observes the ViewModel's
 * LiveData. convertActivityResult hands each result to UserCarDataHandler, which fills the adapter
 * and calls showContent or showEmpty here. The adapter must therefore exist before data arrives,
 * or the handler falls through to the empty state. EventBus events reload the list after a binding
 * or refresh request, so registration in onCreate is paired with unregistration in onDestroy.
 */
package com.gw.tsp.module_mine.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.ClickUtil
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.adapter.UserCarsAdapter
import com.gw.tsp.module_mine.databinding.MineActivityUserCarsBinding
import com.gw.tsp.module_mine.event.BindingCarSuccessEvent
import com.gw.tsp.module_mine.event.RefreshCarListDataEvent
import com.gw.tsp.module_mine.viewmodel.UserCarsViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.obvevel.lib_db.bean.UserInfo
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/mine/UserCarPage")
class UserCarListActivity : BaseActivity<MineActivityUserCarsBinding>(MineActivityUserCarsBinding::inflate) {

    /**
     * UserCarDataHandler writes this from each list response, and the right title-bar button may
     * overwrite it from cached user info; 1 leads to car binding, any other value to real-name
     * authentication.
     */
    var identityStatus: Int = 0


    private val viewModel: UserCarsViewModel by viewModels()
    /**
     * Null until onCreate assigns it; the data handler only fills the list when this is non-null.
     */
    var adapter: UserCarsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        adapter = UserCarsAdapter()
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        adapter?.itemClickListener = (object : UserCarsAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                if (ClickUtil.isFastClick()) {
                    return
                }
                // Only items whose linkUrl equals exactly "page=userCarDetail" open the detail
                // page, with the item's id sent as "car_id".
                val item = adapter?.cars?.get(position)
                if (item?.linkUrl == "page=userCarDetail"){
                    ARouter.getInstance().build("/mine/UserCarDetailsActivity")
                        .withString("car_id",item.id)
                        .navigation()
                }
            }
        })
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
                // An empty stored string skips parsing, leaving userInfo null so identityStatus
                // keeps the value from the last list response.
                val userDataJson = XKeyValue.getString("user_info","")
                val userInfo = if (userDataJson.isEmpty()) null else Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(UserInfo::class.java)
                    .fromJson(userDataJson)
                // A cached value replaces the list value: if the response gave 0 but cached
                // isIdentity is 1, the binding page opens.
                userInfo?.isIdentity?.let { identityStatus = it }

                // Without a stored token the login page opens, whatever the identity status.
                val token = XKeyValue.getString("token", "")
                if (token.isNotEmpty()) {
                    if (identityStatus == 1) {
                        ARouter.getInstance().build("/mine/BindingCarActivity").navigation()
                    }else{
                        ARouter.getInstance().build("/mine/RealNameAuthenticationActivity").navigation()

                    }
                } else {
                    ARouter.getInstance().build("/login/LoginActivity").navigation()
                }

            }
        })
        loadUserCarList()
        // The request starts before observing, but LiveData delivers its latest value once the
        // observer becomes active, so an early result still reaches the handler.
        viewModel.userCarListDataLiveData.observe(this) { convertActivityResult(it, UserCarDataHandler(this)) }

    }

    /**
     * Called on create, on a tap of the no-network view, and by both EventBus handlers.
     */
    private fun loadUserCarList() {
        startTime()
        viewModel.getUserCarListData()
    }

    override fun showContent() {
        super.showContent()
        // Runs the base class handling, then switches the layout's own state view.
        viewBinding.stateLayout.showContent()
    }

    override fun showNetError() {
        super.showNetError()
        // Retry loading when the no-network view is tapped
        viewBinding.stateLayout.showNetError().setOnClickListener(R.id.rl_no_network) {
            loadUserCarList()
        }
    }

    override fun showDarkMomentLoad() {
        super.showDarkMomentLoad()
        viewBinding.stateLayout.showLoading()
    }

    override fun showEmpty() {
        super.showEmpty()
        // Replaces the empty view's message text each time the empty state is shown.
        viewBinding.stateLayout.showEmpty().view?.findViewById<TextView>(R.id.message)?.text = "暂无车辆"
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindingCarSuccessEvent(event: BindingCarSuccessEvent) {
        // Events reporting a failed binding are ignored.
        if (event.success) {
            // 绑定车辆成功，刷新车辆列表
            loadUserCarList()
        }
    }


    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }
    override fun onDestroy() {
        super.onDestroy()
        // The check avoids unregistering a subscriber that EventBus no longer holds.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshCarListDataEvent(event: RefreshCarListDataEvent) {
        // Events with refreshRequired false leave the current list unchanged.
        if (event.refreshRequired) {
            loadUserCarList()
        }
    }
}
