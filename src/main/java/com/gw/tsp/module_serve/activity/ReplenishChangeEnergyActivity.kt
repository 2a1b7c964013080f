/*
 * Shows a list of charging stations in a RecyclerView. onCreate makes the title bar's left button
 * close the screen and attaches a ChargingStationListAdapter with a vertical linear layout. It
 * then asks the view model for the station list with an empty string argument and passes the
 * result to ApiResultObserver, bound to this activity.
 */
package com.gw.tsp.module_serve.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_home.activity.ApiResultObserver
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.adapter.ChargingStationListAdapter
import com.gw.tsp.module_serve.databinding.ServeActivityReplenishChangeEnergyBinding
import com.gw.tsp.module_serve.viewmodel.ReplenishChangeEnergyViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener

@Route(path = "/serve/ReplenishChangeEnergyActivity")
class ReplenishChangeEnergyActivity :BaseActivity<ServeActivityReplenishChangeEnergyBinding>(ServeActivityReplenishChangeEnergyBinding::inflate) {
    /**
     * The viewModels delegate scopes the view model to this activity, so it is kept across
     * configuration changes.
     */
    private val viewModel by viewModels<ReplenishChangeEnergyViewModel>()
    override fun initSystemBar() {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(true)
            transparentStatusBar()
            navigationBarColor(R.color.ui_white)
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }
            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
            }
        })
        viewBinding.itemChangeEnergyInfo.recyclerView.layoutManager =
            LinearLayoutManager(this@ReplenishChangeEnergyActivity)
        // The adapter is stored in the public field below before it is attached, so other code can
        // reach it through that field.
        adapter = ChargingStationListAdapter()

        viewBinding.itemChangeEnergyInfo.recyclerView.adapter = adapter


        // The result is observed with this activity as lifecycle owner, so the observer follows
        // the activity's lifecycle.
        viewModel.getChargingStationList("")
            .observe(this, ApiResultObserver(this, 11))
    }
    var adapter: ChargingStationListAdapter? = null
    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
