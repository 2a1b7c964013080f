/*
 * Renders the first release note of an OTA version detail result in the activity's WebView. As an
 * object of type (OTAVersionDetailResult?) -> Unit it can be handed to ActivityResultObserver. A
 * null result, an empty releaseNotes list or a null versionNote leaves the page untouched.
 * versionNote is loaded as a URL, and when the page finishes loading a script sets the margin of
 * its .ql-container element.
 */
package com.gw.tsp.module_mine.activity

import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gw.tsp.lib_common.extension.dpToPx
import com.gw.tsp.module_mine.bean.OTAVersionDetailResult
import com.gw.tsp.module_mine.bean.ReleaseNote

class OTAVersionDetailResultHandler(private val activity: OTAVersionDetailActivity) :
    (OTAVersionDetailResult?) -> Unit {

    override fun invoke(result: OTAVersionDetailResult?) {
        result?.apply {
            activity.run {
                var releaseNote: ReleaseNote? = null
                if (releaseNotes.isNullOrEmpty().not()) {
                    releaseNote = releaseNotes?.get(OTAVersionDetailActivity.DEFAULT_FLAG)
                }
                // setInitialScale takes a percentage, so 5 starts the page at 5% before
                // wide-viewport and overview mode fit it to the screen.
                releaseNote?.versionNote?.let {
                    viewBinding.webview.loadUrl(it)
                    viewBinding.webview.settings.javaScriptCanOpenWindowsAutomatically = true
                    // 设置此属性，可以自适应屏幕的大小
                    viewBinding.webview.settings.useWideViewPort = true
                    // 图片自适应
                    viewBinding.webview.settings.loadWithOverviewMode = true
                    // 当加载网页时候，在 WebView 上第一个需要加载的东西就是网络图片，这里 false 就是解析加载
                    viewBinding.webview.settings.blockNetworkImage = false
                    // WebView 在屏幕上自适应调整，文字收到 WebView view 大小限制
                    viewBinding.webview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                    // 用于设置初始时缩放页面的比例
                    viewBinding.webview.setInitialScale(5)
                    viewBinding.webview.settings.setSupportZoom(true);
                    viewBinding.webview.webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView, url: String) {
                            super.onPageFinished(view, url)
                            // 设置内容边距（相较于 WebView）10.0f
                            view.evaluateJavascript("document.querySelector('.ql-container').style.margin = '${this@run.dpToPx(10.0f)}px';", null)
                        }
                    }
                }
            }
        }
    }


}
