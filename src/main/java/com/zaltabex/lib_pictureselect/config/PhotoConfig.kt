package com.zaltabex.lib_pictureselect.config

/**
 * What one pick asks for: the media kind and how many items may be chosen.
 */
class PhotoConfig {
    var mode = Mode.PHOTO
    var minCount = 1
    var maxCount = 1
    var isCopyToPrivate = false

    /** The media kind, with the MIME type the system's picker is asked for. */
    enum class Mode(val mimeType: String) {
        PHOTO("image/*")
    }
}
