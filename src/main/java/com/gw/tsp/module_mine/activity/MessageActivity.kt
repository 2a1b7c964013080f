/*
 * Shows the newest page of the user's personal messages in a list that reads the activity's own
 * messages list. onCreate sets up the title bar and gives the adapter that same list. It then
 * observes the view model's result LiveData and asks for offset 0. Each result goes through
 * MessageHandler, which replaces the list's contents and switches messageStateLayout between
 * content and empty.
 */
package com.gw.tsp.module_mine.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.bean.MsgInfoBean
import com.gw.tsp.module_mine.bean.MsgResultBean
import com.gw.tsp.module_mine.databinding.MineActivityMessageBinding
import com.gw.tsp.module_mine.viewmodel.MessageViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener

/**
 * Message centre: the newest page of the user's own messages. The title bar's right action opens
 * the paged list of system messages.
 */
@Route(path = "/mine/MessageActivity")
class MessageActivity : BaseActivity<MineActivityMessageBinding>(MineActivityMessageBinding::inflate) {

    private val viewModel: MessageViewModel by viewModels()
    /**
     * Handed to the adapter by reference, and MessageHandler changes it in place, so it must stay
     * this one instance for the rows to follow the results.
     */
    private val messages = ArrayList<MsgInfoBean>()

    override fun initSystemBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.rightView.text = "系统消息"
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View?) {
                finish()
            }

            override fun onTitleClick(titleBar: View?) {}

            override fun onRightClick(titleBar: View?) {
                ARouter.getInstance().build("/mine/MessageListActivity")
                    .withInt("senderType", viewModel.SENDER_SYSTEM)
                    .navigation()
            }
        })
        viewBinding.messageList.layoutManager = LinearLayoutManager(this)
        // Reuses MessageListActivity's row adapter, so rows here have the same title-then-detail
        // form as the system message list.
        viewBinding.messageList.adapter = MessageListActivity.MessageAdapter(messages)
        // Results reach MessageHandler through ActivityResultObserver, which is built with this
        // activity and that handler.
        viewModel.msgResultBeanLiveData.observe(
            this, ActivityResultObserver(this, 3, MessageHandler(this))
        )
        loadMessages()
    }

    private fun loadMessages() {
        // Offset 0 with PAGE_SIZE (20) asks for the first page only; nothing on this screen asks
        // for later pages.
        viewModel.pullMsgByOffset(viewModel.SENDER_PERSONAL, 0L, MessageListActivity.PAGE_SIZE)
    }

    override fun showNetError() {
        super.showNetError()
        // Besides the base screen's handling, swaps the message area to its network-error view.
        viewBinding.messageStateLayout.showNetError()
    }

    /**
     * Replaces the shown messages; none shows the empty state.
     */
    class MessageHandler(private val activity: MessageActivity) : (MsgResultBean?) -> Unit {
        override fun invoke(result: MsgResultBean?) {
            // Clearing before adding makes each result a full replacement rather than an append. A
            // null result or a null messages list leaves the list empty.
            activity.messages.clear()
            activity.messages.addAll(result?.messages.orEmpty())
            activity.viewBinding.messageList.adapter?.notifyDataSetChanged()
            if (activity.messages.isEmpty()) {
                activity.viewBinding.messageStateLayout.showEmpty()
            } else {
                activity.viewBinding.messageStateLayout.showContent()
            }
        }
    }
}
