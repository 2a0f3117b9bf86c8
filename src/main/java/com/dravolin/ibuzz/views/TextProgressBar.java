/*
 * A ProgressBar that draws a text label, "Loading" by default, centered over itself in black
 * unless setTextColor changes it. The label is drawn in onDraw after the bar, so it sits on top.
 */
package com.dravolin.ibuzz.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class TextProgressBar extends ProgressBar {
    public String text = "Loading";
    private Paint textPaint = new Paint();

    public TextProgressBar(Context context) {
        super(context);
        this.textPaint.setColor(Color.BLACK);
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.textPaint.setColor(Color.BLACK);
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.textPaint.setColor(Color.BLACK);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Rect bounds = new Rect();
        this.textPaint.getTextBounds(text, 0, text.length(), bounds);

        // Centering subtracts the text bounds' center from the view center. Bounds are measured
        // from the baseline, so centerY is negative and pushes the baseline down. For example,
        // height 40 with bounds from -20 to 0 gives y = 20 + 10 = 30.
        int x = getWidth() / 2 - bounds.centerX();
        int y = getHeight() / 2 - bounds.centerY();

        canvas.drawText(this.text, x, y, this.textPaint);
    }

    public synchronized void setText(String text) {
        // Assigning the public text field directly skips the drawableStateChanged call made here.
        this.text = text;
        drawableStateChanged();
    }

    public void setTextColor(int color) {
        this.textPaint.setColor(color);
        drawableStateChanged();
    }
}
