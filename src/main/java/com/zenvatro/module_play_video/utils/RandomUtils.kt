package com.zenvatro.module_play_video.utils

import java.util.Locale

object RandomUtils {
    /** A view count made from the id, the same on every call: 1000 to 100000, "1.2w" from 10000 on. */
    @JvmStatic
    fun getSeeCount(id: String): String {
        val count = (id.hashCode().toLong() and 0x7fffffff) % 99000 + 1000
        return if (count >= 10000) String.format(Locale.US, "%.1fw", count / 10000.0) else count.toString()
    }
}
