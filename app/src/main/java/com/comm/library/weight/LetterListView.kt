/*
 * A vertical index bar that draws each entry of letters in an equal band and reports the letter
 * under the finger. The same band arithmetic drives both onDraw and onTouchEvent, so touches line
 * up with what is drawn.
 */
package com.comm.library.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/** The A–Z index bar beside a city list: touching a letter tells the listener. */
class LetterListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    fun interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(s: String)
    }

    var letters: List<String> = ('A'..'Z').map { it.toString() }
    private var listener: OnTouchingLetterChangedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY; textAlign = Paint.Align.CENTER }

    fun setOnTouchingLetterChangedListener(l: OnTouchingLetterChangedListener) {
        listener = l
    }

    override fun onDraw(canvas: Canvas) {
        // Each letter gets height / count pixels; for example, a 520 px view with 26 letters gives
        // bands of 20, text of 14 and the first baseline at 16.
        val h = height.toFloat() / letters.size
        paint.textSize = h * 0.7f
        letters.forEachIndexed { i, s -> canvas.drawText(s, width / 2f, h * (i + 0.8f), paint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The touch y is scaled to a band index, so y 130 of 520 gives 6.5, which becomes 6, "G".
        // Drags above or below the view clamp to the first or last letter.
        val i = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
        listener?.onTouchingLetterChanged(letters[i])
        return true
    }
}
