/*
 * Lets the user edit a car's plate colour, plate number, VIN, plate province and two photos, and
 * pushes every change at once into an activity-shared EditCarInfoViewModel through saveCarInfo.
 * onViewCreated wires the colour list, two text watchers and click listeners, then observes two
 * upload LiveData streams from the fragment-scoped UserCarsViewModel. Photo slots are routed by an
 * integer type: 8 is the left driving-license slot and any other value the right invoice slot.
 * Helper classes in this package call back into its public fields and methods, so
 * showUploadingState, updateUploadStatus, resetUploadImage and saveCarInfo are the steps they
 * drive for each upload.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.gw.tsp.lib_base.base.BaseFragment
import com.gw.tsp.lib_common.extension.gone
import com.gw.tsp.lib_common.extension.invisible
import com.gw.tsp.lib_common.extension.visible
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.adapter.LicensePlateColorAdapter
import com.gw.tsp.module_mine.databinding.MineFragmentUserBindingCarEditCarInfoBinding
import com.gw.tsp.module_mine.dialog.LicensePlateProvinceDialog
import com.gw.tsp.module_mine.viewmodel.EditCarInfoViewModel
import com.gw.tsp.module_mine.viewmodel.UserCarsViewModel

class UserEditCarInfoFragment : BaseFragment<MineFragmentUserBindingCarEditCarInfoBinding>(MineFragmentUserBindingCarEditCarInfoBinding::inflate) {
    var colorAdapter: LicensePlateColorAdapter? = null

    /**
     * Starts as an empty string while buyCarInvoiceUrl starts null; saveCarInfo sends both
     * unchanged until an upload succeeds or resetUploadImage sets them to an empty string.
     */
    var drivingLicenseUrl: String? = ""
    var buyCarInvoiceUrl: String? = null

    var licensePlateNum: String? = null //车牌号码
    var carVin: String? = null //车架号码
    /**
     * Stays -1 until a colour is tapped, and saveCarInfo sends -1 until then.
     */
    var plateColorType: Int = -1 //车牌颜色

    /**
     * Bound in onViewCreated; resetUploadImage reads ivDrivingLicense and ivBuyCarInvoice, so
     * calling it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var ivDrivingLicense: ImageView
    lateinit var ivBuyCarInvoice: ImageView
    lateinit var tvDrivingLicenseTitle: TextView
    lateinit var tvBuyCarInvoiceTitle: TextView

    /**
     * Set by showUploadingState and cleared only by dismissLoading, which stops a slot's ring only
     * when its flag is true.
     */
    var isLeftUploading = false //是否正在上传左边图片
    var isRightUploading = false //是否正在上传右边图片

    var provinceDialog: LicensePlateProvinceDialog? = null

    /**
     * Default province that saveCarInfo sends until ProvinceSelectionListener replaces it.
     */
    var province = "京"

    /**
     * Order must match the position mapping in onItemClick: index 0 gives code 1, and index 3
     * gives code 0.
     */
    var plateColors = arrayListOf("绿", "黄", "蓝", "其他")

    // Fragment-scoped ViewModel
    val carsViewModel: UserCarsViewModel by viewModels()

    // Shared ViewModel with the Activity
    val editCarInfoViewModel: EditCarInfoViewModel by activityViewModels()

    override fun getPageName(): String {
        return ""
    }

    /**
     * Closes a province dialog that is still showing so it does not outlive the fragment; the null
     * check comes first because the field is nullable.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (provinceDialog != null && provinceDialog!!.isShowing) {
            provinceDialog?.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A horizontal layout puts the colour labels in a single row.
        viewBinding.rvLicensePlateColor.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        colorAdapter = LicensePlateColorAdapter()
        viewBinding.rvLicensePlateColor.adapter = colorAdapter
        colorAdapter?.onItemClickListener =
            object : LicensePlateColorAdapter.OnItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    colorAdapter?.selectedPosition = position
                    colorAdapter?.notifyDataSetChanged()
                    // Position to code: 0 → 1, 1 → 2, 2 → 3, 3 (其他) → 0; any other position gives -1.
                    plateColorType = when (position) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        3 -> 0
                        else -> {
                            -1
                        }
                    }
                    // Saves right after the mapping; for example, tapping position 2 sends
                    // plateColorType 3.
                    saveCarInfo()
                }
            }
        colorAdapter?.addAll(plateColors)

        viewBinding.editCarVin.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                // Each edit replaces carVin with the full current text and resaves all fields; an
                // emptied field gives an empty string.
                override fun afterTextChanged(s: Editable?) {
                    val result = s.toString()
                    carVin = result
                    saveCarInfo()
                }
            },
        )

        viewBinding.editLicensePlateNum.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The watcher removes itself before setText, because setText would call
                    // afterTextChanged again and recurse without end; it is added back afterwards.
                    viewBinding.editLicensePlateNum.removeTextChangedListener(this)
                    val input = viewBinding.editLicensePlateNum.text.toString()
                    val output = input.uppercase()

                    viewBinding.editLicensePlateNum.setText(output)
                    // setText moves the cursor, so it is put back at the end of the upper-cased
                    // text; for example, typing a1b leaves A1B with the cursor at 3.
                    viewBinding.editLicensePlateNum.setSelection(output.length)

                    viewBinding.editLicensePlateNum.addTextChangedListener(this)
                    licensePlateNum = output
                    saveCarInfo()
                }
            },
        )

        // The province label, clear buttons and picture views share one listener class, told apart
        // only by the integer passed with the fragment.
        viewBinding.tvProvince.setOnClickListener(
            UserEditCarInfoClickListener(
                this,
                4,
            ),
        )

        // Caches the slot views in the lateinit fields and sets their default pictures and titles
        // before any upload.
        ivDrivingLicense = viewBinding.itemCarInfoPic.itemLeft.ivPic
        ivBuyCarInvoice = viewBinding.itemCarInfoPic.itemRight.ivPic
        tvDrivingLicenseTitle = viewBinding.itemCarInfoPic.itemLeft.tvImgTitle
        tvBuyCarInvoiceTitle = viewBinding.itemCarInfoPic.itemRight.tvImgTitle
        ivDrivingLicense.setImageResource(R.drawable.mine_ic_driving_license)
        ivBuyCarInvoice.setImageResource(R.drawable.mine_ic_buy_car_invoice)
        tvDrivingLicenseTitle.text =
            getString(R.string.mine_drive_license)
        tvBuyCarInvoiceTitle.text =
            getString(R.string.mine_buy_car_invoice)
        viewBinding.itemCarInfoPic.itemLeft.ivClear.setOnClickListener(
            UserEditCarInfoClickListener(
                this,
                0,
            ),
        )
        viewBinding.itemCarInfoPic.itemRight.ivClear.setOnClickListener(
            UserEditCarInfoClickListener(
                this,
                1,
            ),
        )
        ivDrivingLicense.setOnClickListener(
            UserEditCarInfoClickListener(
                this,
                2,
            ),
        )
        ivBuyCarInvoice.setOnClickListener(
            UserEditCarInfoClickListener(
                this,
                3,
            ),
        )

        // Observe the driving license upload result
        carsViewModel.upLoadDriveLicenseLiveData.observe(viewLifecycleOwner, UserEditCarInfoObserver(this, 0))

        // Observe the buy car invoice upload result
        carsViewModel.upLoadBuyCarInvoiceLiveData.observe(viewLifecycleOwner, UserEditCarInfoObserver(this, 1))
    }

    /**
     * Stops and hides the ring only for a slot whose flag is set, then clears that flag; a second
     * call changes nothing.
     */
    override fun dismissLoading() {
        if (isLeftUploading) {
            isLeftUploading = false
            viewBinding.itemCarInfoPic.itemLeft.circularRing.stop()
            viewBinding.itemCarInfoPic.itemLeft.circularRing.gone()
        }
        if (isRightUploading) {
            isRightUploading = false
            viewBinding.itemCarInfoPic.itemRight.circularRing.stop()
            viewBinding.itemCarInfoPic.itemRight.circularRing.gone()
        }
    }

    // Picture type 8 is the driving license (left), any other the buy car invoice (right)
    fun resetUploadImage(pictureType: Int) {
        // Restores the slot's placeholder picture and select icon, shows the title, hides the
        // status, ring and clear button, and blanks its URL; the uploading flag is not cleared
        // here.
        if (pictureType == 8) {
            drivingLicenseUrl = ""
            ivDrivingLicense.setImageResource(R.drawable.mine_ic_driving_license)
            viewBinding.itemCarInfoPic.itemLeft.ivUploadStatus.setImageResource(
                R.drawable.mine_ic_binding_car_img_select,
            )
            viewBinding.itemCarInfoPic.itemLeft.tvImgTitle.visible()
            viewBinding.itemCarInfoPic.itemLeft.tvUploadStatus.gone()
            viewBinding.itemCarInfoPic.itemLeft.circularRing.gone()
            viewBinding.itemCarInfoPic.itemLeft.circularRing.stop()
            viewBinding.itemCarInfoPic.itemLeft.ivClear.gone()
        } else {
            buyCarInvoiceUrl = ""
            ivBuyCarInvoice.setImageResource(R.drawable.mine_ic_buy_car_invoice)
            viewBinding.itemCarInfoPic.itemRight.ivUploadStatus.setImageResource(
                R.drawable.mine_ic_binding_car_img_select,
            )
            viewBinding.itemCarInfoPic.itemRight.tvImgTitle.visible()
            viewBinding.itemCarInfoPic.itemRight.tvUploadStatus.gone()
            viewBinding.itemCarInfoPic.itemRight.circularRing.gone()
            viewBinding.itemCarInfoPic.itemRight.circularRing.stop()
            viewBinding.itemCarInfoPic.itemRight.ivClear.gone()
        }
        // Saves afterwards so the shared view model receives the emptied URL.
        saveCarInfo()
    }

    /**
     * Marks a slot as uploading, swaps its title for a loading status, starts its ring and shows
     * the clear button; type 9 and any other value that is not 8 use the right slot.
     */
    fun showUploadingState(uploadImageType: Int) {
        if (uploadImageType == 8) {
            isLeftUploading = true
            viewBinding.itemCarInfoPic.itemLeft.tvUploadStatus.visible()
            viewBinding.itemCarInfoPic.itemLeft.tvImgTitle.invisible()
            viewBinding.itemCarInfoPic.itemLeft.circularRing.visible()
            viewBinding.itemCarInfoPic.itemLeft.circularRing.start()
            viewBinding.itemCarInfoPic.itemLeft.tvUploadStatus.text =
                getString(R.string.mine_upload_loading)
            viewBinding.itemCarInfoPic.itemLeft.ivClear.visible()
        } else {
            isRightUploading = true
            viewBinding.itemCarInfoPic.itemRight.tvUploadStatus.visible()
            viewBinding.itemCarInfoPic.itemRight.tvImgTitle.invisible()
            viewBinding.itemCarInfoPic.itemRight.circularRing.visible()
            viewBinding.itemCarInfoPic.itemRight.circularRing.start()
            viewBinding.itemCarInfoPic.itemRight.tvUploadStatus.text =
                getString(R.string.mine_upload_loading)
            viewBinding.itemCarInfoPic.itemRight.ivClear.visible()
        }
    }

    /**
     * Changes only the status text and icon of one slot; the ring and the uploading flag stay as
     * they are until dismissLoading.
     */
    fun updateUploadStatus(
        isSuccess: Boolean,
        uploadImageType: Int,
    ) {
        if (uploadImageType == 8) {
            if (isSuccess) {
                viewBinding.itemCarInfoPic.itemLeft.tvUploadStatus.text = getString(R.string.mine_upload_success)
                viewBinding.itemCarInfoPic.itemLeft.ivUploadStatus.setImageResource(R.drawable.mine_ic_binding_car_img_upload_success)
            } else {
                viewBinding.itemCarInfoPic.itemLeft.tvUploadStatus.text = getString(R.string.mine_upload_failed)
                viewBinding.itemCarInfoPic.itemLeft.ivUploadStatus.setImageResource(R.drawable.mine_ic_binding_car_img_upload_fail)
            }
        } else {
            if (isSuccess) {
                viewBinding.itemCarInfoPic.itemRight.tvUploadStatus.text = getString(R.string.mine_upload_success)
                viewBinding.itemCarInfoPic.itemRight.ivUploadStatus.setImageResource(R.drawable.mine_ic_binding_car_img_upload_success)
            } else {
                viewBinding.itemCarInfoPic.itemRight.tvUploadStatus.text = getString(R.string.mine_upload_failed)
                viewBinding.itemCarInfoPic.itemRight.ivUploadStatus.setImageResource(R.drawable.mine_ic_binding_car_img_upload_fail)
            }
        }
    }

    /**
     * Sends all six values in this fixed order on every call, so each edit replaces the whole
     * snapshot in the activity-shared view model rather than a single field.
     */
    fun saveCarInfo() {
        editCarInfoViewModel.setUserCarInfo(
            drivingLicenseUrl,
            buyCarInvoiceUrl,
            licensePlateNum,
            carVin,
            plateColorType,
            province,
        )
    }
}
