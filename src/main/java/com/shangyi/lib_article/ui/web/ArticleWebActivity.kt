/*
 * start puts the url and title into the intent, and onCreate reads them back by the same keys. The
 * layout is built in code: the bar on top, the WebView under it.
 */
package com.shangyi.lib_article.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.zaltabex.libbasecoreui.widget.MyActionBar

/** Reader of one article: the title in the top bar over a WebView that loads its url. */
class ArticleWebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bar = MyActionBar(this).apply { setTitle(intent.getStringExtra(KEY_TITLE)?.trim()) }
        val web = WebView(this).apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps clicked links loading in this WebView instead of handing
            // them to another app.
            webViewClient = WebViewClient()
            // A missing url loads the empty string.
            loadUrl(intent.getStringExtra(KEY_URL).orEmpty())
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar)
            // Height 0 with weight 1 gives the WebView all the height the bar leaves.
            addView(web, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
    }

    companion object {
        const val KEY_URL = "url"
        const val KEY_TITLE = "title"

        fun start(context: Context, url: String?, title: String?) {
            context.startActivity(
                Intent(context, ArticleWebActivity::class.java)
                    .putExtra(KEY_URL, url)
                    .putExtra(KEY_TITLE, title)
            )
        }
    }
}
