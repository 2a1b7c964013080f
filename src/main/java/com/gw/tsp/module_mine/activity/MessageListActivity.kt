/*
 * Lists the messages of one sender type page by page, appending each page to a list that the
 * adapter reads directly. onCreate reads the sender type and turns off pull-to-refresh, so that
 * only load-more (through ActivityCallbackListener) asks for more. It then observes the view
 * model's results and requests the first page. MessagePageHandler appends each result, moves
 * offset forward and sets noMoreData. MessageAdapter and PAGE_SIZE are also used by
 * MessageActivity.
 */
package com.gw.tsp.module_mine.activity

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.bean.MsgInfoBean
import com.gw.tsp.module_mine.bean.MsgResultBean
import com.gw.tsp.module_mine.databinding.MineActivityMessageListBinding
import com.gw.tsp.module_mine.viewmodel.MessageViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener

/**
 * All messages of one sender type ("senderType" extra, system by default), paged by offset; the
 * footer loads the next page until a page comes back short.
 */
@Route(path = "/mine/MessageListActivity")
class MessageListActivity : BaseActivity<MineActivityMessageListBinding>(MineActivityMessageListBinding::inflate) {

    private val viewModel: MessageViewModel by viewModels()
    private val messages = ArrayList<MsgInfoBean>()
    /**
     * Replaced in onCreate by the "senderType" extra, or by the view model's system sender when
     * the extra is absent.
     */
    private var senderType = 0
    /**
     * Where the next page starts. It begins at 0, and only MessagePageHandler moves it forward.
     */
    private var offset = 0L
    /**
     * Set to true once a page comes back shorter than PAGE_SIZE.
     */
    var noMoreData = false
    /**
     * Reset to false whenever a page arrives.
     */
    var isLoadingMore = false

    override fun initSystemBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        senderType = intent.getIntExtra("senderType", viewModel.SENDER_SYSTEM)
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View?) {
                finish()
            }

            override fun onTitleClick(titleBar: View?) {}

            override fun onRightClick(titleBar: View?) {}
        })
        viewBinding.messageList.layoutManager = LinearLayoutManager(this)
        viewBinding.messageList.adapter = MessageAdapter(messages)
        // Only load-more stays active, so the list grows only at its end and is never cleared
        // here.
        viewBinding.refreshLayout.setEnableRefresh(false)
        viewBinding.refreshLayout.setOnLoadMoreListener(ActivityCallbackListener(this))
        viewModel.msgResultBeanLiveData.observe(
            this, ActivityResultObserver(this, 4, MessagePageHandler(this))
        )
        loadMessages()
    }

    /**
     * Asks for the page after the messages already shown.
     */
    fun loadMessages() {
        // Uses the current offset, so the call from onCreate (offset 0) fetches the first page,
        // and later calls continue after what is already shown.
        viewModel.pullMsgByOffset(senderType, offset, PAGE_SIZE)
    }

    override fun showNetError() {
        super.showNetError()
        viewBinding.stateLayout.showNetError()
    }

    /**
     * Appends a page; a page shorter than PAGE_SIZE is the last one. The first page empty shows the
     * empty state.
     */
    class MessagePageHandler(private val activity: MessageListActivity) : (MsgResultBean?) -> Unit {
        override fun invoke(result: MsgResultBean?) {
            val page = result?.messages.orEmpty()
            // Cleared before the list is touched, so even an empty or null result ends the loading
            // state.
            activity.isLoadingMore = false
            activity.messages.addAll(page)
            // Prefers the offset the server returns. Without one, it adds the page size: offset 20
            // plus a page of 20 gives 40.
            activity.offset = result?.offset ?: (activity.offset + page.size)
            // A page of 7 marks the end. A last page of exactly 20 does not, so one more request
            // comes back empty and then sets the flag.
            activity.noMoreData = page.size < PAGE_SIZE
            activity.viewBinding.messageList.adapter?.notifyDataSetChanged()
            if (activity.messages.isEmpty()) {
                activity.viewBinding.stateLayout.showEmpty()
            } else {
                activity.viewBinding.stateLayout.showContent()
            }
        }
    }

    /**
     * One row per message: title, then intro (or content) and send time.
     */
    class MessageAdapter(private val items: List<MsgInfoBean>) :
        RecyclerView.Adapter<MessageAdapter.Holder>() {
        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * text1 and text2 come from the platform's two-line list item, which
             * onCreateViewHolder inflates.
             */
            val title: TextView = view.findViewById(android.R.id.text1)!!
            val detail: TextView = view.findViewById(android.R.id.text2)!!
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val msg = items[position]
            holder.title.text = msg.title.orEmpty()
            // Send time wins over create time; with neither, the time part is an empty string.
            val time = (msg.sendTime ?: msg.createTime)?.let {
                DateFormat.format("yyyy-MM-dd HH:mm", it).toString()
            }.orEmpty()
            // Empty parts are dropped before joining, so a message with no intro or content shows
            // only its time, with no blank first line. A non-null but empty intro still hides the
            // content.
            holder.detail.text = listOf(msg.intro ?: msg.content.orEmpty(), time)
                .filter { it.isNotEmpty() }.joinToString("\n")
        }
    }

    companion object {
        /**
         * Page size for both message screens; MessagePageHandler's short-page test compares
         * against it.
         */
        const val PAGE_SIZE = 20
    }
}
