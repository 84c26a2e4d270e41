package com.fenrotro.evapp.widget.launchanim;

import com.gplibs.magicsurfaceview.MagicSurface;

/**
 * The scene part of the launch animation. It moves no cells of a surface: it follows the shared
 * animator and reports its start and stop.
 */
public class LaunchSceneUpdater extends LaunchModelUpdater {

    public LaunchSceneUpdater(FloatValueAnimator animator, int group) {
        super(animator, group);
    }

    @Override
    protected void updateModel(MagicSurface surface) {
    }
}
