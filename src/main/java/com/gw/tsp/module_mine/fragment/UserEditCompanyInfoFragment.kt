/*
 * Collects a company's verification data (name, credit ID, authorization deadline and two uploaded
 * images) and mirrors it into an activity-scoped view model. Text watchers, the deadline callback
 * and the image upload callbacks each update one private field and then call syncCompanyInfo,
 * which pushes all five values at once, so after each change the shared model holds the latest
 * full set. Image picking goes through SelectImageAction. ImageUploadAction then previews the file
 * and starts an upload in the fragment-scoped UserCarsViewModel, whose LiveData is observed to
 * drive the uploading, success and failure states. The left slot (business license) is keyed by
 * type 4, and the right slot (power of attorney) by any other value, seen here as 7.
 */
package com.gw.tsp.module_mine.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.gw.tsp.lib_base.base.BaseFragment
import com.gw.tsp.lib_common.extension.gone
import com.gw.tsp.lib_common.extension.invisible
import com.gw.tsp.lib_common.extension.visible
import com.gw.tsp.lib_common.widget.UserNickNameFilter
import com.gw.tsp.lib_common.widget.UserNickNameTextWatch
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.module_home.fragment.MenuClickListener
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.databinding.MineFragmentUserBindingCarEditCompanyInfoBinding
import com.gw.tsp.module_mine.utils.SelectImageUtils
import com.gw.tsp.module_mine.viewmodel.EditCarInfoViewModel
import com.gw.tsp.module_mine.viewmodel.UserCarsViewModel

