package com.zaltabex.lib_pictureselect.mimetype

import android.webkit.MimeTypeMap

/** Maps file extensions and MIME types both ways through the platform's table. */
object MimeUtils {
    @JvmStatic
    fun guessMimeTypeFromExtension(extension: String?): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

    @JvmStatic
    fun guessExtensionFromMimeType(mimeType: String?): String? =
        MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
}
