/*
 * Shows a web page inside the app. open() packs a URL and a title into the Intent's extras, and
 * initView reads them back to fill the title view and load the page, while the image view closes
 * the screen. openAgreement looks the URL up in SharedPreferencesHelper first, so an agreement
 * page is only as current as the value stored under its key.
 */
package common.web.view.browser

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import app.util.common.SharedPreferencesHelper
import com.cs.wallpapers.cherry.R
import com.prisanex.app.base.BaseActivity

/** The web page screen: a title, a back button and the page. */
class WebViewActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_web

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.web_title).text = intent.getStringExtra(EXTRA_TITLE)
        findViewById<ImageView>(R.id.twxjdj_wcvz).setOnClickListener { finish() }
        val webView = findViewById<WebView>(R.id.web_view)
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to an
        // outside browser.
        webView.webViewClient = WebViewClient()
        // A missing url extra turns into an empty string here rather than null.
        webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    companion object {
        /**
         * These keys are shared by open() and initView, and the tests read EXTRA_URL from started
         * intents.
         */
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"

        fun open(activity: Activity, url: String?, title: String) {
            activity.startActivity(
                Intent(activity, WebViewActivity::class.java).putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title)
            )
        }

        /** Opens the agreement whose URL is stored under [prefKey]; every [type] opens the same page. */
        fun openAgreement(activity: Activity, prefKey: String, title: String, type: Int) =
            open(activity, SharedPreferencesHelper.getString(prefKey), title)
    }
}
