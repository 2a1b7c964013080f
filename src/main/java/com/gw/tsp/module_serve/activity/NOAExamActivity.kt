/*
 * Runs the exam screen for one stage, whose number comes from the launching intent. On create it
 * wires the back and confirm buttons, builds a two-column option grid and requests the question
 * list. Three LiveData observers then pass each result to a separate handler class. Those handlers
 * and the dialog listeners reach back into the public fields here, so questions, answers,
 * currentIndex and currentStage are shared state. showQuestion shows nothing until questions is
 * loaded.
 */
package com.gw.tsp.module_serve.activity

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_base.bean.AnswerReqDTO
import com.gw.tsp.lib_base.bean.NOAOptionDTO
import com.gw.tsp.lib_base.bean.NOAQuestionDTO
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.adapter.NoaOptionAdapter
import com.gw.tsp.module_serve.databinding.ActivityNoaexamBinding
import com.gw.tsp.module_serve.viewmodel.ServeViewModel
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import java.util.stream.Collectors

/**
 * Opened by route. The "currentStage" extra is sent with the stage change
 * after a pass.
 */
@Route(path = "/serve/NOAExamActivity")
class NOAExamActivity: BaseActivity<ActivityNoaexamBinding>(ActivityNoaexamBinding::inflate) {
    /**
     * The answer handler calls changeState on this after a pass.
     */
    val viewModel by viewModels<ServeViewModel>()
    /**
     * The adapter holds this same list, and showQuestion refills it in place for each question.
     */
    val options= mutableListOf<NOAOptionDTO>()
    val questions= mutableListOf<NOAQuestionDTO>()
    /**
     * Gets one entry per recordAnswer call, and the retry path clears it.
     */
    val answers= mutableListOf<AnswerReqDTO>()
    /**
     * Zero-based position in questions, and the screen shows it plus one.
     */
    var currentIndex = 0
    /**
     * Stays 0 when the intent lacks the "currentStage" extra. It is passed back to the study route
     * on retry-to-study.
     */
    var currentStage = defaultValue
    var adapter: NoaOptionAdapter? = null

    companion object {
        const val defaultValue = 0
    }

    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .apply {
                navigationBarColor(R.color.color_F0F1F5)
                navigationBarDarkIcon(true)
                init()
            }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let {
            currentStage = it.getInt("currentStage", defaultValue)
        }
        // Pushes content below the transparent status bar set in initSystemBar.
        viewBinding.root.setPadding(0,ImmersionBar.getStatusBarHeight(this),0,0)
        viewBinding.ivBack.setOnClickListener(NavigationClickListener(this, 0))
        // 下一题 / 提交
        viewBinding.btnConfirm.setOnClickListener(NavigationClickListener(this, 1))
        initRecyclerView()
        initObserver()
        // Runs after initObserver, so ExamQuestionsHandler receives the list and shows question
        // currentIndex.
        viewModel.getQuestionList()
    }

    private fun initRecyclerView() {
        val layoutManager = GridLayoutManager(this,2)
        viewBinding.rv.layoutManager = layoutManager
        viewBinding.rv.setNestedScrollingEnabled(false)
        viewBinding.rv.addItemDecoration(GridSpacingItemDecoration(2, DensityUtil.dip2px(this,8f),false))
        adapter = NoaOptionAdapter(options,this)
        // Starts in mode 1, and showQuestion later sets it to each question's type.
        adapter!!.selectMode = 1
        adapter!!.selectChangeListener = object : NoaOptionAdapter.OnItemSelectChangeListener{
            override fun onSelectChanged(selectedOption: String, adapterPosition: Int, isChecked: Boolean) {
                // Enabled only while the adapter holds at least one selected option; null or empty
                // disables it.
                viewBinding.btnConfirm.isEnabled = !adapter?.selectedOptions.isNullOrEmpty()
            }
        }
        viewBinding.rv.setAdapter(adapter)
    }

    private fun initObserver() {
        // Each observer unwraps its result with convertActivityResult and sends data or errors to
        // the matching handler. showToast is false, and the error handlers show their own toast.
        viewModel.noaQuestionLiveData.observe(
            this
        ) { result->
            convertActivityResult(
                result,
                onSuccess = ExamQuestionsHandler(this),
                onError = ExamQuestionsErrorHandler(this),
                showToast = false
            )
        }
        // Answer results lead either to the stage change or to the retry-or-study dialog.
        viewModel.answerResultStateLiveData.observe(
            this
        ) { result->
            convertActivityResult(
                result,
                onSuccess = ExamAnswerResultHandler(this),
                onError = ExamAnswerErrorHandler(this),
                showToast = false
            )
        }
        // A true stage change result opens the finishing dialog.
        viewModel.changeStateLiveData.observe(
            this
        ) { result->
            convertActivityResult(
                result,
                onSuccess = ExamStageHandler(this),
                onError = ExamChangeErrorHandler(this),
                showToast = false
            )
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun recordAnswer(selectBean: List<NOAOptionDTO>, index: Int) {
        // Builds one request entry for the question at index and appends it to answers. Example:
        // selected options tagged A and C give the answer [A, C].
        val answerReqDTO = AnswerReqDTO()
        val question = questions[index]
        answerReqDTO.questionId = question.id.toInt()
        // Stream is an API 24 call, matching the @RequiresApi(N) mark on this method and onCreate.
        val selectedValue = selectBean.stream().map { it.optionTag }.collect(Collectors.toList())
        answerReqDTO.answer = selectedValue
        answers.add(answerReqDTO)
    }

    fun showQuestion(currentIndex: Int) {
        // With no questions loaded, only a short toast appears.
        if(questions.isNotEmpty()) {
            val question = questions[currentIndex]
            // Types 1 to 3 get a label, and any other type leaves it blank.
            viewBinding.tvType.text = when(question.type) {
                1 -> "单选题"
                2 -> "多选题"
                3 -> "判断题"
                else -> ""
            }
            // The bar gets the zero-based index, so the first question sets it to 0.
            viewBinding.pbProgress.progress = currentIndex
            viewBinding.tvQuestion.text = question.question
            viewBinding.tvCurrentNo.text = (currentIndex + 1).toString()

            // Refilled in place because the adapter keeps a reference to this list.
            options.clear()
            options.addAll(question.options)
            // The question type doubles as the adapter's select mode.
            adapter?.selectMode = question.type
            // Clears the previous question's checks so they don't carry over to the new options.
            adapter?.checkedStates?.clear()
            adapter?.notifyDataSetChanged()
            // Returns the scroll view to the top for the new question.
            viewBinding.nscroll.scrollTo(0,0)
        }else{
            ToastUtils.showShort("最后一题了")
        }
    }

}
