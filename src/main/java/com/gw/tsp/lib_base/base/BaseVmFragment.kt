/*
 * Base fragment that, each time its view is created, gets its view model and runs initView,
 * createObserver and initData in that order.
 */
package com.gw.tsp.lib_base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.gw.tsp.lib_base.extend.getVmClazz

abstract class BaseVmFragment<VM : BaseViewModel, VB : ViewBinding>(
    inflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseFragment<VB>(inflater) {

    lateinit var mViewModel: VM

    private var isFirst = true


    abstract fun initView(savedInstanceState: Bundle?)


    open fun createObserver() {}

    open fun initData() {}




    private fun createViewModel(): VM {
        // Scoped to this fragment, so a recreated view reuses the same instance while the fragment
        // stays alive.
        return ViewModelProvider(this).get(getVmClazz(this))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true;
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        initData()
    }
}
