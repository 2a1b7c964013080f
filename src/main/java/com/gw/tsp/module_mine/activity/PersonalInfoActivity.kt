/*
 * Shows and edits the user's profile (avatar, nickname, introduction, gender and region) and wires
 * its input rules, click and check listeners and view-model observers on creation. A picked image
 * goes through SelectImageCallback to Luban compression, and CompressCallback passes the
 * compressed file's path to the view model's uploadAvatar. AvatarUrlHandler shows a received
 * avatar URL, and MineInfoHandler refills the form from the user JSON cached under "user_info".
 * SaveSuccessHandler sets pendingSave and asks for user info again, so the next MineInfoHandler
 * call reports success and closes the page. The nested classes share state only through the
 * activity's public fields.
 */
package com.gw.tsp.module_mine.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.bean.PersonalInfoBean
import com.gw.tsp.lib_base.viewmodel.UserInfoViewModel
import com.gw.tsp.lib_common.bean.AreaOptionsBean
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.widget.UserNickNameFilter
import com.gw.tsp.lib_common.widget.UserNickNameTextWatch
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.bean.PersonalInfoBean as MinePersonalInfoBean
import com.gw.tsp.module_mine.databinding.MineActivityPersonalInfoBinding
import com.gw.tsp.module_mine.viewmodel.PersonalInfoViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.obvevel.lib_db.bean.UserInfo
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

@Route(path = "/mine/UserInfoPage")
class PersonalInfoActivity : BaseActivity<MineActivityPersonalInfoBinding>(MineActivityPersonalInfoBinding::inflate) {

    /**
     * The avatar URL last drawn into avatarImage, set both from cached user info and from a newly
     * received upload URL.
     */
    var currentAvatar = ""
    var defaultSex = 1
    /**
     * Gender codes that MineInfoHandler compares the cached sex against: 1 checks maleRadio and 2
     * checks femaleRadio.
     */
    var maleSex = 1
    var femaleSex = 2
    var regionName: String = ""
    /**
     * Taken from the fetched bean's avatar, then replaced by any new upload URL that
     * AvatarUrlHandler accepts.
     */
    var avatarUrl: String? = null

    var selectedArea: AreaOptionsBean? = null
    /**
     * Starts false and is set true only by SaveSuccessHandler; once it is true, every
     * MineInfoHandler call finishes the activity.
     */
    var pendingSave = false

    /**
     * viewModels() creates each view model lazily on first access, scoped to this activity.
     */
    private val userInfoVmLazy: UserInfoViewModel by viewModels()
    private val personalInfoVmLazy: PersonalInfoViewModel by viewModels()

    val personalInfoViewModel: PersonalInfoViewModel get() = personalInfoVmLazy
    val userInfoViewModel: UserInfoViewModel get() = userInfoVmLazy

    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.titleBar.setOnTitleBarListener(TitleBarListener(this))
        // The pattern accepts only CJK ideographs, Latin letters, digits and underscores.
        viewBinding.phoneEdit.addTextChangedListener(UserNickNameTextWatch(viewBinding.phoneEdit, "^[\\u4E00-\\u9FA5A-Za-z0-9_]+$"))
        viewBinding.phoneEdit.filters = arrayOf(UserNickNameFilter(24))
        viewBinding.nameEdit.filters = arrayOf(UserNickNameFilter(30))
        viewBinding.avatarImage.setOnClickListener(PersonalInfoClickListener(this, 0))
        viewBinding.addressText.setOnClickListener(PersonalInfoClickListener(this, 1))
        viewBinding.tvSave.setOnClickListener(PersonalInfoClickListener(this, 2))

