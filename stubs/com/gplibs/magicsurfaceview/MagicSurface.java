// Stand-in for MagicSurface of the gplibs MagicSurfaceView library: a view (the body) cut into a
// grid of cells, each drawn with the alpha its model updater gives it.
package com.gplibs.magicsurfaceview;

import android.view.View;

import java.util.Arrays;

public class MagicSurface {

    private final View body;
    private int rows = 1;
    private int cols = 1;
    private float[] cellAlpha = {1f};
    private MagicSurfaceModelUpdater modelUpdater;
    MagicSurfaceView view;

    public MagicSurface(View body) {
        this.body = body;
    }

    public MagicSurface setGrid(int rows, int cols) {
        this.rows = rows;
        this.cols = cols;
        cellAlpha = new float[rows * cols];
        Arrays.fill(cellAlpha, 1f);
        return this;
    }

    public MagicSurface setModelUpdater(MagicSurfaceModelUpdater updater) {
        modelUpdater = updater;
        updater.surface = this;
        return this;
    }

    public View getBody() {
        return body;
    }

    public int getRows() {
        return rows;
    }

    public int getCols() {
        return cols;
    }

    public float getCellAlpha(int row, int col) {
        return cellAlpha[row * cols + col];
    }

    public void setCellAlpha(int row, int col, float alpha) {
        cellAlpha[row * cols + col] = Math.max(0f, Math.min(1f, alpha));
    }

    /**
     * Runs the model updater; MagicSurfaceView.render calls it.
     */
    void run() {
        if (modelUpdater != null) {
            modelUpdater.onRun();
        }
    }

    void invalidate() {
        if (view != null) {
            view.postInvalidate();
        }
    }
}
