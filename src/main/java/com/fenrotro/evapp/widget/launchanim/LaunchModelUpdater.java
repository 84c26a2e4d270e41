package com.fenrotro.evapp.widget.launchanim;

import com.gplibs.magicsurfaceview.MagicSurfaceModelUpdater;

/**
 * An updater of the launch animation: it follows the shared animator, updates its surface (if it is
 * set on one) on each frame and reports its start and stop.
 */
abstract class LaunchModelUpdater extends MagicSurfaceModelUpdater implements FloatValueAnimator.Listener {

    protected final FloatValueAnimator animator;

    LaunchModelUpdater(FloatValueAnimator animator, int group) {
        super(group);
        this.animator = animator;
        animator.addListener(this);
    }

    @Override
    protected void onRun() {
        animator.start();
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
