/*
 * Collects a feedback form (type, remark, contact name, phone, optional plate and up to three
 * pictures or videos) and submits it through UserInfoViewModel. When media is attached, the form
 * is parked in mPendingParams, the shared counters mUploadedCount, mTotalUploadCount and
 * mUploadedFileIds are reset, and each file is uploaded on its own. Upload results arrive on
 * uploadFileResultLiveData and go to UploadSuccessHandler or UploadFailureHandler, which read and
 * change those public fields directly. Once every upload has succeeded, the success handler
 * submits the parked form with the collected ids. Without media the form is submitted at once with
 * an empty id list.
 */
package com.gw.tsp.module_mine.activity

import android.Manifest
import android.graphics.Color
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.viewmodel.UserInfoViewModel
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.GlideEngine
import com.gw.tsp.lib_common.utli.SpanUtils
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.module_home.fragment.MenuClickListener
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.adapter.FullyGridLayoutManager
import com.gw.tsp.module_mine.adapter.GridImageAdapter
import com.gw.tsp.module_mine.databinding.ActivityOpinionSubmitBinding
import com.gyf.immersionbar.ImmersionBar
import com.obvevel.lib_db.bean.UserInfo
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DensityUtil
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.request.PermissionBuilder
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Registered with ARouter under this path, so other modules open the screen by path string rather
 * than by class.
 */
