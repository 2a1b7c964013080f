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
 * Tapping the picture or an entry opens its linkUrl when it names a route.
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
            setOnClickListener { open(item?.linkUrl) }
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
                setOnClickListener { open(entry.linkUrl) }
            })
        }
        return root
    }

    private fun open(linkUrl: String?) {
        // Only route paths are opened here; anything else is left to the page that shows it.
        if (linkUrl != null && linkUrl.startsWith("/")) {
            ARouter.getInstance().build(linkUrl).navigation()
        }
    }
}
