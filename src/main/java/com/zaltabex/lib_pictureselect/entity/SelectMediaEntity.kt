package com.zaltabex.lib_pictureselect.entity

/**
 * One picked item: [uri] as the system's picker gave it, [targetPath] a readable file of its bytes
 * (in the app's private files when the pick asked for a private copy, else in its cache).
 */
data class SelectMediaEntity(val uri: String, val targetPath: String)
