package com.xinlan.imageeditlibrary.puzzle

import android.graphics.RectF

/** A collage template: the cell of each photo, in fractions (0..1) of the collage's width and height. */
class PuzzleLayout(val cells: List<RectF>) {

    companion object {
        /** The templates for count photos: columns, rows, a grid and, from three photos, one big cell with the rest beside it. */
        @JvmStatic
        fun forCount(count: Int): List<PuzzleLayout> {
            if (count < 1) return emptyList()
            val layouts = mutableListOf(
                PuzzleLayout(List(count) { RectF(it / count.toFloat(), 0f, (it + 1) / count.toFloat(), 1f) }),
                PuzzleLayout(List(count) { RectF(0f, it / count.toFloat(), 1f, (it + 1) / count.toFloat()) })
            )
            if (count >= 3) {
                layouts.add(grid(count))
                val rest = count - 1
                layouts.add(PuzzleLayout(listOf(RectF(0f, 0f, 1f, 0.6f)) +
                        List(rest) { RectF(it / rest.toFloat(), 0.6f, (it + 1) / rest.toFloat(), 1f) }))
                layouts.add(PuzzleLayout(listOf(RectF(0f, 0f, 0.6f, 1f)) +
                        List(rest) { RectF(0.6f, it / rest.toFloat(), 1f, (it + 1) / rest.toFloat()) }))
            }
            return layouts
        }

        /** Rows of ceil(sqrt(count)) cells; the last row's cells widen to fill it. */
        private fun grid(count: Int): PuzzleLayout {
            val columns = Math.ceil(Math.sqrt(count.toDouble())).toInt()
            val rows = (count + columns - 1) / columns
            val cells = mutableListOf<RectF>()
            for (row in 0 until rows) {
                val inRow = minOf(columns, count - row * columns)
                for (column in 0 until inRow) {
                    cells.add(RectF(column / inRow.toFloat(), row / rows.toFloat(),
                        (column + 1) / inRow.toFloat(), (row + 1) / rows.toFloat()))
                }
            }
            return PuzzleLayout(cells)
        }
    }
}
