package com.zenvatro.module_play_video.data.remote.model

import java.io.Serializable

/** A video of a play list: its file (url) and cover (img_oss_id) URLs. */
data class VideoInfoEntity(
    val id: String = "",
    val title: String = "",
    val url: String = "",
    val img_oss_id: String = ""
) : Serializable
