/*
 * Base activity that inflates a view binding, gets the subclass's view model and then calls its
 * setup hooks. Subclasses implement initView and may override createObserver, and both run after
 * mViewModel is set.
 */
package com.gw.tsp.lib_base.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.gw.tsp.lib_base.extend.getVmClazz
import com.gw.tsp.lib_common.utli.ActivityUtil

/**
 * BaseVmActivity 拓展 带vm
 */
abstract class BaseVmActivity<VM : BaseViewModel, VB : ViewBinding>(
    inflater: (LayoutInflater) -> VB
) : BaseActivity<VB>(inflater) {

    lateinit var mViewModel: VM

    abstract fun initView(savedInstanceState: Bundle?)

    private fun createViewModel(): VM {
        // The owner is this activity, so a configuration change returns the existing instance.
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    open fun createObserver() {}


    private fun init(savedInstanceState: Bundle?) {
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = inflater(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar()
        // register this activity with the shared activity stack
        ActivityUtil.getInstance().addActivity(this);
        // Runs after setContentView so initView can use the inflated views, and mViewModel is
        // assigned first because reading it earlier throws.
        init(savedInstanceState)

    }


}
