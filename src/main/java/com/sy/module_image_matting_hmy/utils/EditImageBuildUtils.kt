/*
 * Decodes the picture being edited, either from a file path or from the content URI in
 * EditImageData, subsampling with inSampleSize when a side exceeds 2000 pixels, and works out
 * where it sits centred inside a view. The decoded image is cached in originBitmap, so later build
 * calls return a mutable copy instead of decoding again until clear() drops the cache. Set
 * viewWidth and viewHeight before any build call, because both build methods and calculateNewSize
 * read them to fill targetWidth, targetHeight and showRectF, which stay here as shared state for
 * other code.
 */
package com.sy.module_image_matting_hmy.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.BaseApplication
import com.sy.module_image_matting_hmy.entity.EditImageData
import com.sy.module_image_matting_hmy.entity.RectFBean

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

object EditImageBuildUtils {
    /**
     * While this is set and not recycled, both build methods skip decoding and ignore their
     * source.
     */
    var originBitmap : Bitmap? = null
    private var mergeBitmap : Bitmap? = null


    //裁剪框在VIEW里面的位置
    var showRectF : RectF = RectF()
    //外部传进来的view宽高
    var viewWidth = 0
    var viewHeight = 0
    /**
     * Fitted display size, kept to the picture's aspect ratio and then capped at the view size;
     * e.g. view 1080x1920 and photo 4000x3000 give 1080x810.
     */
    var targetWidth = 0
    var targetHeight = 0//等比例缩放提前计算的宽高
    /**
     * Filled by the bounds pass, so these are the full-size source dimensions before inSampleSize
     * is applied.
     */
    var photoWidth = 0
    var photoHeight = 0


    //加载图片文件
    @Throws(FileNotFoundException::class)
    fun buildDataByPath(path: String) : Bitmap?{
        // A cache hit returns a fresh copy, so the caller can draw on it without touching the
        // cached bitmap.
        if(originBitmap!=null&&!(originBitmap!!.isRecycled)){
            return originBitmap!!.copy(Bitmap.Config.ARGB_8888, true)
        }else{
            val options = BitmapFactory.Options()
            //只是为了得到图片的宽高，inJustDecodeBounds为True，代表要求仅解析其尺寸
            val inputStream = FileInputStream(File(path))
            options.inJustDecodeBounds = true
            // This bounds-only pass consumes the stream, which is why a new FileInputStream is
            // opened for the real decode.
            inputStream.use { BitmapFactory.decodeStream(it, null, options) }

            photoWidth = options.outWidth //解析完成就返回大小
            photoHeight = options.outHeight
            // Zero means the bounds pass could not read an image, and returning here also keeps
            // the fitting formulas from dividing by zero.
            if(photoWidth==0||photoHeight==0){
                ToastUtils.showShort("图片解析失败")
                return null
            }
            //重新设置inJustDecodeBounds false的意思就是需要解析bitmap并返回
            if(photoHeight>2000||photoWidth>2000) {
                options.inSampleSize = BitmapUtils.calculateInSampleSize(photoWidth, photoHeight, 2000, 2000)
            }else{
                options.inSampleSize = 1
            }
            options.inJustDecodeBounds = false
            //处理图片时的配置
            val dstBitmap : Bitmap = FileInputStream(File(path)).use { BitmapFactory.decodeStream(it, null, options) }!!
            // Both view orientations use the same rule: a photo at least as wide as it is tall
            // fills the view width, otherwise the view height. Example: view 1000x800 and photo
            // 900x1000 give height 800 and width 800*900/1000 = 720, with integer division
            // truncating.
            if(viewWidth>=viewHeight){//横向的
                if(photoWidth>=photoHeight){
                    targetWidth = viewWidth
                    targetHeight = targetWidth*photoHeight/photoWidth
                }else{
                    targetHeight = viewHeight
                    targetWidth = targetHeight*photoWidth/photoHeight
                }
            }else{
                if(photoWidth>=photoHeight){
                    targetWidth = viewWidth
                    targetHeight = targetWidth*photoHeight/photoWidth
                }else{
                    targetHeight = viewHeight
                    targetWidth = targetHeight*photoWidth/photoHeight
                }
            }
            // A side over the view is capped and the other follows the photo's ratio; e.g. view
            // 1000x800 and photo 1000x900 fit to 1000x900 first, then to 888x800.
            if(targetWidth>viewWidth){
                targetWidth = viewWidth
                targetHeight = targetWidth*photoHeight/photoWidth
            }
            if(targetHeight>viewHeight){
                targetHeight = viewHeight
                targetWidth = targetHeight*photoWidth/photoHeight
            }
            // Centres the rectangle in view coordinates: view 1080x1920 and target 1080x810 give
            // left 0, top 555, right 1080 and bottom 1365.
            showRectF.left = (viewWidth-targetWidth)/2f
            showRectF.right = showRectF.left + targetWidth
            showRectF.top = (viewHeight-targetHeight)/2f
            showRectF.bottom = showRectF.top + targetHeight
            // The cache keeps its own copy, so the caller may change or recycle dstBitmap without
            // affecting later cache hits.
            originBitmap = dstBitmap.copy(Bitmap.Config.ARGB_8888, true)

            LogUtils.d("解析后图片的宽高：${dstBitmap.width}  ${dstBitmap.height}   缩放倍数：${options.inSampleSize}")
            return dstBitmap
        }
    }




