/*
 * Draws a collage from a list of bitmaps and a PuzzleLayout of fractional cells. Photo i goes into
 * cell i: it is scaled to cover the cell, turned by its own angle, and clipped to the cell, which
 * is inset by half the gap on every side. photos and degrees are parallel lists that setPhotos
 * resets together; photos beyond the cell count, and cells beyond the photo count, are not drawn.
 * A tap is tested against the inset cells to toggle the selection, the listener gets the new index
 * and its angle, and rotateSelected then changes that angle. createBitmap renders the same
 * drawing, without the frame, at another width.
 */
package com.xinlan.imageeditlibrary.puzzle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * A collage: each photo fills its cell of the PuzzleLayout, centre-cropped and turned by its own
 * angle. A tap selects the photo under it (framed) or clears the selection.
 */
open class PuzzleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val photos = mutableListOf<Bitmap>()
    /**
     * Angle in degrees per photo, at the same index as photos.
     */
    private val degrees = mutableListOf<Int>()
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#8F00FE")
        strokeWidth = 3 * resources.displayMetrics.density
    }
    /**
     * One matrix is reused for every photo in drawPuzzle and reset before each use.
     */
    private val matrix = Matrix()

    var puzzleLayout: PuzzleLayout? = null
        set(value) {
            field = value
            // A new layout clears the selection, since the old index may name a different or
            // missing cell.
            selectedIndex = -1
            invalidate()
        }

    /** Gap between the cells, in fractions of the shorter side. */
    var lineFraction = 0.01f

    /**
     * -1 means nothing is selected; otherwise the value is below both the cell count and the photo
     * count, because only cellIndexAt sets it to anything else.
     */
    var selectedIndex = -1
        private set

    /** Called with the index of the photo selected (-1 for none) and its angle. */
    var onPieceSelectedListener: ((index: Int, degrees: Int) -> Unit)? = null

    /** Whether taps select photos. */
    var isTouchEnable = true

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true on down is what lets the detector go on to report the single tap.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val hit = cellIndexAt(e.x, e.y)
            // Tapping the selected photo again deselects it, and a tap outside every cell (hit -1)
            // also leaves nothing selected.
            selectedIndex = if (hit == selectedIndex) -1 else hit
            invalidate()
            // The listener gets angle 0 when nothing is selected.
            onPieceSelectedListener?.invoke(selectedIndex, if (selectedIndex == -1) 0 else degrees[selectedIndex])
            return true
        }
    })

    fun setPhotos(bitmaps: List<Bitmap>) {
        photos.clear()
        photos.addAll(bitmaps)
        degrees.clear()
        // Every new photo starts unrotated.
        repeat(bitmaps.size) { degrees.add(0) }
        selectedIndex = -1
        invalidate()
    }

    /** Turns the selected photo to the angle. */
    fun rotateSelected(angle: Int) {
        if (selectedIndex == -1) return
        // The angle is stored as given, not normalised; drawPuzzle copes with any value because it
        // works through sin and cos.
        degrees[selectedIndex] = angle
        invalidate()
    }

    fun getSelectedDegrees(): Int = if (selectedIndex == -1) 0 else degrees[selectedIndex]

    fun clearSelection() {
        selectedIndex = -1
        invalidate()
    }

    /** The collage without the selection frame, width pixels wide and as high as the view is for it. */
    fun createBitmap(width: Int): Bitmap {
        // The height keeps the view's aspect ratio, and the Long product avoids Int overflow. A
        // 1080×1440 view asked for width 2160 gives height 2880. Before layout, when the view's
        // width is 0, the bitmap is square.
        val height = if (this.width > 0) (width.toLong() * this.height / this.width).toInt() else width
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawPuzzle(Canvas(bitmap), width.toFloat(), height.toFloat())
        return bitmap
    }

    /**
     * While taps are disabled, the event goes unhandled and passes on to the parent.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean =
        isTouchEnable && gestureDetector.onTouchEvent(event)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawPuzzle(canvas, width.toFloat(), height.toFloat())
        if (selectedIndex != -1) {
            cellRect(selectedIndex, width.toFloat(), height.toFloat())?.let { canvas.drawRect(it, framePaint) }
        }
    }

    private fun drawPuzzle(canvas: Canvas, width: Float, height: Float) {
        canvas.drawColor(Color.WHITE)
        // With no layout, the canvas is left plain white.
        val cells = puzzleLayout?.cells ?: return
        for (i in cells.indices) {
            // break rather than continue: once the photos run out, the remaining cells stay white.
            val photo = photos.getOrNull(i) ?: break
            val cell = cellRect(i, width, height) ?: break
            val angle = degrees[i].toFloat()
            // The scale covers the cell's turned bounding box, so no corner is left empty.
            val rad = Math.toRadians(angle.toDouble())
            val cos = Math.abs(Math.cos(rad)).toFloat()
            val sin = Math.abs(Math.sin(rad)).toFloat()
            val needW = cell.width() * cos + cell.height() * sin
            val needH = cell.width() * sin + cell.height() * cos
            // Worked case: a 100×100 cell turned 45° needs about 141×141, so a 200×100 photo is
            // scaled by max(0.707, 1.414) = 1.414.
            val scale = maxOf(needW / photo.width, needH / photo.height)
            matrix.reset()
            // Order matters. The photo's centre moves to the origin, is scaled and rotated there,
            // and then moves to the cell's centre.
            matrix.postTranslate(-photo.width / 2f, -photo.height / 2f)
            matrix.postScale(scale, scale)
            matrix.postRotate(angle)
            matrix.postTranslate(cell.centerX(), cell.centerY())
            // save and restore limit the clip to this cell, so the next cell is not clipped by it.
            canvas.save()
            canvas.clipRect(cell)
            canvas.drawBitmap(photo, matrix, bitmapPaint)
            canvas.restore()
        }
    }

    private fun cellRect(index: Int, width: Float, height: Float): RectF? {
        val cell = puzzleLayout?.cells?.getOrNull(index) ?: return null
        // Each cell shrinks by half the gap on every side, so neighbouring photos end up a full
        // gap apart. At 1000×800 with 0.01, each side loses 4 px and cells are 8 px apart.
        val half = minOf(width, height) * lineFraction / 2
        return RectF(cell.left * width + half, cell.top * height + half, cell.right * width - half, cell.bottom * height - half)
    }

    private fun cellIndexAt(x: Float, y: Float): Int {
        val cells = puzzleLayout?.cells ?: return -1
        // Only cells that have a photo can be hit, and the first matching cell wins.
        for (i in 0 until minOf(cells.size, photos.size)) {
            if (cellRect(i, width.toFloat(), height.toFloat())?.contains(x, y) == true) return i
        }
        return -1
    }
}
