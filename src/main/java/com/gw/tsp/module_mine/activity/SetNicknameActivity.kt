/*
 * Lets the user enter a nickname, limiting the typed text through a text watcher and an input
 * filter. onCreate reads the stored user_id and wires the skip, back and save controls, routing
 * skip and save clicks to SetNicknameClickListener. It also attaches SetNicknameObserver to the
 * nickname-save and user-info LiveData, and each listener and observer learns its role from an
 * integer index. navigateToMain hides the keyboard, routes to /app/MainActivity with current_tag
 * set to "home", and closes this page.
 */
package com.gw.tsp.module_mine.activity

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.viewmodel.UserInfoViewModel
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.AppKeyBoardMgr
import com.gw.tsp.lib_common.widget.UserNickNameFilter
import com.gw.tsp.lib_common.widget.UserNickNameTextWatch
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.databinding.MineActivitySetNicknameBinding
import com.gw.tsp.module_mine.viewmodel.SetNicknameViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils

/**
 *  function: 设置昵称页面
 *
 */
@Route(path = "/mine/SetNicknameActivity")
class SetNicknameActivity :
    BaseActivity<MineActivitySetNicknameBinding>(MineActivitySetNicknameBinding::inflate) {

    /**
     * Both view models are created lazily on first access and scoped to this activity.
     */
    val nicknameViewModel: SetNicknameViewModel by viewModels()

    val userInfoViewModel: UserInfoViewModel by viewModels()


    var userId: String = ""

    var nickname: String = ""

    override fun initSystemBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
            init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        XKeyValue.getString("token", "")
        // Falls back to an empty string when no user_id is stored.
        userId = XKeyValue.getString("user_id", "")

        viewBinding.tvSkip.setOnClickListener(SetNicknameClickListener(this, 0))
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        // The pattern admits one or more characters from U+4E00–U+9FA5, ASCII letters, digits or
        // underscore, so "小明_01" matches while "a b" fails on the space.
        viewBinding.nicknameEdit.addTextChangedListener(
            UserNickNameTextWatch(viewBinding.nicknameEdit, "^[\\u4E00-\\u9FA5A-Za-z0-9_]+$")
        )
        // Assigning the array replaces any filters the view already had.
        viewBinding.nicknameEdit.filters = arrayOf<InputFilter>(UserNickNameFilter(24))
        viewBinding.saveText.setOnClickListener(SetNicknameClickListener(this, 2))
        // Tied to this activity's lifecycle; a successful save shows a toast and leaves for the
        // main screen.
        nicknameViewModel.setNicknameLiveData.observe(this, SetNicknameObserver(this, 0))
        userInfoViewModel.mineInfoLiveData.observe(this, SetNicknameObserver(this, 1))
        if (!TextUtils.isEmpty(userId)) {

        }
    }

    fun navigateToMain() {
        AppKeyBoardMgr.hideKeyboard(this)
        ARouter.getInstance()
            .build("/app/MainActivity")
            .withString("current_tag", "home")
            .navigation()
        // Finishing removes this page from the back stack, so pressing Back on the main screen
        // does not return here.
        finish()
    }
}
