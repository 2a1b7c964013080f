/*
 * Lets the user switch five SMS restriction states (window, power, move, body, fuel) and keeps
 * them in step with the view model. A tap hides the tapped switch behind a progress bar and sends
 * a full RestrictSMS in which only that entry is changed. Loaded states and update results come
 * back through the two LiveData observers. RestrictStateSetter and RestrictStateToggler then write
 * into this activity's views, so a switch stays hidden until its update result arrives.
 */
package com.gw.tsp.module_mine.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.bean.RestrictSMS
import com.gw.tsp.module_mine.databinding.ActivityCommonSettingBinding
import com.gw.tsp.module_mine.viewmodel.SettingViewModel
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/mine/CommonSettingActivity")
class CommonSettingActivity :
    BaseActivity<ActivityCommonSettingBinding>(ActivityCommonSettingBinding::inflate) {

    /**
     * Scoped to this activity and created lazily on first access, which here is the observer setup
     * in onCreate.
     */
    private val settingViewModel: SettingViewModel by viewModels()

    companion object {
        // A switch is selected exactly when its state equals this value; any other value,
        // including null, leaves it unselected.
        const val DEFAULT_STATE: Int = 0
    }

    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .statusBarColor(R.color.color_F0F1F5)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is transparent and fitsSystemWindows is off, so without this top padding
        // the back button and switches would sit under the status bar.
        viewBinding.root.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        // Each tap requests the opposite of what the switch shows: selected means state 0 now, so
        // it sends 1; unselected sends 0.
        viewBinding.tbMessageWindow.setOnClickListener {
            applyRestrictState(
                "WINDOW", if (viewBinding.tbMessageWindow.isSelected) 1 else 0
            )
        }

        viewBinding.tbMessagePowerDown.setOnClickListener {
            applyRestrictState(
                "POWER", if (viewBinding.tbMessagePowerDown.isSelected) 1 else 0
            )
        }

        viewBinding.tbMessageCarMove.setOnClickListener {
            applyRestrictState(
                "MOVE", if (viewBinding.tbMessageCarMove.isSelected) 1 else 0
            )
        }

        viewBinding.tbMessageCarBody.setOnClickListener {
            applyRestrictState(
                "BODY", if (viewBinding.tbMessageCarBody.isSelected) 1 else 0
            )
        }

        viewBinding.tbMessageCarFuel.setOnClickListener {
            applyRestrictState(
                "FUEL", if (viewBinding.tbMessageCarFuel.isSelected) 1 else 0
            )
        }

        // The observer builds a new setter or toggler for every emission; both write straight into
        // this activity's views.
        settingViewModel.restrictSMSLiveData.observe(this, CommonSettingObserver(this, 0))
        settingViewModel.updateRestrictSMSLiveData.observe(this, CommonSettingObserver(this, 1))

        // Runs once per onCreate, after both observers are attached, so the loaded states reach
        // the switches through the setter.
        settingViewModel.getRestrictSmsStatus()
    }

    // Shows the progress of the changed switch and sends all restriction states,
    // taking the current selection (selected = 0) for the others.
    fun applyRestrictState(name: String, state: Int?) {
        // State 1 shows the ...LockOff progress bar and any other value shows the ...Lock bar;
        // either way the switch is hidden until the toggler restores it. An unknown name changes
        // no views, but a request is still sent.
        when (name) {
            "WINDOW" -> {
                if (state == 1) {
                    viewBinding.pbCloseWindowLockOff.visibility = View.VISIBLE
                    viewBinding.tbMessageWindow.visibility = View.GONE
                } else {
                    viewBinding.pbCloseWindowLock.visibility = View.VISIBLE
                    viewBinding.tbMessageWindow.visibility = View.GONE
                }
            }

            "POWER" -> {
                if (state == 1) {
                    viewBinding.pbPowerDownLockOff.visibility = View.VISIBLE
                    viewBinding.tbMessagePowerDown.visibility = View.GONE
                } else {
                    viewBinding.pbPowerDownLock.visibility = View.VISIBLE
                    viewBinding.tbMessagePowerDown.visibility = View.GONE
                }
            }

            "MOVE" -> {
                if (state == 1) {
                    viewBinding.pbCarMoveLockOff.visibility = View.VISIBLE
                    viewBinding.tbMessageCarMove.visibility = View.GONE
                } else {
                    viewBinding.pbCarMoveLock.visibility = View.VISIBLE
                    viewBinding.tbMessageCarMove.visibility = View.GONE
                }
            }

            "BODY" -> {
                if (state == 1) {
                    viewBinding.pbCarBodyLockOff.visibility = View.VISIBLE
                    viewBinding.tbMessageCarBody.visibility = View.GONE
                } else {
                    viewBinding.pbCarBodyLock.visibility = View.VISIBLE
                    viewBinding.tbMessageCarBody.visibility = View.GONE
                }
            }

            "FUEL" -> {
                if (state == 1) {
                    viewBinding.pbCarFuelLockOff.visibility = View.VISIBLE
                    viewBinding.tbMessageCarFuel.visibility = View.GONE
                } else {
                    viewBinding.pbCarFuelLock.visibility = View.VISIBLE
                    viewBinding.tbMessageCarFuel.visibility = View.GONE
                }
            }

            else -> {}
        }

        val restrictSMS = RestrictSMS()
        restrictSMS.apply {
            // Converts each switch back to a state, the inverse of the setter: selected gives
            // DEFAULT_STATE (0) and unselected gives 1.
            closeWindowState = if (viewBinding.tbMessageWindow.isSelected) DEFAULT_STATE else 1
            powerDownState = if (viewBinding.tbMessagePowerDown.isSelected) DEFAULT_STATE else 1
            carMoveState = if (viewBinding.tbMessageCarMove.isSelected) DEFAULT_STATE else 1
            carBodyState = if (viewBinding.tbMessageCarBody.isSelected) DEFAULT_STATE else 1
            carFuelState = if (viewBinding.tbMessageCarFuel.isSelected) DEFAULT_STATE else 1
            // Runs after the defaults so that only the tapped entry differs from the screen.
            // Example: window selected, power unselected, and the user taps POWER, which sends 0;
            // the result is closeWindowState 0 and powerDownState 0, with the rest read from their
            // switches.
            when (name) {
                "WINDOW" -> {
                    closeWindowState = state
                }

                "POWER" -> {
                    powerDownState = state
                }

                "MOVE" -> {
                    carMoveState = state
                }

                "BODY" -> {
                    carBodyState = state
                }

                "FUEL" -> {
                    carFuelState = state
                }
            }
        }

        // The name goes with the request; the toggler branches on a name to decide which switch to
        // restore.
        settingViewModel.updateRestrictSmsStatus(restrictSMS, name)
    }

}
