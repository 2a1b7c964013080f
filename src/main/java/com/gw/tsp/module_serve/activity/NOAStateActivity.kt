/*
 * Shows a user's NOA progress as three stage rows, for activation, study and exam, and lets them
 * move on to the next stage. The user-state LiveData is observed once in onCreate and rendered by
 * NoaUserStateHandler, which also stores currentStage. A successful stage change arrives on
 * changeStateLiveData, and ToggleRefreshHandler then reloads the state. Every onResume starts a
 * fresh load, so the rows re-sync when the user returns from the study page. Errors on either
 * stream go to a handler that calls dismissLoading and shows a toast.
 */
package com.gw.tsp.module_serve.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.setDelayClickListener
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.module_serve.databinding.ActivityNoastateBinding
import com.gw.tsp.module_serve.fragment.NoaStateDialogFragment
import com.gw.tsp.module_serve.fragment.NoaStateProcessDialogFragment
import com.gw.tsp.module_serve.viewmodel.ServeViewModel
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/serve/NOAStateActivity")
class NOAStateActivity : BaseActivity<ActivityNoastateBinding>(ActivityNoastateBinding::inflate) {

    companion object {
        private const val DEFAULT_STAGE = 0
    }

    val viewModel by viewModels<ServeViewModel>()

    /**
     * Holds -1 until the first successful state load, and while it is -1 the study row ignores
     * clicks.
     */
    var currentStage = -1

    fun refreshNoaState() {
        viewModel.getNoaUserState()
    }

    override fun initSystemBar() {
        ImmersionBar.with(this).run {
            transparentStatusBar()
            statusBarDarkFont(true)
            transparentNavigationBar()
            navigationBarDarkIcon(true)
        }.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.llContent.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        // A missing or null stored VIN becomes an empty string, so the plate text keeps its layout
        // value.
        val currentVin = XKeyValue.getString("current_select_vin_num", "") ?: ""
        if(currentVin.isNotEmpty()){
            viewBinding.tvCarPlate.text = currentVin
        }
        // 查看流程
        viewBinding.tvNoaTip.setOnClickListener {
            NoaStateProcessDialogFragment().show(supportFragmentManager)
        }
        // 下一阶段
        // The activate dialog opens at stage 0 only; the chosen stage comes back through NoaStageListener.
        viewBinding.rlActiveStateContainer.setOnClickListener(NoaStateClickListener(this, 2))
        //激活或学习阶段可进入学习页
        viewBinding.rlStudyStateContainer.setDelayClickListener {
            // Only stages 1 and 2 open the study page, and the stage is passed along as the
            // currentStage extra.
            if(currentStage == 1 || currentStage == 2){
                ARouter.getInstance().build("/serve/NOAStudyActivity").withInt("currentStage", currentStage).navigation()
            }
        }
        viewBinding.rlExamStateContainer.setOnClickListener(NoaStateClickListener(this, 3))
        // Any result other than Success or Error is ignored, and the observers are tied to this
        // activity's lifecycle.
        viewModel.noaUserStateLiveData.observe(this) { result ->
            when (result) {
                is ApiResult.Success -> NoaUserStateHandler(this)(result.data)
                is ApiResult.Error -> LoadingErrorHandler(this)(result)
                else -> {}
            }
        }
        // Only a successful change triggers a reload; the new stage is never read from this
        // result.
        viewModel.changeStateLiveData.observe(this) { result ->
            when (result) {
                is ApiResult.Success -> ToggleRefreshHandler(this)(result.data)
                is ApiResult.Error -> ChangeErrorHandler(this)(result)
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one, so onCreate needs no separate initial
        // load.
        refreshNoaState()
    }
}
