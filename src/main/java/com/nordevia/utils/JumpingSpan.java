/*
 * A text span that draws its characters at their normal width but shifted by an adjustable x/y
 * offset, so changing the translations moves the glyphs without reflowing the surrounding text.
 */
package com.nordevia.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class JumpingSpan extends ReplacementSpan {

  private float translationX = 0f, translationY = 0f;

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end,
                     Paint.FontMetricsInt fm) {
    // Width is measured from the unshifted text and fm is left untouched, so the offsets never
    // change line metrics or the neighbours' positions.
    return (int) paint.measureText(text, start, end);
  }

  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end,
                   float x, int top, int y, int bottom, Paint paint) {
    // The setters only store values; a new offset shows up the next time the text is drawn.
    canvas.drawText(text, start, end, x + translationX, y + translationY, paint);
  }

  public void setTranslationX(float translationX) {
    this.translationX = translationX;
  }

  public void setTranslationY(float translationY) {
    this.translationY = translationY;
  }

}