@Route(path = "/mine/OpinionSubmitActivity")
class OpinionSubmitActivity :
    BaseActivity<ActivityOpinionSubmitBinding>(ActivityOpinionSubmitBinding::inflate) {

    /**
     * Draws the layout under a transparent status bar with dark icons; because fitsSystemWindows
     * is off, onCreate pads llRoot by the status bar height to keep content below the bar.
     */
    override fun initSystemBar() {
        with(ImmersionBar.with(this)){
            transparentStatusBar()
            statusBarDarkFont(true)
            fitsSystemWindows(false)
            statusBarColor(R.color.color_F0F1F5)
            init()
        }
    }

    /**
     * Its medias list is the one store of picked media. mData, the picker's preselection, the
     * preview, the counter text and submit all read it.
     */
    var mAdapter: GridImageAdapter? = null
    /**
     * Used only by the preview; the gallery picker creates its own Glide engine.
     */
    private var mImageEngine: ImageEngine? = null


    /**
     * Holds the tag text of the checked feedback-type radio button and is refreshed on every check
     * change; submit refuses to run while no button is checked.
     */
    var mFeedbackType: String = ""


    var mUploadedCount = 0 // 已上传成功的文件数量
    var mTotalUploadCount = 0 // 需要上传的总文件数量
    var mUploadedFileIds: MutableList<String> = mutableListOf() // 存储所有上传成功的 file_id

    // 提交参数暂存，等待所有图片上传完成后再发起上报
    data class PendingFeedbackParams(
        val feedbackType: String,
        val remark: String,
        val contact: String,
        val contactPhone: String,
        val licensePlate: String?
    )

    /**
     * Set only on the media path. UploadSuccessHandler submits it after the last upload and then
     * clears it, so later success results send nothing.
     */
    var mPendingParams: PendingFeedbackParams? = null

    /**
     * Caps the adapter and sets the grid decoration's span count; the picker's setMaxSelectNum(3)
     * and the "n/3" counter texts repeat the 3 literally, so they must change along with it.
     */
    private val maxSelectNum = 3
    // The adapter keeps its own copy of the list, so the picked images are read back from it.
    private val mData: ArrayList<LocalMedia> get() = mAdapter?.medias ?: arrayListOf()

    /**
     * Public so the upload handlers can call submitFeedback on it; both of its result LiveData are
     * observed at the end of onCreate.
     */
    val viewModel: UserInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras
        // 增加状态栏适配
        viewBinding.llRoot.setPadding( 0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.tvMyFeedback.setOnClickListener(MenuClickListener.myFeedback)
        // Each required field's label gets a red asterisk followed by the label in the dark text
        // colour; the four blocks differ only in the label text.
        SpanUtils.with(viewBinding.tvType)
            .append("*").setForegroundColor(Color.parseColor("#FF0000"))
            .append("反馈类型").setForegroundColor(resources.getColor(R.color.color_0E1524))
            .create()
        SpanUtils.with(viewBinding.tvNote)
            .append("*").setForegroundColor(Color.parseColor("#FF0000"))
            .append("反馈备注").setForegroundColor(resources.getColor(R.color.color_0E1524))
            .create()
        SpanUtils.with(viewBinding.tvContactName)
            .append("*").setForegroundColor(Color.parseColor("#FF0000"))
            .append("联\u2002系\u2002人：").setForegroundColor(resources.getColor(R.color.color_0E1524))
            .create()
        SpanUtils.with(viewBinding.tvContactPhone)
            .append("*").setForegroundColor(Color.parseColor("#FF0000"))
            .append("联系方式：").setForegroundColor(resources.getColor(R.color.color_0E1524))
            .create()

        // 监听输入框当前长度

        viewBinding.edtNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // The counter shows the current length, e.g. 120 characters gives "120/500". The toast
            // fires on every change while the length is above 500.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val len = s.length
                if (len > 500) {
                    Toast.makeText(
                        this@OpinionSubmitActivity.applicationContext, "已达到最大长度", Toast.LENGTH_SHORT
                    ).show()
                }
                viewBinding.edtLength.text = "$len/500"
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // 填充用户信息
        val userInfoJson = XKeyValue.getString("user_info", "")
        // Prefills the contact fields from the cached user info JSON. KotlinJsonAdapterFactory
        // lets Moshi build UserInfo through Kotlin reflection.
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val adapter = moshi.adapter(UserInfo::class.java)
        // A null or empty stored string skips parsing, leaving both contact fields blank for the
        // user.
        val userInfo = if (userInfoJson.isNullOrEmpty()) null else adapter.fromJson(userInfoJson)
        if (userInfo != null) {
            viewBinding.edtContactName.setText(userInfo.nick)
            viewBinding.edtContactPhone.setText(userInfo.accountTel)
        }


        // The tag of the newly checked RadioButton becomes the feedback type later sent to the
        // server.
        viewBinding.rgFeedbackType.setOnCheckedChangeListener { group, checkedId ->
            mFeedbackType = group.findViewById<RadioButton>(checkedId).tag.toString()
        }
        // Three columns, vertical, matching the three-item limit.
        val manager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        viewBinding.recycler.layoutManager = manager
        val itemAnimator = viewBinding.recycler.itemAnimator
        // With change animations off, item change updates redraw in place instead of cross-fading.
        if (itemAnimator != null) {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // Uses maxSelectNum as the span count and 0 dp spacing, so the decoration adds no gap
        // between tiles.
        viewBinding.recycler.addItemDecoration(
            GridSpacingItemDecoration(
                maxSelectNum,
                DensityUtil.dip2px(this, 0F),
                false
            )
        )
        // mAdapter is still null at this point, so mData yields a fresh empty list that becomes
        // the adapter's initial medias.
        mAdapter = GridImageAdapter(this, mData).apply {
            maxCount = maxSelectNum
        }
        mImageEngine = GlideEngine.createGlideEngine()

        mAdapter?.onItemClickListener = (object : GridImageAdapter.OnItemClickListener {
            // Asks for camera and storage permissions first; the gallery opens only when all of
            // them are granted, and otherwise nothing is shown.
            override fun onAddClick() {
                val builder: PermissionBuilder = PermissionMediator(this@OpinionSubmitActivity)
                    .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                builder.forwardToSettingsCallback = com.google.android.exoplayer2.source.ads.a.n
                builder.request { allGranted: Boolean, grantedList: List<String?>?, deniedList: List<String?>? ->
                        if (allGranted) {

                            // Lets the user pick images and videos, up to three, with the
                            // adapter's current items preselected, so the result is the whole new
                            // selection rather than only additions.
                            PictureSelector.create(this@OpinionSubmitActivity)
                                .openGallery(SelectMimeType.ofAll())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setSelectionMode(2)
                                .setMaxSelectNum(3)
                                .isWithSelectVideoImage(true)
                                .setSelectedData(mAdapter!!.medias)
                                .isPageStrategy(true)
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    override fun onCancel() {
                                    }

                                    // A video over 100 * 1024 * 1024 bytes (104,857,600) is
                                    // dropped with a toast. Media whose path is empty or whose
                                    // file is missing is kept. If the result is empty or
                                    // everything is filtered out, the previous selection stays.
                                    override fun onResult(selectList: ArrayList<LocalMedia>?) {
                                        if (selectList != null && selectList.isNotEmpty()) {
                                            val filteredList = ArrayList<LocalMedia>()

                                            for (media in selectList) {
                                                val isVideo =
                                                    media.mimeType?.startsWith("video") == true

                                                if (isVideo) {
                                                    // A compressed video is measured by its compressed
                                                    // file, otherwise by its real path.
                                                    val path =
                                                        if (media.isCompressed) media.compressPath else media.realPath
                                                    if (!path.isNullOrEmpty()) {
                                                        val file = File(path)
                                                        if (file.exists() && file.length() > 100 * 1024 * 1024) {
                                                            ToastUtils.showShort("视频大小不能超过100M")
                                                            continue // 跳过超大视频
                                                        }
                                                    }
                                                }
                                                filteredList.add(media)
                                            }

                                            // The adapter's list is replaced, not appended to,
                                            // because the result already contains the preselected
                                            // items; e.g. two kept items plus one new one gives
                                            // 3/3.
                                            if (filteredList.isNotEmpty()) {
                                                mAdapter?.medias?.clear()
                                                mAdapter?.medias?.addAll(filteredList)
                                                mAdapter?.notifyDataSetChanged()
                                                viewBinding.tvSelectNum.setText("${mAdapter?.medias?.size}/3")
                                            }
                                        }
                                    }
                                })
                        } else {
                            deniedList.toString()
                        }
                    }
            }

            // Opens a full-screen preview of the adapter's list at the tapped position; deletions
            // made inside the preview come back through onPreviewDelete.
            override fun onItemClick(v: View?, position: Int) {
                PictureSelector.create(this@OpinionSubmitActivity)
                    .openPreview()
                    .setImageEngine(mImageEngine)
                    .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                        // The position is checked against the list size before removal; the
                        // counter text is refreshed either way.
                        override fun onPreviewDelete(position: Int) {
                            val adapter = mAdapter
                            if (adapter != null && position < adapter.medias.size) {
                                adapter.medias.removeAt(position)
                            }
                            mAdapter?.notifyItemRemoved(position)
                            viewBinding.tvSelectNum.setText("${mAdapter?.medias?.size}/3")
                        }

                        override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                            return false
                        }
                    })
                    .startActivityPreview(position, true, mAdapter?.medias)
            }
        })

        // This listener only refreshes the counter from the adapter's current list size.
        mAdapter?.onItemDeleteClickListener = GridImageAdapter.OnItemDeleteClickListener {
            viewBinding.tvSelectNum.setText("${mAdapter?.medias?.size}/3")
        }

        viewBinding.recycler.adapter = mAdapter

        // Checks run in the order type, remark, contact name, phone. The first failing check shows
        // its toast and stops the submit. Only a zero length fails, so text made of spaces passes.
        viewBinding.btnSubmit.setOnClickListener {

            when {
                viewBinding.rgFeedbackType.checkedRadioButtonId == -1 -> ToastUtils.showShort("请选择反馈类型")
                viewBinding.edtNote.text?.length == 0 -> ToastUtils.showShort("请填写反馈备注")
                viewBinding.edtContactName.text?.length == 0 -> ToastUtils.showShort("请填写联系人")
                viewBinding.edtContactPhone.text?.length == 0 -> ToastUtils.showShort("请填写联系方式")
                else -> {
                    // Assigned here and again in the media branch; UploadSuccessHandler compares
                    // mUploadedCount against it to detect the last upload.
                    mTotalUploadCount = mData.size
                    // The nested lets continue only when both the remark and phone texts are
                    // non-null.
                    viewBinding.edtNote.text?.toString()?.let {
                            remark -> viewBinding.edtContactPhone.text?.toString()?.let {
                            phone ->

                            if (mData.isNotEmpty()) {
                                // 1. 重置计数器和文件ID列表
                                mUploadedCount = 0
                                val feedbackType = mFeedbackType

                                mTotalUploadCount = mData.size
                                // The list is shared with UploadSuccessHandler; clearing it keeps
                                // ids from an earlier attempt out of this submission.
                                mUploadedFileIds.clear()

                                // 2. 存储待上传的表单参数
                                mPendingParams = PendingFeedbackParams(
                                    feedbackType,
                                    remark,
                                    viewBinding.edtContactName.text.toString(),
                                    phone,
                                    viewBinding.edtLicensePlate.text?.toString()
                                )
                                // The loop below overwrites this text once per file, and
                                // UploadProgressHandler overwrites it again as progress arrives.
                                showLoading("上传中 0%...")
                                // 3. 循环发起所有文件上传
                                var i = 0
                                // Every picked item is uploaded as a separate request, and each
                                // result is delivered separately on uploadFileResultLiveData.
                                mData.forEach { localMedia ->
                                    localMedia.let {
                                        val imageFile = File(it.availablePath)
                                        val fileType = if (it.mimeType?.startsWith("video") == true) "video" else "image"
                                        // A missing mime type falls back to image/jpeg.
                                        val mimeType = it.mimeType ?: "image/jpeg"
                                        val requestFile: RequestBody = imageFile.asRequestBody(mimeType.toMediaTypeOrNull())
                                        val body: MultipartBody.Part =
                                            MultipartBody.Part.createFormData("file", imageFile.name, requestFile)
                                        // Takes the first five characters of the file name, e.g.
                                        // "IMG_0042.jpg" gives "IMG_0". i is incremented before
                                        // use, so the first file is shown as number 1.
                                        val shortName = imageFile.name.take(5)
                                        i=i+1

                                        // 4. 发起上传
                                        "正在上传第${i}张图片... $shortName".also { msg->
                                            updateLoadingMessage(msg)
                                        }

                                        // A new progress handler per file, all writing into this
                                        // activity's single loading message.
                                        viewModel.uploadFile(imageFile, UploadProgressHandler(this@OpinionSubmitActivity))
                                    }
                                }

                            } else {
                                // 没有图片，直接提交反馈
                                val feedbackType = mFeedbackType

                                // No media: submit immediately with an empty id list;
                                // mPendingParams and the upload counters are left as they are.
                                viewModel.submitFeedback(
                                    feedbackType,
                                    remark,
                                    viewBinding.edtContactName.text.toString(),
                                    phone,
                                    viewBinding.edtLicensePlate.text?.toString(),
                                    mutableListOf() // 空文件ID列表

                                )
                                updateLoadingMessage("提交中...")
                            }
                        }
                    }
                }
            }
        }

        // 观察反馈提交结果
        viewModel.feedbackResultLiveData.observe(this) { result ->
            when (result) {
                is ApiResult.Success -> FeedbackSubmitSuccessHandler(this)(result.data)
                is ApiResult.Error -> FeedbackSubmitFailureHandler(this)(result)
                else -> {}
            }
        }

        // Each success counts one file toward mTotalUploadCount. A failed upload dismisses the
        // loader without counting, so the parked form is then not submitted by this round of
        // uploads.
        viewModel.uploadFileResultLiveData.observe(this) { result ->
            when (result) {
                is ApiResult.Success -> UploadSuccessHandler(this)(result.data)
                is ApiResult.Error -> UploadFailureHandler(this)(result)
                else -> {}
            }
        }

    }

    companion object {

        const val defaultOffset = 0


    }

}
