/*
 * Decides whether to show a payment customer-service link and what it says, using the remote
 * custom switch entry titled pay_customer_service. resolve finds that entry and expands the app
 * channel into itself plus its aliases. It then reads the text from the entry's content JSON and
 * the on/off flag from its channel JSON. applyTo writes the result onto a TextView. A missing
 * entry, empty channel, unparsable JSON or absent key gives a hidden config.
 */
package com.zaltabex.module_user.utils

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.baseswitch.data.CustomDataEntity
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import org.json.JSONObject

object PayCustomerServiceHelper {
    const val KEY = "pay_customer_service"

    data class Config(
        val visible: Boolean,
        val text: String
    )

    /**
     * The ad channels list OTHER/其他 last, so JSON keyed only by OTHER still covers them, while a
     * key for the exact channel wins first.
     */
    private val CHANNEL_ALIASES = mapOf(
        "HUAWEI" to listOf("HUAWEI", "华为"),
        "OPPO" to listOf("OPPO"),
        "VIVO" to listOf("VIVO"),
        "XIAOMI" to listOf("XIAOMI", "小米"),
        "HONOR" to listOf("HONOR", "荣耀"),
        "YYB" to listOf("YYB", "应用宝"),
        "OTHER" to listOf("OTHER", "其他"),
        "JULIANG" to listOf("JULIANG", "巨量", "OTHER", "其他"),
        "KUAISHOU" to listOf("KUAISHOU", "快手", "OTHER", "其他"),
        "BDYX" to listOf("BDYX", "百度营销", "OTHER", "其他"),
        "TXGG" to listOf("TXGG", "腾讯广告", "OTHER", "其他")
    )

    fun resolve(): Config {
        val data: CustomDataEntity = SwitchKeyUtils.getCustomList()?.find { it.title.equals(KEY, true) }
            ?: return Config(false, "")

        val channel = AppConfigInfo.CHANNEL.orEmpty().uppercase()
        if (channel.isEmpty()) return Config(false, "")

        val channelCandidates = channelCandidates(channel)
        val text = parseChannelText(data.content, channelCandidates)
        /**
         * Showing the link needs both a channel flag of exactly 1 and non-blank text; e.g.
         * {"OPPO":1} with no OPPO text stays hidden.
         */
        val visible = parseChannelVisible(data.channel, channelCandidates) && text.isNotBlank()
        return Config(visible, text)
    }

    fun applyTo(textView: TextView, underlineView: View? = null) {
        val config = resolve()
        textView.isVisible = config.visible
        underlineView?.isVisible = config.visible
        if (config.visible) {
            textView.text = config.text
            if (underlineView == null) {
                textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }
    }

    private fun channelCandidates(channel: String): List<String> {
        val aliases = CHANNEL_ALIASES[channel].orEmpty()
        // E.g. JULIANG gives [JULIANG, 巨量, OTHER, 其他], and an unknown channel gives just itself;
        // distinct drops the repeated HUAWEI, giving [HUAWEI, 华为].
        return (listOf(channel) + aliases).distinct()
    }

    private fun parseChannelVisible(channelJson: String?, candidates: List<String>): Boolean {
        if (channelJson.isNullOrBlank()) return false
        return try {
            val map = JSONObject(channelJson)
            val value = findChannelValue(map, candidates) ?: return false
            // The value is turned into a string first, so both the string "1" and the number 1
            // pass, while true or 1.0 do not.
            value.toIntOrNull() == 1
        } catch (e: Throwable) {
            false
        }
    }

    private fun parseChannelText(contentJson: String?, candidates: List<String>): String {
        if (contentJson.isNullOrBlank()) return ""
        return try {
            val map = JSONObject(contentJson)
            findChannelValue(map, candidates)?.takeIf { it.isNotBlank() }.orEmpty()
        } catch (e: Throwable) {
            ""
        }
    }

    /**
     * Candidates are tried in order against exact keys first, then against any JSON key that
     * matches ignoring case; the first hit is returned even if its value is blank.
     */
    private fun findChannelValue(json: JSONObject, candidates: List<String>): String? {
        for (key in candidates) {
            if (json.has(key)) {
                return json.opt(key)?.toString()
            }
        }
        // Fall back to a case-insensitive match against the JSON keys
        val it = json.keys()
        while (it.hasNext()) {
            val key = it.next()
            if (candidates.any { it.equals(key, true) }) {
                return json.opt(key)?.toString()
            }
        }
        return null
    }
}
