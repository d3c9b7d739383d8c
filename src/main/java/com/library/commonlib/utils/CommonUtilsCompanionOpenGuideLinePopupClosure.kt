/*
 * Returning true means the WebView does not load the link itself. Other schemes, and any exception
 * from clickLink, return false so the WebView handles the URL normally.
 */
package com.library.commonlib.utils

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

// Hands http(s) links from the guideline popup over to CommonUtils.clickLink.
class CommonUtilsCompanionOpenGuideLinePopupClosure(private val context: Context) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                CommonUtils().clickLink(url, context)
                true
            } else false
        } catch (e: Exception) {
            false
        }
    }
}