    /**
     * Runs the same pipeline as buildDataByPath, but reads EditImageData.imageUri through the
     * application's ContentResolver.
     */
    fun buildData() : Bitmap?{
        val context = BaseApplication.getApplication()
        if(originBitmap!=null&&!(originBitmap!!.isRecycled)){
            return originBitmap!!.copy(Bitmap.Config.ARGB_8888, true)
        }else{
            val uri = Uri.parse(EditImageData.imageUri) //获得用户选择的图片的URI
            val options = BitmapFactory.Options()
            val inputStream = context.contentResolver.openInputStream(uri)
            if(inputStream == null){
                ToastUtils.showShort("图片解析失败")
                return null
            }
            //只是为了得到图片的宽高，inJustDecodeBounds为True，代表要求仅解析其尺寸
            options.inJustDecodeBounds = true
            inputStream.use { BitmapFactory.decodeStream(it, null, options) }



            photoWidth = options.outWidth //解析完成就返回大小
            photoHeight = options.outHeight
            if(photoWidth==0||photoHeight==0){
                ToastUtils.showShort("图片解析失败")
                return null
            }
            //重新设置inJustDecodeBounds false的意思就是需要解析bitmap并返回
            if(photoHeight>2000||photoWidth>2000) {
                options.inSampleSize = BitmapUtils.calculateInSampleSize(photoWidth, photoHeight, 2000, 2000)
            }else{
                options.inSampleSize = 1
            }
            options.inJustDecodeBounds = false
            //处理图片时的配置
            val dstBitmap : Bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }!!
            if(viewWidth>=viewHeight){//横向的
                if(photoWidth>=photoHeight){
                    targetWidth = viewWidth
                    targetHeight = targetWidth*photoHeight/photoWidth
                }else{
                    targetHeight = viewHeight
                    targetWidth = targetHeight*photoWidth/photoHeight
                }
            }else{
                if(photoWidth>=photoHeight){
                    targetWidth = viewWidth
                    targetHeight = targetWidth*photoHeight/photoWidth
                }else{
                    targetHeight = viewHeight
                    targetWidth = targetHeight*photoWidth/photoHeight
                }
            }
            if(targetWidth>viewWidth){
                targetWidth = viewWidth
                targetHeight = targetWidth*photoHeight/photoWidth
            }
            if(targetHeight>viewHeight){
                targetHeight = viewHeight
                targetWidth = targetHeight*photoWidth/photoHeight
            }
            showRectF.left = (viewWidth-targetWidth)/2f
            showRectF.right = showRectF.left + targetWidth
            showRectF.top = (viewHeight-targetHeight)/2f
            showRectF.bottom = showRectF.top + targetHeight
            originBitmap = dstBitmap.copy(Bitmap.Config.ARGB_8888, true);

            LogUtils.d("解析后图片的宽高：${dstBitmap.width}  ${dstBitmap.height}   缩放倍数：${options.inSampleSize}")
            return dstBitmap
        }
    }


    /**
     * Recomputes the fit for the current view size, e.g. once the view has been measured. The
     * parameters shadow the photoWidth and photoHeight fields, which stay unchanged. Both sizes
     * must be positive: in the formula that is chosen, a zero divisor throws ArithmeticException.
     */
    fun calculateNewSize(photoWidth:Int,photoHeight:Int){
        if(viewWidth>=viewHeight){//横向的
            if(photoWidth>=photoHeight){
                targetWidth = viewWidth
                targetHeight = targetWidth*photoHeight/photoWidth
            }else{
                targetHeight = viewHeight
                targetWidth = targetHeight*photoWidth/photoHeight
            }
        }else{
            if(photoWidth>=photoHeight){
                targetWidth = viewWidth
                targetHeight = targetWidth*photoHeight/photoWidth
            }else{
                targetHeight = viewHeight
                targetWidth = targetHeight*photoWidth/photoHeight
            }
        }
        if(targetWidth>viewWidth){
            targetWidth = viewWidth
            targetHeight = targetWidth*photoHeight/photoWidth
        }
        if(targetHeight>viewHeight){
            targetHeight = viewHeight
            targetWidth = targetHeight*photoWidth/photoHeight
        }
        showRectF.left = (viewWidth-targetWidth)/2f
        showRectF.right = showRectF.left + targetWidth
        showRectF.top = (viewHeight-targetHeight)/2f
        showRectF.bottom = showRectF.top + targetHeight
        LogUtils.d("当前view的矿高：${viewWidth}  ${viewHeight}  ${targetWidth}  ${targetHeight}  ${photoWidth}  ${photoHeight}")

    }


    /**
     * The source picture at its on-screen size (showRectF), the space in which crop frames and
     * erase strokes are drawn.
     */
    val screenBitmap: Bitmap?
        get() = originBitmap?.let {
            Bitmap.createScaledBitmap(it, maxOf(1, showRectF.width().toInt()), maxOf(1, showRectF.height().toInt()), true)
        }

    /** The source cut by the matte or finished picture at path (see ImageMattingUtils.cutByMatte). */
    fun cutBitmap(origin: Bitmap, path: String): Bitmap? {
        val matte = BitmapFactory.decodeFile(path) ?: return null
        return ImageMattingUtils.cutByMatte(origin, matte)
    }

    /**
     * The matting result at path, at the resolution of the picture it was made from (current),
     * resized by targetWidth / oldWidth and turned by rotate degrees.
     */
    fun buildData2(current: Bitmap, path: String, oldWidth: Int, oldHeight: Int, targetWidth: Int, targetHeight: Int, rotate: Float): Bitmap? {
        val result = BitmapFactory.decodeFile(path) ?: return null
        val width = maxOf(1, current.width * targetWidth / maxOf(1, oldWidth))
        val height = maxOf(1, current.height * targetHeight / maxOf(1, oldHeight))
        return rotate(Bitmap.createScaledBitmap(result, width, height, true), rotate)
    }

    /**
     * The part of the result at path that rect covers, rect being on-screen coordinates of the
     * shown picture (showRectF's size), kept at the result's resolution and turned by angle.
     */
    fun buildData3(origin: Bitmap, path: String, rect: Rect, angle: Float): Bitmap? {
        val result = BitmapFactory.decodeFile(path) ?: return null
        val showWidth = maxOf(1f, showRectF.width())
        val showHeight = maxOf(1f, showRectF.height())
        val sx = result.width / showWidth
        val sy = result.height / showHeight
        val left = (rect.left * sx).toInt().coerceIn(0, result.width - 1)
        val top = (rect.top * sy).toInt().coerceIn(0, result.height - 1)
        val right = (rect.right * sx).toInt().coerceIn(left + 1, result.width)
        val bottom = (rect.bottom * sy).toInt().coerceIn(top + 1, result.height)
        val part = Bitmap.createBitmap(result, left, top, right - left, bottom - top)
        // The result may be stretched (a crop saved at its frame's ratio), so the part is brought
        // back to the frame's own ratio.
        val width = maxOf(1, (rect.width() * sx).toInt())
        val height = maxOf(1, (rect.height() * sx).toInt())
        return rotate(Bitmap.createScaledBitmap(part, width, height, true), angle)
    }

    fun buildData3(origin: Bitmap, path: String, rect: RectFBean, angle: Float): Bitmap? =
        buildData3(origin, path, Rect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt()), angle)

    private fun rotate(bitmap: Bitmap, angle: Float): Bitmap {
        if (angle % 360f == 0f) return bitmap
        val matrix = Matrix().apply { postRotate(angle) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Drops the references without recycling them, so the next build call decodes from its source
     * again.
     */
    fun clear(){
        originBitmap = null
        mergeBitmap = null
    }

}
