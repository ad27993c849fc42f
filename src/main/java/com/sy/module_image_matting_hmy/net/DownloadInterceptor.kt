/*
 * Wraps each response body so that reading it reports download progress. intercept signals the
 * start, forwards the request and swaps in a ProgressBody whose source counts bytes as the caller
 * reads them. End of stream signals finish, and a read error signals failure before it is
 * rethrown.
 */
package com.sy.module_image_matting_hmy.net

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * Network interceptor that reports how much of each response body has been read, in percent of
 * its Content-Length, to the listener.
 */
class DownloadInterceptor(private val listener: DownloadListener) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        listener.onStartDownload()
        val response = chain.proceed(chain.request())
        // A response without a body is passed on unwrapped, so no progress or finish is reported
        // for it.
        val body = response.body ?: return response
        return response.newBuilder().body(ProgressBody(body, listener)).build()
    }

    private class ProgressBody(private val body: ResponseBody, private val listener: DownloadListener) : ResponseBody() {
        /**
         * Lazy, so the counting source is built once, on the first source() call, and every read
         * shares its byte count.
         */
        private val source: BufferedSource by lazy {
            object : ForwardingSource(body.source()) {
                var read = 0L
                override fun read(sink: Buffer, byteCount: Long): Long {
                    val n = try {
                        super.read(sink, byteCount)
                    } catch (e: Exception) {
                        listener.onFail(e.message ?: "下载失败")
                        throw e
                    }
                    if (n == -1L) {
                        listener.onFinishDownload()
                    } else {
                        read += n
                        val total = contentLength()
                        // No progress is sent when the length is unknown (-1) or zero. For
                        // example, 512 of 2048 bytes read gives 512 * 100 / 2048 = 25.
                        if (total > 0) listener.onProgress((read * 100 / total).toInt())
                    }
                    return n
                }
            }.buffer()
        }

        override fun contentType(): MediaType? = body.contentType()
        override fun contentLength(): Long = body.contentLength()
        override fun source(): BufferedSource = source
    }
}
