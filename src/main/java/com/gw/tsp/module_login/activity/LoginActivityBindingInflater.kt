/*
 * Builds the login screen's view binding by hand: it inflates the layout, finds each required
 * child by id, and passes them in constructor order to LoginActivityLoginBinding. The object is
 * itself a function from LayoutInflater to the binding, which is how LoginActivity hands it to
 * BaseActivity. Any missing view stops inflation with a NullPointerException naming the resource
 * id, so the layout must keep every id listed here.
 */
package com.gw.tsp.module_login.activity

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.gw.tsp.lib_common.widget.SeparatorPhoneEditView
import com.gw.tsp.module_login.R
import com.gw.tsp.module_login.databinding.LoginActivityLoginBinding
import com.gw.tsp.module_login.databinding.LoginItemPrivacyAgreementBinding

object LoginActivityBindingInflater : (LayoutInflater) -> LoginActivityLoginBinding {

    override fun invoke(inflater: LayoutInflater): LoginActivityLoginBinding {
        // A null parent with attachToRoot false returns the layout's own root view, unattached.
        val view = inflater.inflate(R.layout.login_activity_login, null, false)
        // i is reused for every lookup so that each error message names the id that failed.
        var i = R.id.edit_phone
        val editPhone = ViewBindings.findChildViewById<SeparatorPhoneEditView>(view, i)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
        i = R.id.item_privacy_agreement
        val itemPrivacyAgreementBinding =
            ViewBindings.findChildViewById<android.view.View>(view, i)?.let { itemView ->
                var _i = R.id.cb_privacy_agreement
                val cbPrivacyAgreement = ViewBindings.findChildViewById<android.widget.CheckBox>(itemView, _i)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(itemView.resources.getResourceName(_i)))
                _i = R.id.tv_privacy_agreement
                val tvPrivacyAgreement = ViewBindings.findChildViewById<android.widget.TextView>(itemView, _i)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(itemView.resources.getResourceName(_i)))
                // The row's root is cast to ConstraintLayout and passed both as the root and as
                // loginCheckBoxLayout. A row with a different root type fails here with
                // ClassCastException.
                val loginCheckBoxLayout = itemView as androidx.constraintlayout.widget.ConstraintLayout
                LoginItemPrivacyAgreementBinding(
                    loginCheckBoxLayout,
                    cbPrivacyAgreement,
                    tvPrivacyAgreement,
                    loginCheckBoxLayout
                )
            }
        // i still holds item_privacy_agreement at this point, so the message names the row itself.
        if (itemPrivacyAgreementBinding == null) {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
        }
        i = R.id.iv_back
        val ivBack = ViewBindings.findChildViewById<ImageView>(view, i)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
        i = R.id.iv_clear_phone
        val ivClearPhone = ViewBindings.findChildViewById<ImageView>(view, i)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
        i = R.id.iv_cz_logo
        val ivCzLogo = ViewBindings.findChildViewById<ImageView>(view, i)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
        i = R.id.iv_top_bg
        val ivTopBg = ViewBindings.findChildViewById<ImageView>(view, i)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
        i = R.id.tv_send_msg
        val tvSendMsg = ViewBindings.findChildViewById<TextView>(view, i)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
        i = R.id.tv_welcome
        val tvWelcome = ViewBindings.findChildViewById<TextView>(view, i)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
        i = R.id.view_phone
        val viewPhone = ViewBindings.findChildViewById<android.view.View>(view, i)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
        i = R.id.view_split_line
        val viewSplitLine = ViewBindings.findChildViewById<android.view.View>(view, i)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
        // Argument order must follow the binding constructor, and the cast requires the layout
        // root to be a ConstraintLayout.
        return LoginActivityLoginBinding(
            view as androidx.constraintlayout.widget.ConstraintLayout,
            editPhone,
            itemPrivacyAgreementBinding,
            ivBack,
            ivClearPhone,
            ivCzLogo,
            ivTopBg,
            tvSendMsg,
            tvWelcome,
            viewPhone,
            viewSplitLine
        )
    }
}
