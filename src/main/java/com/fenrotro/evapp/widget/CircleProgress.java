/*
 * Draws a progress ring as a square sized to the view's shorter side. A light grey full circle is
 * drawn first as the track, then a green arc from the top for the progress, then the number with a
 * percent sign centred inside; setProgress redraws it.
 */
package com.fenrotro.evapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled clockwise from the top to progress percent, with "progress%" in its middle.
 */
public class CircleProgress extends View {

    private int progress;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF oval = new RectF();

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10;
        // The oval is inset by half the stroke so the stroke stays inside the view; for size 200
        // the stroke is 20 and the oval spans 10 to 190.
        oval.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.rgb(0x2e, 0x9e, 0x5b));
        // The sweep starts at -90 degrees (the top) and grows clockwise; progress 25 sweeps 360f *
        // 25 / 100 = 90 degrees.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size / 4);
        paint.setTextAlign(Paint.Align.CENTER);
        // Shifting the baseline by minus half of descent plus ascent centres the glyphs vertically
        // rather than sitting them on the centre line.
        canvas.drawText(progress + "%", size / 2, size / 2 - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
