/*
 * Shows a swipeable gallery of car images passed in through intent extras, with a caption for the
 * current page and buttons that lead to test-drive and ordering screens. The companion new()
 * builds the ARouter route with the extras that onCreate reads. onCreate attaches a private
 * ImageAdapter, which inflates one page per image and loads its url with Glide. The page-change
 * listener and the initial setup both take the caption from the name of the image at the shown
 * position. onResume stores the login flag in isLoggedIn, and onClick uses it to pick either the
 * target page or the login route.
 */
package com.gw.tsp.module_home.activity

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_common.extension.invisible
import com.gw.tsp.lib_common.extension.visible
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.module_home.R
import com.gw.tsp.module_home.bean.CarImageInfo
import com.gw.tsp.module_home.databinding.HomeActivityImagepagerBinding
import com.gw.tsp.module_home.widget.ScaleImageView
import com.gyf.immersionbar.ImmersionBar
import java.io.Serializable

@Route(path = "/home/ImagePagerActivity")
class ImagePagerActivity : BaseActivity<HomeActivityImagepagerBinding>(HomeActivityImagepagerBinding::inflate) , View.OnClickListener {
    /**
     * Filled from the carName extra and sent as vehicle_model to OrderNowPage.
     */
    var vehicleModel:String=""
    var viewPager: ViewPager? = null
    private var carImages: ArrayList<CarImageInfo>? = null
    /**
     * Index of the first page shown, taken from the showPosition extra, with 0 as the default.
     */
    private var showPosition = 0
    private var carImageType = 1//1为外观图片，其他为内饰图片
    /**
     * Taken from car_series_id, with 0 as the default, and forwarded to both target pages.
     */
    private var carSeriesId = 0
    private var titleText="" //头部的图片文字描述
    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏，不写默认透明色
            .statusBarDarkFont(false)  //状态栏字体为亮色
            .statusBarColor(R.color.color_212121)
            .init()
    }

    /**
     * An exception thrown anywhere during touch dispatch is printed and the event is reported as
     * not handled, instead of ending the activity.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewPager = viewBinding.pager
        viewBinding.tvDrive.setOnClickListener(this)
        viewBinding.tvOrder.setOnClickListener(this)
        viewBinding.llBack.setOnClickListener {
            finish()
        }
        //未登录时隐藏试驾和订购按钮
        if (!XKeyValue.getBoolean("isLogin", false)){
            viewBinding.tvDrive.invisible()
            viewBinding.tvOrder.invisible()
        }else{
            viewBinding.tvDrive.visible()
            viewBinding.tvOrder.visible()
        }
        intent.extras?.let {
            //获取图片所属的车辆类别
            it.getInt("carType")
            //获取当前车辆的图片集合
            carImages = it.getParcelableArrayList("imageList")
            //当前展示的position
            showPosition = it.getInt("showPosition", 0)
            carImageType = it.getInt("carImageType", 1)

            carSeriesId=it.getInt("car_series_id", 0)

            it.getInt("has_model", 0)
            vehicleModel=it.getString("carName", "")
        }
        // A carImageType of 1 gives the exterior title, and any other value gives the interior
        // title.
        titleText=if (carImageType==1) "外观" else "内饰"
        viewBinding.tvDirName.text=titleText
        viewBinding.tvOrder.text = resources.getString(R.string.home_order_now)
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // getOrNull and the elvis give an empty caption when the list is null, the position is
            // out of range or the name is null.
            override fun onPageSelected(position: Int) {
                viewBinding.tvDescribe.text = carImages?.getOrNull(position)?.name?:""
            }

        })
        val adapter = ImageAdapter(this)
        // The list is handed to the adapter before the adapter is attached, so the first getCount
        // already covers every image.
        carImages?.let {
            adapter.imageList = it
        }
        viewPager?.adapter = adapter

        viewPager?.run {
            // This runs after the adapter is attached, so the position applies to the populated
            // pager.
            currentItem = showPosition
        }
        // The caption is set directly because onPageSelected does not fire when the requested page
        // is already current, for example when showPosition is 0.
        viewBinding.tvDescribe.text = carImages?.getOrNull(showPosition)?.name?:""
    }
    /**
     * Stays false until the first onResume; refreshing it on each resume lets a return from the
     * login route change what the buttons do.
     */
    var isLoggedIn=false

    override fun onResume() {
        super.onResume()
        isLoggedIn= XKeyValue.getBoolean("isLogin", false)
    }
    companion object {
        /**
         * Opens the pager on showPosition of imageList; the extras are the keys onCreate reads.
         */
        fun new(carType: Int, showPosition: Int, imageList: ArrayList<CarImageInfo>, carImageType: Int,
                carSeriesId: Int, hasModel: Int, carName: String) {
            ARouter.getInstance().build("/home/ImagePagerActivity")
                .withInt("carType", carType)
                .withInt("showPosition", showPosition)
                .withParcelableArrayList("imageList", imageList)
                .withInt("carImageType", carImageType)
                .withInt("car_series_id", carSeriesId)
                .withInt("has_model", hasModel)
                .withString("carName", carName)
                .navigation()
        }
    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_drive->{
                if (isLoggedIn) {
                    // Test drive sends a fixed string resource as vehicle_model, while ordering
                    // sends vehicleModel.
                    ARouter.getInstance().build("/home/TestDrivePage").withInt("car_series_id", carSeriesId).withString("vehicle_model",resources.getString(R.string.home_select)).navigation()
                }else{
                    ARouter.getInstance().build("/login/LoginActivity").navigation()
                }
            }
            R.id.tv_order->{
                if (isLoggedIn) {
                    ARouter.getInstance().build("/home/OrderNowPage").withInt("car_series_id", carSeriesId).withString("vehicle_model",vehicleModel).navigation()
                }else{
                    ARouter.getInstance().build("/login/LoginActivity").navigation()
                }
            }
        }
    }


    /**
     * Each page object is its inflated layout view, so isViewFromObject compares the view with
     * itself and destroyItem removes that same view.
     */
    private class ImageAdapter(val context: Context) : PagerAdapter() {
        private var inflater: LayoutInflater = LayoutInflater.from(context)
        var imageList: MutableList<CarImageInfo>? = ArrayList()

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return imageList?.size ?: 0
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageLayout = inflater.inflate(R.layout.home_item_pager_image, container, false)
            if (imageLayout != null) {
                // The cast throws if the view with id image is not a ScaleImageView.
                val imageView = imageLayout.findViewById<View>(R.id.image) as ScaleImageView
                // position is always below getCount, which reads this same list, so the index is
                // in range.
                val url=imageList!![position].url
                // DiskCacheStrategy.ALL keeps both the original and the transformed image on disk,
                // so paging back reloads from cache.
                Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView)
                container.addView(imageLayout, 0)
            }
            return imageLayout
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        /**
         * No adapter state is saved, so after recreation the pages are rebuilt from imageList.
         */
        override fun saveState(): Parcelable? {
            return null
        }

        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
    }

    /**
     * Being Serializable, a width and height pair can be put into a Bundle or Intent extra.
     */
    class ImageSize(var width: Int, var height: Int) : Serializable


}
