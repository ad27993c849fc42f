/*
 * Plays one video from a list above a scrollable list of the whole set, and tapping a row switches
 * the video that plays. Callers open it through start, which puts a start position and a copy of
 * the list into the intent. onCreate reads them back and builds the Compose screen around one
 * remembered selection state, which drives both the player and the title. When the intent carries
 * no list, onCreate runs loadPlayList instead: it fetches a list from VideoApi using the play-list
 * extras, relaunches this activity through start at index 0, and finishes the loading instance.
 */
package com.zenvatro.module_play_video.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import com.zenvatro.module_play_video.R
import com.zenvatro.module_play_video.data.remote.VideoApi
import com.zenvatro.module_play_video.data.remote.model.VideoInfoEntity
import com.zenvatro.module_play_video.utils.RandomUtils
import com.zenvatro.module_play_video.view.VideoPlayerView

class VideoCustomListPlayActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Index into the list of the video shown first, defaulting to 0 when absent. It is used
        // unchecked at videoList[position], so it must lie within the list.
        val position = intent.getIntExtra(KEY_POSITION, 0)
        // Read back as ArrayList because start() always wraps the list in one. A missing extra or
        // any other type means the route opened it (the Find tab): loadPlayList fetches the list.
        val videoList = intent.getSerializableExtra(KEY_VIDEO_LIST) as? ArrayList<VideoInfoEntity> ?: return loadPlayList()
        setContent {
            // An empty list sets no content and leaves a blank screen. Nothing below runs, so the
            // list is never indexed when it is empty.
            if(videoList.isNullOrEmpty()) return@setContent
            // Holds the selected video across recompositions, starting at videoList[position].
            // With position 2 in a five-item list, the third item plays first. Row clicks replace
            // the value, which recomposes the player and the title below.
            val videoData = remember {
                mutableStateOf(videoList[position])
            }
            Column(
                modifier = Modifier.fillMaxSize().background(
                    Color.White
                )
            ) {
                // Receives the current selection's title and url again each time the selection
                // changes. onFinish closes the activity.
                VideoPlayerView(
                    videoData.value.title,
                    videoData.value.url,
                    null,
                    false,
                    onFinish = {
                        finish()
                    }
                )
                // Shows the title of the selected video, so it follows every row tap.
                Text(
                    text = videoData.value.title,
                    modifier = Modifier.padding(16.dp),
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )

                // A fixed section heading placed above the list.
                Text(
                    text = "视频列表",
                    modifier = Modifier.padding(start = 16.dp, top = 20.dp),
                    color = Color.Black,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                // Items are spaced 16dp apart inside 16dp padding on every side.
                LazyColumn(
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Lists every video, including the one that is playing; tapping that one sets
                    // the same value again. The click has no indication, so rows show no press
                    // ripple.
                    items(videoList) { item ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(IntrinsicSize.Min)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = {
                                        videoData.value = item
                                    }
                                ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            //封面图
                            AsyncImage(
                                model = item.img_oss_id,
                                contentDescription = item.title,
                                modifier = Modifier
                                    .clip(RoundedCornerShape(8.dp))
                                    .size(107.dp, 83.dp),
                                error = painterResource(R.mipmap.video_img_slt_1),
                            )
                            Column(
                                modifier = Modifier.padding(start = 16.dp, top = 4.dp, bottom = 4.dp),
                                verticalArrangement = Arrangement.spacedBy(4.dp)
                            ) {
                                Text(
                                    text = item.title,
                                    modifier = Modifier.fillMaxWidth(),
                                    color = Color.Black,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2
                                )
                                // Takes the column's leftover height and pushes the viewed-count
                                // row to the bottom. This works because the Row's
                                // IntrinsicSize.Min height bounds the column, normally at the 83dp
                                // cover height unless the title text is taller.
                                Spacer(modifier = Modifier.weight(1f))
                                //看过数
                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                                ) {
                                    Image(
                                        painter = painterResource(R.mipmap.video_icon_lll),
                                        contentDescription = ""
                                    )
                                    // The count text comes from RandomUtils, keyed by the string
                                    // form of the video id, and is followed by a fixed suffix.
                                    Text(
                                        text = RandomUtils.getSeeCount(item.id.toString()) + "人看过",
                                        color = Color.Black.copy(alpha = 0.5f),
                                        fontSize = 10.sp
                                    )
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * The route's extras name a play list (playListId, with style and videoType): the server's list
     * opens in a new player at its first video, and this one closes.
     */
    private fun loadPlayList() {
        val playListId = intent.getStringExtra(KEY_PLAY_LIST_ID).orEmpty()
        // Runs in lifecycleScope, so the request is cancelled if this activity is destroyed before
        // it returns. Until then the screen has no content, because onCreate returned before
        // setContent.
        lifecycleScope.launch {
            // Style and videoType default to 1 when the intent omits them.
            val list = VideoApi.getVideoList(playListId, intent.getIntExtra(KEY_STYLE, 1), intent.getIntExtra(KEY_VIDEO_TYPE, 1))
            // An empty result shows a short error toast and opens no player.
            if (list.isEmpty()) {
                Toast.makeText(this@VideoCustomListPlayActivity, "视频加载失败", Toast.LENGTH_SHORT).show()
            } else {
                // Relaunches this activity with the fetched list, so the new instance takes the
                // list path in onCreate.
                start(this@VideoCustomListPlayActivity, 0, list)
            }
            // Runs after both branches, so the loading instance does not stay on the back stack.
            finish()
        }
    }

    /**
     * The last two keys are written by start and read in onCreate. The first three are read only
     * by loadPlayList.
     */
    companion object {
        private const val KEY_PLAY_LIST_ID = "playListId"
        private const val KEY_STYLE = "style"
        private const val KEY_VIDEO_TYPE = "videoType"
        private const val KEY_POSITION = "POSITION"
        private const val KEY_VIDEO_LIST = "VIDEO_LIST"
        /**
         * Lets Java callers call start as a static method without the Companion qualifier.
         */
        @JvmStatic
        fun start(context: Context, position: Int, videoList: List<VideoInfoEntity>) {
            // Copies the list into an ArrayList so putExtra stores it as a Serializable extra,
            // matching the ArrayList cast in onCreate.
            val intent = Intent(context, VideoCustomListPlayActivity::class.java).putExtra(
                KEY_POSITION,
                position
            ).putExtra(KEY_VIDEO_LIST, ArrayList(videoList))
            context.startActivity(intent)
        }
    }

}
