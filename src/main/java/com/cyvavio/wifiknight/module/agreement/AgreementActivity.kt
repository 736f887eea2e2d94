/*
 * Shows the privacy page in a full-screen-width WebView under a back button. The URL is built from
 * the localized app name. Links open inside the same WebView, and the page loads only after a
 * posted step sets the view's width.
 */
package com.cyvavio.wifiknight.module.agreement

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cyvavio.wifiknight.R
import com.cyvavio.wifiknight.base.BaseActivity
import com.cyvavio.wifiknight.databinding.ActivityAgreementBinding
import com.cyvavio.wifiknight.utils.ScreenUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgreementActivity : BaseActivity<ActivityAgreementBinding>() {
    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, AgreementActivity::class.java))
        }
    }

    override fun ActivityAgreementBinding.initView() {
        ScreenUtil.setStatusBarHeightToPadding(container)
        // The app name string becomes a path segment, so each localized app name leads to a
        // different page.
        loadUrl("https://privacy.sample.example/${resources.getString(R.string.app_name)}/index.html")
        ivBack.setOnClickListener {
            finish()
        }
    }

    private fun loadUrl(webUrl: String) {
        mViewBinding.webView.apply {
            webViewClient = object : WebViewClient() {
                // Returning false lets this WebView load every tapped link itself instead of
                // handing it to another app.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return false
                }
            }
            settings.apply {
                setSupportZoom(false)
                useWideViewPort = false
                loadWithOverviewMode = true
                //设置WebView的编码
                defaultTextEncodingName = "utf-8"
                //加载图片
                loadsImagesAutomatically = true
            }
            // Posting defers the width change and the load until the queued runnable runs on the
            // UI thread, after the view is attached and has its layout params.
            post {
                layoutParams.width = ScreenUtil.getScreenWidth(this@AgreementActivity)
                // Inside apply the WebView is the nearer receiver, so this calls
                // WebView.loadUrl(String) rather than recursing into this activity's loadUrl.
                loadUrl(webUrl)
            }
        }
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }

}
