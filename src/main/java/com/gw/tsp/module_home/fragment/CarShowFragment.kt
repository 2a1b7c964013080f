package com.gw.tsp.module_home.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_common.bean.ItemBean
import com.gw.tsp.lib_common.utli.GlideUtils
import com.gw.tsp.lib_common.utli.ScreenUtil

/**
 * One page of the home car pager: the tab's car (its picture, name and intro) shown at the content
 * height HomePageFragment measured (in dp), with the shared entries of page component 1 below it.
 * Tapping the picture or an entry opens its linkUrl when it names a route, for the tab's car.
 */
class CarShowFragment : Fragment() {

    companion object {
        fun newInstance(contentHeight: Int, item: ItemBean, items: ArrayList<ItemBean>?): CarShowFragment {
            return CarShowFragment().apply {
                arguments = Bundle().apply {
                    putInt("contentHeight", contentHeight)
                    putSerializable("item", item)
                    putSerializable("items", items)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = requireArguments()
        val item = args.getSerializable("item") as ItemBean?
        @Suppress("UNCHECKED_CAST")
        val items = args.getSerializable("items") as ArrayList<ItemBean>?
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val picture = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setOnClickListener { open(item?.linkUrl, item) }
        }
        val height = ScreenUtil.dip2px(args.getInt("contentHeight").toFloat())
        root.addView(FrameLayout(context).apply {
            addView(picture, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
            addView(TextView(context).apply {
                text = item?.name
                textSize = 22f
                setTextColor(Color.parseColor("#212121"))
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        GlideUtils.loadUrl(item?.bgUrl ?: item?.imageUrl, picture)
        item?.intro?.let {
            root.addView(TextView(context).apply {
                text = it
                setTextColor(Color.parseColor("#212121"))
            })
        }
        items?.forEach { entry ->
            root.addView(TextView(context).apply {
                text = entry.name
                setTextColor(Color.parseColor("#212121"))
                setOnClickListener { open(entry.linkUrl, item) }
            })
        }
        return root
    }

    /**
     * Opens a route with the tab car's extras, as the intro, gallery, test drive and order screens
     * read them. Only route paths are opened here; anything else is left to the page that shows it.
     */
    private fun open(linkUrl: String?, car: ItemBean?) {
        if (linkUrl != null && linkUrl.startsWith("/")) {
            val exData = car?.exData
            val param = exData?.carParam?.firstOrNull()
            ARouter.getInstance().build(linkUrl)
                .withInt("carType", exData?.carType ?: 0)
                .withString("carName", car?.name)
                .withInt("car_series_id", exData?.carSeriesId ?: 0)
                .withInt("has_model", exData?.hasModel ?: 0)
                .withString("vehicle_model", car?.name)
                .withString("car_intro", exData?.carIntroduce?.firstOrNull()?.linkUrl)
                .withString("car_config_details", param?.mintro ?: param?.sintro)
                .navigation()
        }
    }
}
