package com.shangyi.lib_article.ui.web

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Reader of one article, given its url and title. Its screen comes with the article jobs; until
 * then it opens empty.
 */
class ArticleWebActivity : AppCompatActivity() {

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
