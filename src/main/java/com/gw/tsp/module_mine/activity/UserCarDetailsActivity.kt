/*
 * Shows one car's details, looked up by the car_id extra, and lets the user rename or unbind it.
 * onCreate wires the title bar and both buttons, requests the car info and observes three view
 * model streams. Helper listeners and handlers share state through the public fields carId,
 * carName and the two dialog fields.
 */
package com.gw.tsp.module_mine.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_common.extension.getGridSpacing
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.databinding.MineActivityUserCarDetailsBinding
import com.gw.tsp.module_mine.dialog.CarUnbindDialog
import com.gw.tsp.module_mine.dialog.EditCarNameDialog
import com.gw.tsp.module_mine.viewmodel.UserCarsViewModel
import com.gyf.immersionbar.ktx.immersionBar

/**
 * Opened by this route path; the caller passes the car id in the car_id extra.
 */
@Route(path = "/mine/UserCarDetailsActivity")
class UserCarDetailsActivity : BaseActivity<MineActivityUserCarDetailsBinding>(
    MineActivityUserCarDetailsBinding::inflate,
) {
    val viewModel: UserCarsViewModel by viewModels()
    /**
     * Stays null when the intent has no extras, and then the info, rename and unbind requests are
     * all skipped.
     */
    var carId: String? = null
    /**
     * Written by EditCarNameConfirmListener before a rename request and read back by
     * CarNameRenamedHandler to update the views.
     */
    var carName = ""
    /**
     * Both dialog fields are kept so that onDestroy can dismiss whichever is still showing.
     */
    var editCarNameDialog: EditCarNameDialog? = null
    var carUnbindDialog: CarUnbindDialog? = null
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun initSystemBar() {
        immersionBar {
            transparentStatusBar()
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.viewContainer.layoutParams
        // Grid spacing is applied on the left, top and right, with zero padding at the bottom.
        viewBinding.viewContainer.setPadding(getGridSpacing(this), getGridSpacing(this), getGridSpacing(this), 0)

        viewBinding.titleBar.setOnTitleBarListener(UserCarDetailsTitleListener(this))
        viewBinding.tvCarRename.setOnClickListener { showEditDialog() }
        viewBinding.tvCarUnbind.setOnClickListener { showCarUnbindDialog() }

        val bundle = this.intent.extras
        bundle?.let {
            // If extras exist but lack car_id, carId becomes an empty string, not null, so the
            // info request is still sent with it.
            carId = bundle.getString("car_id", "")
        }

        carId?.let {
            viewModel.getUserCarInfo(it)
        }
        // The observer also dismisses the rename and unbind dialogs before handling their results.
        viewModel.getUserCarInfoLiveData.observe(this, UserCarDetailsObserver(this, 0))

        // Each stream gets its own observer, told apart by the integer; LiveData hands over its
        // latest value on observe, so a result that arrives before registration is still
        // delivered.
        viewModel.renameCarLiveData.observe(this, UserCarDetailsObserver(this, 1))
        viewModel.carUnbindingLiveData.observe(this, UserCarDetailsObserver(this, 2))
    }

    private fun showEditDialog() {
        // The click listener builds a new edit dialog on each call, with its name field and buttons.
        UserCarDetailsClickListener(this, 0).onClick(viewBinding.tvCarRename)
    }

    private fun showCarUnbindDialog() {
        // The click listener builds the unbind dialog once and shows the same instance again later.
        UserCarDetailsClickListener(this, 1).onClick(viewBinding.tvCarUnbind)
    }

    override fun onDestroy() {
        // Dismiss any dialog still showing, so that its window does not outlive the destroyed
        // activity.
        super.onDestroy()
        editCarNameDialog?.run {
            if (this.isShowing) {
                this.dismiss()
            }
        }
        carUnbindDialog?.run {
            if (this.isShowing) {
                this.dismiss()
            }
        }
    }

}
