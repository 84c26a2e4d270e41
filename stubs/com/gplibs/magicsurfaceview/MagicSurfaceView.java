// Stand-in for MagicSurfaceView of the gplibs MagicSurfaceView library: the view that renders a
// MagicSurface and runs its updater. Here it draws the surface's body cell by cell on a Canvas.
package com.gplibs.magicsurfaceview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class MagicSurfaceView extends View {

    private MagicSurface surface;
    private Bitmap bodyBitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect src = new Rect();
    private final Rect dst = new Rect();
    /**
     * True while the body is drawn into its picture; the body may hold this view, which then
     * draws nothing into that picture.
     */
    private boolean drawingBody;

    public MagicSurfaceView(Context context) {
        super(context);
    }

    public MagicSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the surface here and runs its model updater.
     */
    public void render(MagicSurface surface) {
        this.surface = surface;
        surface.view = this;
        surface.run();
        invalidate();
    }

    /**
     * Lets go of the surface and the picture of its body.
     */
    public void release() {
        if (surface != null) {
            surface.view = null;
        }
        surface = null;
        bodyBitmap = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (surface == null || drawingBody) {
            return;
        }
        View body = surface.getBody();
        int bw = body.getWidth();
        int bh = body.getHeight();
        if (bw <= 0 || bh <= 0) {
            return;
        }
        if (bodyBitmap == null || bodyBitmap.getWidth() != bw || bodyBitmap.getHeight() != bh) {
            bodyBitmap = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
        }
        bodyBitmap.eraseColor(0);
        drawingBody = true;
        body.draw(new Canvas(bodyBitmap));
        drawingBody = false;
        int rows = surface.getRows();
        int cols = surface.getCols();
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                src.set(bw * c / cols, bh * r / rows, bw * (c + 1) / cols, bh * (r + 1) / rows);
                dst.set(getWidth() * c / cols, getHeight() * r / rows,
                        getWidth() * (c + 1) / cols, getHeight() * (r + 1) / rows);
                paint.setAlpha((int) (surface.getCellAlpha(r, c) * 255));
                canvas.drawBitmap(bodyBitmap, src, dst, paint);
            }
        }
    }
}
