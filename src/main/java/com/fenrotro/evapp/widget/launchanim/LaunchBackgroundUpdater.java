package com.fenrotro.evapp.widget.launchanim;

import com.gplibs.magicsurfaceview.MagicSurface;

/**
 * The background of the launch animation: the surface's cells fade in as a wave from the top left
 * corner to the bottom right one while the shared animator runs.
 */
public class LaunchBackgroundUpdater extends LaunchModelUpdater {

    public LaunchBackgroundUpdater(FloatValueAnimator animator, int group) {
        super(animator, group);
    }

    @Override
    protected void updateModel(MagicSurface surface) {
        float value = animator.getValue();
        int rows = surface.getRows();
        int cols = surface.getCols();
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                surface.setCellAlpha(r, c, value * 2f - (float) (r + c) / (rows + cols));
            }
        }
    }
}