class UserEditCompanyInfoFragment :
    BaseFragment<MineFragmentUserBindingCarEditCompanyInfoBinding>(MineFragmentUserBindingCarEditCompanyInfoBinding::inflate) {
    override fun getPageName(): String =
        ""

    /**
     * Fragment-scoped. It performs the uploads and exposes the two upload LiveData streams
     * observed in onViewCreated.
     */
    private val carsViewModel: UserCarsViewModel by viewModels()
    /**
     * Obtained through activityViewModels, so it is shared with the host activity: the company
     * info set here outlives this fragment's view and is visible to other fragments of that
     * activity.
     */
    private val activityViewModel: EditCarInfoViewModel by activityViewModels()
    /**
     * True between showUploadingState and dismissLoading for the left (business license) slot, and
     * the same for the right slot below; dismissLoading uses it to stop only a ring that was
     * started.
     */
    private var leftUploading = false
    private var rightUploading = false

    /**
     * Server URLs of the uploaded images; null until a successful upload, and set to "" by
     * resetUploadImage.
     */
    private var businessLicenseUrl: String?=null
    private var powerAttorneyUrl: String?=null
    /**
     * Text of the two edits and the chosen deadline; null until first set, and sent to the
     * activity view model as they are.
     */
    private var companyName: String?=null
    private var creditId: String?=null
    private var deadline: String?=null
    /**
     * Assigned in onViewCreated; ImageUploadAction and resetUploadImage read them, so neither may
     * run before the view is created.
     */
    private lateinit var ivBusinessLicense: ImageView
    private lateinit var ivPowerAttorney: ImageView
    private lateinit var tvBusinessLicenseTitle: TextView
    private lateinit var tvPowerAttorneyTitle: TextView

    /**
     * Stops and hides the progress ring of each slot whose uploading flag is set, then clears that
     * flag; the status text and icon are not touched, so a success or failure result stays shown.
     */
    override fun dismissLoading() {
        if (leftUploading) {
            leftUploading = false
            viewBinding.itemCompanyInfoPic.itemLeft.circularRing.stop()
            viewBinding.itemCompanyInfoPic.itemLeft.circularRing.gone()
        }
        if (rightUploading) {
            rightUploading = false
            viewBinding.itemCompanyInfoPic.itemRight.circularRing.stop()
            viewBinding.itemCompanyInfoPic.itemRight.circularRing.gone()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.tvDownloadAuthorizeTemplate.setOnClickListener(MenuClickListener.powerAttorney)

        val firstEdit = viewBinding.editCompanyName
        // Two watchers sit on this field. The first is given a pattern of CJK ideographs (U+4E00
        // to U+9FA5), Latin letters and digits, from 0 to 50 characters; the second records the
        // text.
        firstEdit.addTextChangedListener(
            UserNickNameTextWatch(
                firstEdit,
                "^[\\u4E00-\\u9FA5A-Za-z0-9]{0,50}$" //最多50位
            )
        )
        // UserNickNameFilter gets the same limit of 50 as the pattern above.
        viewBinding.editCompanyName.filters =
            arrayOf(UserNickNameFilter(50))
        firstEdit.addTextChangedListener (object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}

            // Runs after every edit, so each keystroke resends all five values to the shared
            // model.
            override fun afterTextChanged(s: Editable?) {
                companyName = s.toString()
                syncCompanyInfo()
            }
        })

        val secondEdit = viewBinding.editCreditId
        secondEdit.addTextChangedListener (object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}

            // Same pattern as the company name, but creditId has no pattern or length filter of
            // its own here, so it is stored as typed.
            override fun afterTextChanged(s: Editable?) {
                creditId = s.toString()
                syncCompanyInfo()
            }
        })

        // Each control gets its own code counted from DEFAULT_TYPE (0 to 4), so one listener class
        // can tell apart the deadline picker, the two clear buttons and the two image slots.
        viewBinding.tvChoiceAuthorizeDeadline.setOnClickListener(UserEditCompanyInfoClickListener(this, DEFAULT_TYPE))

        viewBinding.itemCompanyInfoPic.itemLeft.ivClear
            .setOnClickListener(UserEditCompanyInfoClickListener(this, DEFAULT_TYPE+1))
        viewBinding.itemCompanyInfoPic.itemRight.ivClear
            .setOnClickListener(UserEditCompanyInfoClickListener(this, DEFAULT_TYPE+2))
        // Both slots come from one shared item layout; the titles and placeholders below make the
        // left item the business license and the right the power of attorney.
        ivBusinessLicense = viewBinding.itemCompanyInfoPic.itemLeft.ivPic
        ivPowerAttorney = viewBinding.itemCompanyInfoPic.itemRight.ivPic
        tvBusinessLicenseTitle = viewBinding.itemCompanyInfoPic.itemLeft.tvImgTitle
        tvPowerAttorneyTitle = viewBinding.itemCompanyInfoPic.itemRight.tvImgTitle

        tvBusinessLicenseTitle.text = getString(R.string.mine_biz_license)
        tvPowerAttorneyTitle.text = getString(R.string.mine_authorize_paper)

        ivBusinessLicense.setImageResource(R.drawable.mine_ic_company_business_license)
        ivPowerAttorney.setImageResource(R.drawable.mine_ic_company_power_of_attorney)

        ivBusinessLicense.setOnClickListener(UserEditCompanyInfoClickListener(this, DEFAULT_TYPE+3))
        ivPowerAttorney.setOnClickListener(UserEditCompanyInfoClickListener(this, DEFAULT_TYPE+4))

        // Observer codes 0 and 1 separate the business license and power of attorney streams;
        // binding to viewLifecycleOwner stops delivery once the view is destroyed, so callbacks
        // don't arrive after the binding is gone.
        carsViewModel.upLoadBusinessLicenseLiveData
            .observe(viewLifecycleOwner, UserEditCompanyInfoObserver(this, DEFAULT_TYPE))
        carsViewModel.upLoadPowerAttorneyLiveData
            .observe(viewLifecycleOwner, UserEditCompanyInfoObserver(this, DEFAULT_TYPE+1))
    }

    /**
     * Callback for the deadline picker. The label shows exactly the chosen text, while the stored
     * deadline may differ: the long-term choice shows that word but stores 2099-01-01.
     */
    internal class DeadlineSelectedAction (private val fragment: UserEditCompanyInfoFragment) : (String) -> Unit {
        override fun invoke(deadline: String) {
            fragment.viewBinding.tvChoiceAuthorizeDeadline.text = deadline
            //长期有效时提交固定的远期日期
            fragment.deadline = if (deadline == "长期") "2099-01-01" else deadline
            fragment.syncCompanyInfo()
        }
    }

    /**
     * Does nothing if the fragment is no longer attached to an activity. Otherwise it hands the
     * slot's type on to ImageUploadAction, and the fragment's lifecycleScope ties the
     * select-and-compress work to the fragment's lifecycle.
     */
    internal class SelectImageAction(private val fragment: UserEditCompanyInfoFragment,
                                    private val uploadImageType: Int) : () -> Unit {
        override fun invoke() {
            fragment.activity?.let {
                SelectImageUtils.selectAndCompressImage(
                    it,
                    ImageUploadAction(uploadImageType, fragment),
                    fragment.lifecycleScope
                )
            }
        }
    }

    /**
     * Previews the local file in its slot right away, before the upload finishes, then starts the
     * upload with the same type. Type 4 selects the business license slot; any other value, for
     * example 7, selects the power of attorney slot.
     */
    internal class ImageUploadAction(private val uploadImageType: Int,
                                    private val fragment: UserEditCompanyInfoFragment) : (String) -> Unit {
        override fun invoke(imagePath: String) {
            if (uploadImageType == 4) {
                Glide.with(fragment).load(imagePath).into(fragment.ivBusinessLicense)
                fragment.carsViewModel.upLoadBusinessLicenseImage(imagePath, uploadImageType)
            } else {
                Glide.with(fragment).load(imagePath).into(fragment.ivPowerAttorney)
                fragment.carsViewModel.upLoadPowerAttorneyImage(imagePath, uploadImageType)
            }
        }
    }

    internal object PermissionDeniedAction : (List<String>?)-> Unit {
        override fun invoke(deniedList: List<String>?) {
            deniedList.toString()
        }
    }

     /**
      * Returns one slot to its empty look: placeholder image and select icon, title shown, and
      * status, ring and clear button hidden. The URL becomes "" rather than null, and
      * syncCompanyInfo passes that on to the shared model. Type 4 is the left slot, anything else
      * the right.
      */
     fun resetUploadImage(uploadImageType: Int) {
        if (uploadImageType == 4) {
            //变量图片数据重置
            businessLicenseUrl = ""
            ivBusinessLicense.setImageResource(R.drawable.mine_ic_company_business_license)
            viewBinding.itemCompanyInfoPic.itemLeft.ivUploadStatus
                .setImageResource(R.drawable.mine_ic_binding_car_img_select)
            viewBinding.itemCompanyInfoPic.itemLeft.tvImgTitle.visible()
            viewBinding.itemCompanyInfoPic.itemLeft.tvUploadStatus.gone()
            viewBinding.itemCompanyInfoPic.itemLeft.circularRing.gone()
            viewBinding.itemCompanyInfoPic.itemLeft.circularRing.stop()
            viewBinding.itemCompanyInfoPic.itemLeft.ivClear.gone()
        } else {
            powerAttorneyUrl = ""
            ivPowerAttorney.setImageResource(R.drawable.mine_ic_company_power_of_attorney)
            viewBinding.itemCompanyInfoPic.itemRight.ivUploadStatus
                .setImageResource(R.drawable.mine_ic_binding_car_img_select)
            viewBinding.itemCompanyInfoPic.itemRight.tvImgTitle.visible()
            viewBinding.itemCompanyInfoPic.itemRight.tvUploadStatus.gone()
            viewBinding.itemCompanyInfoPic.itemRight.circularRing.gone()
            viewBinding.itemCompanyInfoPic.itemRight.circularRing.stop()
            viewBinding.itemCompanyInfoPic.itemRight.ivClear.gone()
        }
        syncCompanyInfo()
    }

    /**
     * The uploading, uploaded and failed callbacks for the business license all pass type 4, so
     * they drive the left slot.
     */
    internal class BusinessLicenseUploadingAction(private val fragment: UserEditCompanyInfoFragment) : () -> Unit {
        override fun invoke() {
            showUploadingState(fragment, 4)
        }
    }

    internal class BusinessLicenseUploadedAction(private val fragment: UserEditCompanyInfoFragment) : (String?) -> Unit {
        override fun invoke(imagePath: String?) {
            // The let block ends in a Unit-returning call, so the elvis branch runs only when
            // imagePath is null; a null path shows failure and keeps any earlier URL.
            imagePath?.let {
                fragment.businessLicenseUrl = imagePath
                fragment.syncCompanyInfo()
                setUploadResult(fragment, true, 4)
            } ?: setUploadResult(fragment, false, 4)
        }
    }

    /**
     * Shows failure without clearing businessLicenseUrl, so a URL from an earlier successful
     * upload still reaches the shared model.
     */
    internal class BusinessLicenseFailedAction(private val fragment: UserEditCompanyInfoFragment) : (ApiResult.Error) -> Unit {
        override fun invoke(result: ApiResult.Error) {
            setUploadResult(fragment, false, 4)
        }
    }

    /**
     * The power of attorney callbacks pass 7, which every type check here sends to the right slot,
     * because only 4 means left.
     */
    internal class PowerAttorneyUploadingAction(private val fragment: UserEditCompanyInfoFragment) : () -> Unit {
        override fun invoke() {
            showUploadingState(fragment, 7)
        }
    }

    internal class PowerAttorneyUploadedAction(private val fragment: UserEditCompanyInfoFragment) : (String?) -> Unit {
        override fun invoke(imagePath: String?) {
            imagePath?.let {
                fragment.powerAttorneyUrl = imagePath
                fragment.syncCompanyInfo()
                setUploadResult(fragment, true, 7)
            } ?: setUploadResult(fragment, false, 7)
        }
    }

    internal class PowerAttorneyFailedAction(private val fragment: UserEditCompanyInfoFragment) : (ApiResult.Error) -> Unit {
        override fun invoke(result: ApiResult.Error) {
            setUploadResult(fragment, false, 7)
        }
    }

    /**
     * Sends all five fields on each call, nulls included, so every call carries the whole current
     * state and not only the field that changed.
     */
    private fun syncCompanyInfo() {
        activityViewModel.setCompanyInfo(
            businessLicenseUrl, powerAttorneyUrl,
            companyName, creditId,
            deadline
        )
    }

    companion object {
        /**
         * Base of the click-listener codes 0 to 4 and the observer codes 0 to 1 used in
         * onViewCreated.
         */
        const val DEFAULT_TYPE = 0
        /**
         * Puts one slot into its uploading look. It sets the flag that dismissLoading checks,
         * makes the title invisible (keeping its space) under the loading text, starts the ring
         * and shows the clear button.
         */
        private fun showUploadingState(fragment: UserEditCompanyInfoFragment, uploadImageType: Int) {
            if (uploadImageType == 4) {
                fragment.leftUploading = true
                fragment.viewBinding.itemCompanyInfoPic.itemLeft.tvUploadStatus.visible()
                fragment.viewBinding.itemCompanyInfoPic.itemLeft.tvImgTitle.invisible()
                fragment.viewBinding.itemCompanyInfoPic.itemLeft.circularRing.visible()
                fragment.viewBinding.itemCompanyInfoPic.itemLeft.circularRing.start()
                fragment.viewBinding.itemCompanyInfoPic.itemLeft.tvUploadStatus
                    .text = fragment.getString(R.string.mine_upload_loading)
                fragment.viewBinding.itemCompanyInfoPic.itemLeft.ivClear.visible()

            } else {
                fragment.rightUploading = true
                fragment.viewBinding.itemCompanyInfoPic.itemRight.tvUploadStatus.visible()
                fragment.viewBinding.itemCompanyInfoPic.itemRight.tvImgTitle.invisible()
                fragment.viewBinding.itemCompanyInfoPic.itemRight.circularRing.visible()
                fragment.viewBinding.itemCompanyInfoPic.itemRight.circularRing.start()
                fragment.viewBinding.itemCompanyInfoPic.itemRight.tvUploadStatus
                    .text = fragment.getString(R.string.mine_upload_loading)
                fragment.viewBinding.itemCompanyInfoPic.itemRight.ivClear.visible()
            }
        }

        /**
         * Changes only the status text and icon. The ring keeps running, and the uploading flag
         * stays set, until dismissLoading or resetUploadImage stops the ring.
         */
        private fun setUploadResult(fragment: UserEditCompanyInfoFragment, isSuccess: Boolean,
                                    uploadImageType: Int) {
            if(uploadImageType == 4) {
                if (isSuccess) {
                    fragment.viewBinding.itemCompanyInfoPic.itemLeft.tvUploadStatus
                        .text = fragment.getString(R.string.mine_upload_success)
                    fragment.viewBinding.itemCompanyInfoPic.itemLeft.ivUploadStatus
                        .setImageResource(R.drawable.mine_ic_binding_car_img_upload_success)
                } else {
                    fragment.viewBinding.itemCompanyInfoPic.itemLeft.tvUploadStatus
                        .text = fragment.getString(R.string.mine_upload_failed)
                    fragment.viewBinding.itemCompanyInfoPic.itemLeft.ivUploadStatus
                        .setImageResource(R.drawable.mine_ic_binding_car_img_upload_fail)
                }
            } else {
                if (isSuccess) {
                    fragment.viewBinding.itemCompanyInfoPic.itemRight.tvUploadStatus
                        .text = fragment.getString(R.string.mine_upload_success)
                    fragment.viewBinding.itemCompanyInfoPic.itemRight.ivUploadStatus
                        .setImageResource(R.drawable.mine_ic_binding_car_img_upload_success)
                } else {
                    fragment.viewBinding.itemCompanyInfoPic.itemRight.tvUploadStatus
                        .text = fragment.getString(R.string.mine_upload_failed)
                    fragment.viewBinding.itemCompanyInfoPic.itemRight.ivUploadStatus
                        .setImageResource(R.drawable.mine_ic_binding_car_img_upload_fail)
                }
            }
        }
    }

}
