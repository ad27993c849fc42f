/*
 * Builds a system crop request and manages the file the crop writes to. getCacheFile gives a fresh
 * target file. newCropIntent turns that file into a provider URI through convertUri and asks the
 * crop activity to write there. findImgUri turns a plain file path into a URI that can be passed
 * in as the image to crop.
 */
package com.zaltabex.module_faxing_pqh.utils

import android.content.ClipData
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.zaltabex.libbasecoreui.recycler.dp2px
import com.zaltabex.libbasecoreui.utils.BaseConfigFileProvider
import java.io.File
import java.util.Calendar

object CropUtil {

    /**
     * 实例化裁剪的intent
     * @param uri 需要裁剪的图片所在路径
     * @param cacheFile 缓存文件路径
     * @param outPutWidth 输出的裁剪图片宽度  具体比例 看activit XML视图宽低比 等比缩放一下
     * @param outPutHeight 输出的裁剪图片高度
     * */
    fun newCropIntent(
        context: Context, uri: Uri, cacheFile: File, outPutWidth: Int, outPutHeight: Int
    ): Intent {
        val intents = Intent("com.android.camera.action.CROP")
        intents.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // The output file is exposed through the file provider rather than as a file path. Placing
        // it in clipData lets the grant flags above cover it as well as the input URI.
        val outPutUri = convertUri(context, cacheFile)
        intents.clipData =
            ClipData.newRawUri("output", outPutUri)
        intents.setDataAndType(uri, "image/*")
        intents.putExtra("crop", "true")
        //图片输出地址
        intents.putExtra("output", outPutUri)
        // aspectX and aspectY only fix the ratio, while outputX and outputY set the pixel size;
        // e.g. 100 by 150 asks for dp2px(300) by dp2px(450).
        intents.putExtra("aspectX", outPutWidth)
        intents.putExtra("aspectY", outPutHeight)
        intents.putExtra("scale", true)
        intents.putExtra("scaleUpIfNeeded", true)
        intents.putExtra("outputX", dp2px(context, outPutWidth * 3))
        intents.putExtra("outputY", dp2px(context, outPutHeight * 3))
        intents.putExtra("outputFormat", Bitmap.CompressFormat.PNG)
        intents.putExtra("noFaceDetection", true)
        // With return-data false, the cropped image is written to the output URI instead of coming
        // back as a bitmap in the result.
        intents.putExtra("return-data", false)
        return intents
    }

    /**
     * 返回裁剪文件
     * @param context 上下文对象
     * */
    fun getCacheFile(context: Context): File {
        val picDir = File("${context.filesDir}/cropDir/")
        val cacheFile = File(picDir, "${Calendar.getInstance().timeInMillis}.png")
        //只保留一个临时裁剪文件
        if (!picDir.exists()) {
            picDir.mkdirs()
        } else {
            picDir.listFiles()?.apply {
                for (file in this) {
                    file?.delete()
                }
            }
        }
        return cacheFile
    }

    /**
     * Returns a content URI of this file via the app's file provider.
     */
    fun convertUri(context: Context, file: File): Uri {
        // The authority packageName + ".fileProvider" must match the authority the provider is
        // registered under.
        return BaseConfigFileProvider.getUriForFile(context, context.packageName+".fileProvider", file)
    }

    /**
     * 从Android 10 开始，Google 改变了对共享文件的设计，加强了对文件的保护，不再支持直接使用File 的路径来获取产品的真实路径
     * */
    fun findImgUri(context:Context,imagePath: String): Uri {
        val uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //适配android 10
            val imgUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val imgData = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)
            // Queries the _ID and DATA columns of every external image with no filter, then scans
            // the rows until DATA equals the given path exactly.
            val cursor = context.contentResolver.query(imgUri,imgData,null,null,null)
            var id:Long = 0
            cursor?.use {
                val idCol = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val pathCol = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                while (it.moveToNext()){
                    if(pathCol != -1){
                        val dataPath = it.getString(pathCol)
                        if(dataPath == imagePath){
                            id = it.getLong(idCol)
                            break
                        }
                    }
                }
            }
            // If no row matched, id is still 0 and the URI ends in /0.
            uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,id)
        }else{
            // Below Android 10 a file provider URI is used instead of a media store lookup.
            uri = convertUri(context,File(imagePath))
        }
        return uri
    }
}
