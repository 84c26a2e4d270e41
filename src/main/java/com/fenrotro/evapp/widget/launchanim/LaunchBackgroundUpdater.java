package com.fenrotro.evapp.widget.launchanim;

import com.gplibs.magicsurfaceview.MagicSurface;
import com.gplibs.magicsurfaceview.MagicSurfaceModelUpdater;

/**
 * The background of the launch animation: the surface's cells fade in as a wave from the top left
 * corner to the bottom right one while the shared animator runs.
 */
public class LaunchBackgroundUpdater extends MagicSurfaceModelUpdater implements FloatValueAnimator.Listener {

    private final FloatValueAnimator animator;

    public LaunchBackgroundUpdater(FloatValueAnimator animator, int group) {
        super(group);
        this.animator = animator;
        animator.addListener(this);
    }

    @Override
    protected void onRun() {
        animator.start();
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

    @Override
    public void onAnimStart() {
        notifyStarted();
    }

    @Override
    public void onAnimUpdate(float value) {
        update();
    }

    @Override
    public void onAnimEnd() {
        update();
        notifyStopped();
    }
}
