/*
 * Embeds a platform VideoView in Compose and draws a cover, a failure text and a back-and-title
 * bar over it, in that order. The player's prepared and error callbacks set two url-keyed flags
 * that show or hide those overlays.
 */
package com.zenvatro.module_play_video.view

import android.net.Uri
import android.widget.MediaController
import android.widget.VideoView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage

/**
 * A video player (the platform VideoView with its controls) under a bar with a back button and
 * the title. It plays url from the start whenever url changes; the cover shows until the video is
 * ready. fullScreen fills the height, else the player is 16:9.
 */
@Composable
fun VideoPlayerView(title: String, url: String, cover: String?, fullScreen: Boolean, onFinish: () -> Unit) {
    // Keyed on url, so a new url brings the cover back and clears the failure text.
    var prepared by remember(url) { mutableStateOf(false) }
    var failed by remember(url) { mutableStateOf(false) }
    // Without fullScreen the height follows the width, e.g. 360dp wide gives 202.5dp tall.
    Box(
        Modifier.fillMaxWidth().then(if (fullScreen) Modifier.fillMaxSize() else Modifier.aspectRatio(16f / 9f))
            .background(Color.Black)
    ) {
        AndroidView(
            factory = { context -> VideoView(context).apply { setMediaController(MediaController(context)) } },
            update = { view ->
                if (view.tag != url) {
                    // The tag holds the url last given to the view, so recompositions with the
                    // same url don't reload and restart the video.
                    view.tag = url
                    // Playback starts as soon as the video is prepared, which also hides the
                    // cover.
                    view.setOnPreparedListener { prepared = true; view.start() }
                    // Returning true marks the error as handled, so VideoView shows no error
                    // dialog of its own.
                    view.setOnErrorListener { _, _, _ -> failed = true; true }
                    view.setVideoURI(Uri.parse(url))
                }
            },
            modifier = Modifier.fillMaxSize().align(Alignment.Center)
        )
        // Later Box children draw on top, so the cover hides the player until it is prepared;
        // after an error it stays, under the failure text.
        if (!prepared && cover != null) {
            AsyncImage(model = cover, contentDescription = title, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        if (failed) {
            Text("视频加载失败", color = Color.White, modifier = Modifier.align(Alignment.Center))
        }
        // Drawn last, so the bar stays above cover and video.
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onFinish) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回", tint = Color.White)
            }
            Text(title, color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
