package com.fenrotro.evapp.widget.launchanim;

import com.gplibs.magicsurfaceview.MagicSurface;
import com.gplibs.magicsurfaceview.MagicSurfaceModelUpdater;

/**
 * The text of the launch animation: every cell of its surface fades in together while the shared
 * animator runs.
 */
public class LaunchTextModelUpdater extends MagicSurfaceModelUpdater implements FloatValueAnimator.Listener {

    private final FloatValueAnimator animator;

    public LaunchTextModelUpdater(FloatValueAnimator animator, int group) {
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
        for (int r = 0; r < surface.getRows(); r++) {
            for (int c = 0; c < surface.getCols(); c++) {
                surface.setCellAlpha(r, c, animator.getValue());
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