        viewBinding.genderGroup.setOnCheckedChangeListener(GenderCheckListener(this))
        userInfoViewModel.mineInfoLiveData.observe(this, PersonalInfoObserver(this, 1))
        personalInfoViewModel.savePersonalInfoLiveData.observe(this, PersonalInfoObserver(this, 2))
        personalInfoViewModel.avatarUrlLiveData.observe(this, PersonalInfoObserver(this, 3))
        // Requested only after its observer is registered at the line above.
        userInfoViewModel.getUserInfo(this)
        personalInfoViewModel.getAddressData(this).observe(this, PersonalInfoObserver(this, 0))

    }

    override fun showNetError() {
        super.showNetError()
    }

    class TitleBarListener(private val activity: PersonalInfoActivity) : OnTitleBarListener {
        override fun onLeftClick(view: View?) {
            activity.finish()
        }

        override fun onTitleClick(view: View?) {

        }

        override fun onRightClick(view: View?) {
        }
    }

    class SelectImageCallback(private val activity: PersonalInfoActivity) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            // A null or empty result does nothing; with several items picked, only the first one's
            // real path is compressed.
            if (result != null && result.size > 0) {
                val pathList = ArrayList<String>()
                val path = result[0].realPath
                pathList.add(path)
                // With ignoreBy(100), Luban leaves images smaller than 100 KB uncompressed.
                Luban.with(activity).load(pathList).ignoreBy(100)
                    .filter(com.google.android.exoplayer2.source.ads.a.k)
                    .setRenameListener(com.google.android.exoplayer2.source.ads.a.l)
                    .setCompressListener(CompressCallback(activity))
                    .launch()
            }
        }

        override fun onCancel() {
        }
    }

    class CompressCallback(private val activity: PersonalInfoActivity) : OnCompressListener {
        override fun onSuccess(index: Int, file: File?) {
            file?.absolutePath
            // A null file starts no upload; otherwise its absolute path is handed to the view
            // model.
            file?.absolutePath?.let { activity.personalInfoViewModel.uploadAvatar(it) }
        }

        override fun onStart() {
        }

        /**
         * A compression failure shows a message and no upload starts.
         */
        override fun onError(index: Int, e: Throwable?) {
            ToastUtils.show("上传图片异常")
        }
    }

    class AvatarUrlHandler(private val activity: PersonalInfoActivity) : (String?) -> Unit {

        override fun invoke(url: String?) {
            // A null or empty URL keeps the previous avatar, so url is non-null past this check.
            if (TextUtils.isEmpty(url)) {
                ToastUtils.show("上传图片异常")
                return
            }
            activity.currentAvatar = url!!
            // CircleCrop draws the image as a circle.
            Glide.with(activity).load(activity.currentAvatar).apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(activity.viewBinding.avatarImage)
            // Both fields end up with the same URL.
            activity.avatarUrl = activity.currentAvatar
        }
    }

    class CityNameHandler(private val activity: PersonalInfoActivity) : (String) -> Unit {
        override fun invoke(it: String) {
            // Keeps the chosen region name in sync with the address text.
            activity.regionName = it
            activity.viewBinding.addressText.setText(it)
        }
    }


    class MineInfoHandler(private val activity: PersonalInfoActivity) : (PersonalInfoBean?) -> Unit {
        override fun invoke(personalInfo: PersonalInfoBean?) {
            // Only the avatar URL comes from the passed bean; the form fields below are filled
            // from the cached JSON instead.
            activity.avatarUrl = personalInfo?.avatar
            val gson = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(UserInfo::class.java)
            // With nothing stored, the default passed here is the empty string.
            val userInfoJson = XKeyValue.getString("user_info", "")
            val userInfo = gson.fromJson(userInfoJson)

            // If parsing yields null the form is left unchanged, but the pendingSave check below
            // still runs.
            if (userInfo != null) {
                val personalInfo = MinePersonalInfoBean(
                    userInfo.userId, userInfo.nick, userInfo.accountTel,
                    userInfo.registerCity, userInfo.avatar, userInfo.userIntroduce, userInfo.sex
                )
                // A stored avatar is loaded with the default icon as placeholder and error image;
                // with no avatar, the default icon itself is drawn.
                if (!TextUtils.isEmpty(personalInfo.avatar)) {
                    activity.currentAvatar = personalInfo.avatar!!
                    Glide.with(activity).load(activity.currentAvatar).apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .placeholder(R.drawable.mine_ic_avatar).error(R.drawable.mine_ic_avatar)
                        .into(activity.viewBinding.avatarImage)
                } else {
                    Glide.with(activity).load(R.drawable.mine_ic_avatar)
                        .apply(RequestOptions.bitmapTransform(CircleCrop())).into(activity.viewBinding.avatarImage)
                }

                activity.viewBinding.phoneEdit.setText(personalInfo.nick)
                activity.viewBinding.nameEdit.setText(personalInfo.userIntroduce)

                // For example, sex 2 checks only femaleRadio, while 0 or null matches neither code
                // and leaves both buttons unchecked.
                val sex = personalInfo.gender
                when {
                    sex == activity.maleSex -> {
                        activity.viewBinding.maleRadio.isChecked = true
                        activity.viewBinding.femaleRadio.isChecked = false
                    }
                    sex == activity.femaleSex -> {
                        activity.viewBinding.maleRadio.isChecked = false
                        activity.viewBinding.femaleRadio.isChecked = true
                    }
                    else -> {
                        activity.viewBinding.maleRadio.isChecked = false
                        activity.viewBinding.femaleRadio.isChecked = false
                    }
                }

                // An empty registerCity keeps the current regionName and address text.
                if (!TextUtils.isEmpty(personalInfo.registerCity)) {
                    activity.regionName = personalInfo.registerCity!!
                    activity.viewBinding.addressText.setText(activity.regionName)
                }
            }

            // After a successful save the refreshed user info closes the page
            if (activity.pendingSave) {
                ToastUtils.show("修改成功")
                activity.finish()
            }
        }
    }

    class SaveSuccessHandler(private val activity: PersonalInfoActivity) : (MinePersonalInfoBean?) -> Unit {
        override fun invoke(bean: MinePersonalInfoBean?) {
            // Set before the refresh request, so the MineInfoHandler call that follows sees true
            // and closes the page.
            activity.pendingSave = true
            activity.userInfoViewModel.getUserInfo(activity)
        }
    }
}
