/*
 * Shows a two-row list of user types for binding a car and routes a tap to the edit screen,
 * passing the chosen type and a data id fetched through the view model. onCreate registers with
 * the default EventBus, sets up the title bar back button, fills the adapter, requests the id and
 * observes its result, and onDestroy unregisters. The dataId field is written by the observer and
 * read by the click handler, so a tap made before the result arrives passes the initial value. A
 * successful BindingCarSuccessEvent closes the screen.
 */
package com.gw.tsp.module_mine.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.adapter.BindingCarActivityItemAdapter
import com.gw.tsp.module_mine.databinding.MineActivityUserBindingCarBinding
import com.gw.tsp.module_mine.event.BindingCarSuccessEvent
import com.gw.tsp.module_mine.viewmodel.RequestDataIdViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/mine/BindingCarActivity")
class UserBindingCarActivity :
    BaseActivity<MineActivityUserBindingCarBinding>(MineActivityUserBindingCarBinding::inflate) {

    private val viewModel : RequestDataIdViewModel by viewModels()

    private var adapter: BindingCarActivityItemAdapter? = null
    /**
     * Row order matters: the click handler maps position 0 to userType 1 and every other position
     * to 2.
     */
    private var userTypes: ArrayList<String> = arrayListOf("机构用户","个人用户")

    private var dataId : String = ""

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏
            .fitsSystemWindows(true)
            .statusBarDarkFont(true) //状态栏字体是深色
            .statusBarColor(R.color.white) //状态栏颜色
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * Runs on the main thread because it may call finish(); an event whose success flag is false
     * leaves the screen open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindingCarSuccessEvent(event: BindingCarSuccessEvent) {
        // 处理事件
        if (event.success) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the guarded unregister in onDestroy; without this call the success event is
        // never delivered here.
        EventBus.getDefault().register(this)

        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {

            }

            override fun onRightClick(view: View?) {

            }
        })


        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = BindingCarActivityItemAdapter().apply {
            onItemClickListener = object : BindingCarActivityItemAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, pos: Int) {
                // For example, tapping the second row (pos 1) sends userType 2.
                val userType = when (pos) {
                    0 -> 1
                    else -> 2
                }
                ARouter.getInstance().build("/mine/EditBindingCarInfoActivity")
                    .withInt("userType",userType)
                    .withString("dataId",dataId)
                    .navigation()
            }
            }
        }
        viewBinding.recyclerView.adapter = adapter
        adapter?.let {
            it.items.addAll(userTypes)
            // The start index is the new size minus the added count, so an empty adapter gives 2
            // minus 2, which is start 0 with a count of 2.
            it.notifyItemRangeInserted(it.items.size - userTypes.size, userTypes.size)
        }

        viewModel.getDataId(true)

        // Observing after the request still works, because LiveData delivers its latest value to a
        // newly added observer.
        viewModel.dataIdLiveData.observe(this, Observer { apiResult -> convertActivityResult(apiResult, { result ->
            result?.let {
                result.dataId?.let {
                    // Only a non-null dataId overwrites the field, so a null result keeps the
                    // previous value.
                    dataId = result.dataId.toString()
                }
            }
        }) })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
