/*
 * A navigation bar that inflates view_navigation into this ConstraintLayout and handles clicks on
 * its back icon and action button. The back icon finishes the activity found from the view's
 * context. The action button depends on tagStr, which callers set beforehand: "home" shows a
 * toast, and "social" posts a message on the XEventBus channel "refresh_home_list". setParameter
 * shows or hides the icon, back and title views.
 */
package com.gw.tsp.lib_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.gw.tsp.lib_common.R
import com.gw.tsp.lib_common.databinding.ViewNavigationBinding
import com.gw.tsp.lib_common.eventbus.XEventBus
import com.gw.tsp.lib_common.utli.findActivity
import com.gw.tsp.lib_common.utli.toVisibility
import com.hjq.toast.ToastUtils
import kotlin.jvm.JvmOverloads

/**
 * 自定义导航栏
 */
class NavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs), View.OnClickListener {

    /**
     * Chooses the action button's behaviour in onClick, and any value other than "home" or
     * "social" makes the button do nothing.
     */
    var tagStr: String = ""
    private lateinit var binding: ViewNavigationBinding

    init {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated with attachToRoot false and then added by hand, so the binding
        // wraps the inflated root and not this view.
        val view = inflater.inflate(R.layout.view_navigation, this, false)
        addView(view)
        binding = ViewNavigationBinding.bind(view)
        binding.ivBack.setOnClickListener(this)
        binding.btnHandle.setOnClickListener(this)
    }

    data class Parameter(
        var showIcon: Boolean = true,
        var showBack: Boolean = false,
        var showTitle: Boolean = true,
        var title: String = ""
    )//用于控制View显示的参数

    class ParameterBuilder {

    }

    fun setParameter(builder: ParameterBuilder) {
        // The views take a new Parameter's default values: icon and title shown, back hidden,
        // title text empty.
        val parameter = Parameter()
        binding.apply {
            ivIcon.visibility = parameter.showIcon.toVisibility()
            ivBack.visibility = parameter.showBack.toVisibility()
            tvTitle.visibility = parameter.showTitle.toVisibility()
            tvTitle.text = parameter.title
        }
    }


    override fun onClick(view: View?) {
        binding.apply {
            val id = view?.id
            if (id == ivBack.id) {
                // If no activity is found from the context, the safe call skips finish and the
                // click does nothing.
                val currentActivity = findActivity(context)
                currentActivity?.finish()
            } else if (id == btnHandle.id) {
                if (tagStr.equals("home")) {
                    ToastUtils.show("信息")
                } else if (tagStr.equals("social")) {
                    with(XEventBus) {
                        with<String>("refresh_home_list").postValue("发朋友圈")
                    }

                }

            }
        }

    }


}
