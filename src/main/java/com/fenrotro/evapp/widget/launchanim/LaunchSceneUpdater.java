package com.fenrotro.evapp.widget.launchanim;

import com.gplibs.magicsurfaceview.MagicUpdater;

/**
 * The scene part of the launch animation. It follows the shared animator and reports its start and
 * stop.
 */
public class LaunchSceneUpdater extends MagicUpdater implements FloatValueAnimator.Listener {

    private final FloatValueAnimator animator;

    public LaunchSceneUpdater(FloatValueAnimator animator, int group) {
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
    }

    @Override
    public void onAnimEnd() {
        notifyStopped();
    }
}
