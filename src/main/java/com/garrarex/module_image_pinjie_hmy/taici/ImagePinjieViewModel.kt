/*
 * Renders a RecyclerView of TaiciConfig items into one tall PNG in a cache directory, then copies
 * that file to public storage or shares it. savePic produces the file and reports its path through
 * saveLiveData. The caller then passes that path to savePicToPublic or shareMore. loadData
 * separately turns content URI strings into decoder factories for large-image display. Loading
 * indicators from the base view model wrap both the render step and the public save step.
 */
package com.garrarex.module_image_pinjie_hmy.taici

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.lib_pictureselect.mimetype.MimeUtils
import com.zaltabex.lib_pictureselect.utils.FileQUtils
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.utils.BaseConfigFileProvider
import com.zaltabex.libbasecoreui.utils.BuildSdkUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory
import com.shizhefei.view.largeimage.factory.InputStreamBitmapDecoderFactory

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each operation returns either a Job or a LiveData, so callers observe results instead of
 * receiving return values.
 */
class ImagePinjieViewModel: BaseViewModel2(){

    /**
     * Receives the absolute path of each PNG that savePic writes; it is posted only on success.
     */
    val saveLiveData by lazy {
        MutableLiveData<String>()
    }

    /**
     * 拼接成图片，以LiveData通知结果
     */
    fun savePic(context: Context, view: RecyclerView, pictures: List<TaiciConfig>): Job = launch {
        // Any exception from measuring, drawing or writing ends up in onFailure, which hides the
        // loading indicator and shows a toast instead of crashing.
        runCatching {
            showLoading()

            // This scrolls to the last item before measuring, on the main thread as views ask.
            // With no adapter the position falls back to 0.
            withContext(Dispatchers.Main) { view.scrollToPosition((view.adapter?.itemCount ?: 1) - 1) }
            //稍微等待一段时间,再获取总高度
            delay(500)

            // Sums every item's configured height to size the full image, e.g. items of 400 and
            // 600 give 1000.
            var totalHeight = 0
            pictures.forEach {
                totalHeight += it.height
            }

            // The height is never smaller than the view's own height: with a view 1200 tall and
            // items totalling 1000, the spec uses 1200.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                    view.width,
                    View.MeasureSpec.EXACTLY
                ), View.MeasureSpec.makeMeasureSpec(
                    if (totalHeight < view.height) view.height else totalHeight,
                    View.MeasureSpec.EXACTLY
                )
            )

            // The view's vertical offset in the window becomes the top of the layout call below,
            // so the laid-out bounds keep that offset while taking the measured size.
            val location = IntArray(2)
            view.getLocationInWindow(location)
            withContext(Dispatchers.Main){
                view.layout(0, location[1], view.measuredWidth, location[1] + view.measuredHeight)
                view.invalidate()
            }

            view.isDrawingCacheEnabled = true
            view.buildDrawingCache()

            // The bitmap takes the measured size, so its height matches the larger of the summed
            // item heights and the view height.
            val bitmap = Bitmap.createBitmap(
                view.measuredWidth,
                view.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.drawBitmap(bitmap, 0f, view.measuredHeight.toFloat(), Paint())
            view.draw(canvas)

            LogUtils.d("绘制图片宽高: width:${canvas.width}---height:${canvas.height}")

            // A millisecond timestamp names the file, so repeated saves do not overwrite each
            // other.
            val imgFile = File("${ModuleImagePinjieInitUtils.imgCacheDir}/${System.currentTimeMillis()}.png")
            imgFile.createNewFile()
            FileOutputStream(imgFile).use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                it.flush()
            }
            return@runCatching imgFile.absolutePath
        }.onSuccess {
            hideLoading()
            // postValue is used because this coroutine may run off the main thread.
            saveLiveData.postValue(it)
        }.onFailure {
            hideLoading()
            LogUtils.d("获取图片预览失败${it.message}")
            ToastUtils.showShort("获取图片预览失败")
        }
    }

    /**
     * PNG is lossless, so the quality argument of 100 has no effect on the output bytes.
     */
    fun bitmap2Bytes(bm: Bitmap): ByteArray {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos)
        return baos.use {
            baos.toByteArray()
        }
    }

    /**
     * Yields one decoder factory per URI string, in input order, emitted as a single list.
     */
    fun loadData(context: Context,imgUriList:ArrayList<String>): LiveData<List<BitmapDecoderFactory>> = liveData {
        val list: List<BitmapDecoderFactory> = imgUriList.map {
            InputStreamBitmapDecoderFactory(context.contentResolver.openInputStream(Uri.parse(it)))
        }
        emit(list)
    }

    fun savePicToPublic(context: Context, imgPath: String): LiveData<Boolean> = liveData {
        showLoading()
        //是否是安卓10
        if (BuildSdkUtils.isAndroidQ()) {
            val uri = FileQUtils.copyImageToDCIM(
                BaseApplication.getApplication(),
                MimeUtils.guessMimeTypeFromExtension("png"),
                imgPath,
                "OUT_" + System.currentTimeMillis() + ".png"
            )

            // The loading indicator is hidden before emitting in both branches, whatever the
            // outcome.
            hideLoading()
            // A null URI from the DCIM copy is reported as failure.
            if (uri == null) {
                emit(false)
            } else {
                // The media scan broadcast lets the gallery pick up the new image.
                BaseApplication.getApplication().sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        uri
                    )
                )
                emit(true)
            }
        } else {
            // The OUT_ prefix with a timestamp matches the naming used by the Android 10 branch.
            val targetFileName = "${ModuleImagePinjieInitUtils.imgSaveDir}/OUT_${System.currentTimeMillis()}.png"
            val isSuccess = FileUtils.copy(imgPath,targetFileName)
            hideLoading()
            if (isSuccess) {
                BaseApplication.getApplication()
                    .sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(File(targetFileName))
                        )
                    )
                emit(true)
            } else {
                emit(false)
            }
        }
    }

    fun shareMore(context: Context, imgPath: String, content: String){
        runCatching {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "image/*";
            // The read grant lets the receiving app open the FileProvider URI.
            share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION;
            // NEW_TASK allows starting the chooser from a context that is not an Activity.
            share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            share.putExtra(
                Intent.EXTRA_STREAM,
                BaseConfigFileProvider.getUriForFile(context, context.packageName + ".fileProvider", File(imgPath))
            )
            context.startActivity(Intent.createChooser(share, content))
        }.onFailure {
            ToastUtils.showShort("分享失败")
        }
    }
}
