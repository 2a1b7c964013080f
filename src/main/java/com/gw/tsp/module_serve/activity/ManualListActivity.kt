/*
 * Shows a list of manuals fetched through ServeViewModel and opens a detail screen for the entry
 * the user taps. onCreate first binds the RecyclerView to an adapter that shares the activity's
 * mutable list. It then observes the view model's LiveData and only after that asks for the data,
 * so the result is received when it arrives. A successful result refills the shared list and
 * refreshes the adapter. An error dismisses loading and shows the exception's description in a
 * toast.
 */
package com.gw.tsp.module_serve.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.bean.ManualListBean
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.adapter.ManualListAdapter
import com.gw.tsp.module_serve.databinding.ActivityManualListBinding
import com.gw.tsp.module_serve.viewmodel.ServeViewModel
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/serve/ManualListActivity")
class ManualListActivity: BaseActivity<ActivityManualListBinding>(ActivityManualListBinding::inflate)  {
    /**
     * The adapter holds this same list instance, so rows change by mutating it in place and
     * notifying the adapter; assigning a new list here would leave the adapter showing the old
     * one.
     */
    var manualList = mutableListOf<ManualListBean>()
    private val viewModel: ServeViewModel by viewModels()
    var adapter:ManualListAdapter ?= null


    override fun initSystemBar() {
        ImmersionBar.with(this).run {
            transparentStatusBar()
            statusBarDarkFont(true)
            statusBarColor(R.color.color_F0F1F5).navigationBarColor(R.color.color_F0F1F5)
        }.init()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is made transparent in initSystemBar, so the content is pushed down by
        // exactly the status bar height to keep it from drawing underneath.
        viewBinding.contentLayout.setPadding(0,ImmersionBar.getStatusBarHeight(this),0,0)
        viewBinding.backButton.setOnClickListener { finish() }
        // An empty listener makes the title area clickable, so taps on it are consumed and trigger
        // nothing.
        viewBinding.titleLayout.setOnClickListener { }
        adapter = ManualListAdapter(manualList)
        val lifeLinearLayoutManager = LinearLayoutManager(this)
        viewBinding.manualList?.layoutManager = lifeLinearLayoutManager
        viewBinding.manualList?.adapter = adapter
        adapter?.setOnItemClickListener(object : ManualListAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Passes the tapped row's children as a parcelable list under "list" and its car
                // name under "title"; the cast requires children to be an ArrayList of Parcelable
                // items, or a ClassCastException is thrown.
                ARouter.getInstance().build("/serve/ManualCarModelActivity")
                    .withParcelableArrayList(
                        "list", manualList[position].children as ArrayList<out Parcelable>
                    )
                    .withString(
                        "title",manualList[position].carName
                    )
                    .navigation()
            }
        })
        viewModel.manualLiveData.observe(this) { apiResult ->
           LogUtils.i("gh--", "apiResult: $apiResult")
           convertActivityResult(apiResult, {  carModelDocumentRep ->
               carModelDocumentRep?.let {
                   // Each result replaces the rows shown; a null result leaves the list unchanged
                   // but still refreshes.
                   manualList.clear()
                   manualList.addAll(carModelDocumentRep)
               }
               adapter?.notifyDataSetChanged()

           }, onError = {apiException ->
               dismissLoading()
               ToastUtils.showLong(apiException.description)
           })
        }
        // Called after the observer is registered; the result comes back only through
        // manualLiveData.
        viewModel.getCarModelDocument()
    }


    companion object {
        const val MODE_DEFAULT = 0
    }
}
