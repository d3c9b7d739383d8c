package com.nordevia.subcommunities.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws the spanned text as a pill-shaped badge: a rounded background of backgroundColor behind
 * the text in textColor at textSize px, padded by half the text size on each side.
 */
class CoolBackgroundColorSpan(
    private val backgroundColor: Int,
    private val textColor: Int,
    private val textSize: Float
) : ReplacementSpan() {

    private val padding = textSize / 2

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val badgePaint = Paint(paint)
        badgePaint.textSize = textSize
        return (badgePaint.measureText(text, start, end) + padding * 3).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val badgePaint = Paint(paint)
        badgePaint.textSize = textSize
        val width = badgePaint.measureText(text, start, end)
        // The badge starts half a padding after the preceding text and is centred on the line.
        val centerY = (top + bottom) / 2f
        val height = textSize + padding
        val rect = RectF(x + padding / 2, centerY - height / 2, x + padding / 2 + width + padding * 2, centerY + height / 2)
        badgePaint.color = backgroundColor
        canvas.drawRoundRect(rect, height / 2, height / 2, badgePaint)
        badgePaint.color = textColor
        val textY = centerY - (badgePaint.descent() + badgePaint.ascent()) / 2
        canvas.drawText(text ?: "", start, end, rect.left + padding, textY, badgePaint)
    }
}
