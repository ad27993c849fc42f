/*
 * Drives the photo picker and the DCIM copy helper against FakeMediaStore, a ContentProvider
 * registered under MediaStore.AUTHORITY before each test so that content resolver calls on
 * MediaStore URIs land in memory. galleryPng inserts rows and writes PNG bytes through that
 * provider. The picker test feeds those URIs back as GET_CONTENT results and checks the
 * minimum-count toast, the repeated request, the listener's entities in picked order and
 * byte-identical copies at targetPath. The DCIM test reads back the columns and bytes the helper
 * wrote.
 */
package com.zaltabex.lib_pictureselect

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity
import com.zaltabex.lib_pictureselect.mimetype.MimeUtils
import com.zaltabex.lib_pictureselect.utils.FileQUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotoSelectorTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // A fresh provider per test keeps row ids starting at 1 and drops rows written by earlier
        // tests.
        Robolectric.buildContentProvider(FakeMediaStore::class.java).create(MediaStore.AUTHORITY)
    }

    /** A PNG of [size] pixels a side, put into the device's MediaStore as the system picker would find it. */
    private fun galleryPng(size: Int): Pair<Uri, ByteArray> {
        // The bitmap is size by size pixels, so sizes 1, 2 and 3 give different bytes, which lets
        // the order check tie each copy to its own source.
        val bytes = ByteArrayOutputStream().also {
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val values = ContentValues().apply { put(MediaStore.Images.Media.MIME_TYPE, "image/png") }
        // insert returns the collection URI with the new id appended; the write that follows goes
        // through FakeMediaStore.openFile to a cache file named after that id.
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        context.contentResolver.openOutputStream(uri)!!.use { it.write(bytes) }
        return uri to bytes
    }

    @Test
    fun pickerRefusesTooFewAndHandsOnCopiesOfThePickedImages() {
        val images = (1..3).map { galleryPng(it) }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        var result: List<SelectMediaEntity>? = null
        // Once this chain returns, host has recorded the picker intent read back below; result
        // stays null until the listener is called.
        PhotoSelectorBuilder.builder(host).mode(PhotoConfig.Mode.PHOTO).minCount(2).maxCount(9)
            .listener { result = it }
        val picker = Robolectric.buildActivity(PhotoSelectActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()

        val ask = shadowOf(picker).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, ask.action)
        assertTrue(ask.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        // One image is below minCount 2, so the listener must not fire and the hint string
        // formatted with 2 and 9 must be the latest toast.
        shadowOf(picker).receiveResult(ask, Activity.RESULT_OK, Intent().setData(images[0].first))
        assertNull(result)
        assertEquals(picker.getString(R.string.picker_count_hint, 2, 9), ShadowToast.getTextOfLatestToast())

        // After the refusal the picker asks again, so a second GET_CONTENT request is waiting for
        // an answer.
        val askAgain = shadowOf(picker).nextStartedActivityForResult.intent
        // A multiple pick comes back as ClipData with no data URI; the first item is image 0 and
        // the others follow in order.
        val clip = ClipData.newRawUri(null, images[0].first)
        images.drop(1).forEach { clip.addItem(ClipData.Item(it.first)) }
        shadowOf(picker).receiveResult(askAgain, Activity.RESULT_OK, Intent().apply { clipData = clip })

        // Each entity's uri matches the picked URI at the same index, so the picked order is kept.
        assertEquals(images.map { it.first.toString() }, result!!.map { it.uri })
        // targetPath is a file copy whose bytes equal the PNG stored for that image.
        result!!.forEachIndexed { i, entity -> assertArrayEquals(images[i].second, File(entity.targetPath).readBytes()) }
        assertTrue(picker.isFinishing)
    }

    @Test
    fun copyImageToDcimPutsTheBytesIntoMediaStore() {
        val source = File(context.cacheDir, "out.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val uri = FileQUtils.copyImageToDCIM(context, MimeUtils.guessMimeTypeFromExtension("png"), source.path, "OUT_1.png")!!

        val columns = arrayOf(
            MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.RELATIVE_PATH, MediaStore.Images.Media.IS_PENDING
        )
        context.contentResolver.query(uri, columns, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            // IS_PENDING ends as 0 and RELATIVE_PATH is DCIM/Camera; getString on each projected
            // column gives the text form of the stored value.
            assertEquals(listOf("OUT_1.png", "image/png", "DCIM/Camera", "0"), columns.indices.map(it::getString))
        }
        assertArrayEquals(source.readBytes(), context.contentResolver.openInputStream(uri)!!.readBytes())
    }
}

/** The device's MediaStore, for these tests: rows in memory, bytes in files. */
class FakeMediaStore : ContentProvider() {
    /**
     * Rows keyed by the id at the end of each item URI; the bytes of each row live in a separate
     * cache file.
     */
    private val rows = mutableMapOf<Long, ContentValues>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Ids follow the current row count, so the first insert in a test gets 1, then 2, then 3.
        val id = rows.size + 1L
        rows[id] = ContentValues(values)
        return ContentUris.withAppendedId(uri, id)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
        // For an unknown id nothing changes and 0 is returned; otherwise the values are merged
        // onto the row and columns not named are kept.
        rows[ContentUris.parseId(uri)]?.putAll(values) ?: return 0
        return 1
    }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) =
        if (rows.remove(ContentUris.parseId(uri)) != null) 1 else 0

    /**
     * The MIME type stored at insert, or null when there is no row with that id.
     */
    override fun getType(uri: Uri) = rows[ContentUris.parseId(uri)]?.getAsString(MediaStore.MediaColumns.MIME_TYPE)

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
        // getValue throws for an unknown id; selection, args and order are ignored, and projection
        // must not be null.
        val row = rows.getValue(ContentUris.parseId(uri))
        // Builds one row whose cells follow the projection order; a column never stored comes back
        // null.
        return MatrixCursor(projection).apply { addRow(projection!!.map { row.get(it) }) }
    }

    /**
     * Mode "w" opens with create and truncate, so the first write makes cacheDir/media_<id> and
     * reads later get those same bytes.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(context!!.cacheDir, "media_${ContentUris.parseId(uri)}"), ParcelFileDescriptor.parseMode(mode))
}
