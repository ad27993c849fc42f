/*
 * Stand-in for KLuban (com.forjrking.lubankt), which no registry serves: compresses one image
 * (Uri, File or path) into the output folder in the given format and quality, halving its size
 * while the long side stays at least 1280 px when down-sampling is on, and copies a file of at
 * most ignoreBy KB as it is. The work runs off the main thread; the observer hears on the main
 * thread: start, then success with the written file or error with the source, then completion.
 * Written in Kotlin so the callers' compressObserver { setOnSuccess { } } blocks get a receiver.
 */
package com.forjrking.lubankt

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Builder gathers the source and settings, and compressObserver runs its block at once against the
 * builder's single CompressResult, so callbacks must be set before launch reads them. launch posts
 * onStart to the main looper, then hands compress to a lazily created executor shared by every
 * builder: the single-thread one unless concurrent was set, so those jobs run one at a time in
 * submission order. compress throws on a source it cannot read, decode or write, and launch turns
 * that into onError.
 */
object Luban {
    internal val parallel: ExecutorService by lazy { Executors.newCachedThreadPool() }
    internal val serial: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    @JvmStatic
    fun with(activity: FragmentActivity): Builder = Builder(activity)

    class Builder internal constructor(private val activity: FragmentActivity) {
        private var source: Any? = null
        private var outPutDir: String? = null
        private var concurrent = false
        private var downSample = false
        private var format = Bitmap.CompressFormat.JPEG
        private var ignoreKb = 100L
        private var quality = 80
        private val result = CompressResult()

        fun load(uri: Uri?): Builder = apply { source = uri }
        fun load(file: File?): Builder = apply { source = file }
        fun load(path: String?): Builder = apply { source = path }
        fun setOutPutDir(dir: String?): Builder = apply { outPutDir = dir }
        fun concurrent(value: Boolean = true): Builder = apply { concurrent = value }
        fun useDownSample(value: Boolean = true): Builder = apply { downSample = value }
        fun format(value: Bitmap.CompressFormat): Builder = apply { format = value }
        fun ignoreBy(kb: Long): Builder = apply { ignoreKb = kb }
        fun quality(value: Int): Builder = apply { quality = value }
        fun compressObserver(block: CompressResult.() -> Unit): Builder = apply { result.block() }

        fun launch() {
            val main = Handler(Looper.getMainLooper())
            main.post { result.onStart?.invoke() }
            (if (concurrent) parallel else serial).execute {
                try {
                    val file = compress()
                    main.post {
                        result.onSuccess?.invoke(file)
                        result.onCompletion?.invoke()
                    }
                } catch (e: Throwable) {
                    main.post {
                        result.onError?.invoke(e, source?.toString())
                        result.onCompletion?.invoke()
                    }
                }
            }
        }

        private fun readSource(): ByteArray = when (val src = source) {
            is Uri -> readUri(src)
            is File -> src.readBytes()
            is String -> if (src.contains("://")) readUri(Uri.parse(src)) else File(src).readBytes()
            else -> throw IOException("nothing to compress")
        }

        private fun readUri(uri: Uri): ByteArray =
            activity.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                ?: throw IOException("cannot open $uri")

        private fun compress(): File {
            val bytes = readSource()
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw IOException("not an image: $source")
            }
            val dir = File(outPutDir ?: File(activity.cacheDir, "luban").path)
            if (!dir.isDirectory && !dir.mkdirs()) {
                throw IOException("cannot create $dir")
            }
            val name = "luban_" + System.currentTimeMillis() + "_" + System.nanoTime() % 100000
            if (bytes.size <= ignoreKb * 1024) {
                val ext = when (bounds.outMimeType) {
                    "image/png" -> "png"
                    "image/webp" -> "webp"
                    "image/gif" -> "gif"
                    else -> "jpg"
                }
                return File(dir, "$name.$ext").apply { writeBytes(bytes) }
            }
            var sampleSize = 1
            if (downSample) {
                val longSide = maxOf(bounds.outWidth, bounds.outHeight)
                while (longSide / (sampleSize * 2) >= 1280) {
                    sampleSize *= 2
                }
            }
            val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                ?: throw IOException("cannot decode $source")
            val ext = when (format) {
                Bitmap.CompressFormat.PNG -> "png"
                Bitmap.CompressFormat.JPEG -> "jpg"
                else -> "webp"
            }
            val out = File(dir, "$name.$ext")
            try {
                FileOutputStream(out).use {
                    if (!bitmap.compress(format, quality, it)) {
                        throw IOException("cannot write $out")
                    }
                }
            } finally {
                bitmap.recycle()
            }
            return out
        }
    }

    class CompressResult {
        internal var onStart: (() -> Unit)? = null
        internal var onSuccess: ((File) -> Unit)? = null
        internal var onCompletion: (() -> Unit)? = null
        internal var onError: ((Throwable, String?) -> Unit)? = null

        fun setOnStart(action: () -> Unit) {
            onStart = action
        }

        fun setOnSuccess(action: (File) -> Unit) {
            onSuccess = action
        }

        fun setOnCompletion(action: () -> Unit) {
            onCompletion = action
        }

        fun setOnError(action: (Throwable, String?) -> Unit) {
            onError = action
        }
    }
}
