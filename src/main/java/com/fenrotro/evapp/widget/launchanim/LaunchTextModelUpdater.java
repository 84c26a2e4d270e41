package com.fenrotro.evapp.widget.launchanim;

import com.gplibs.magicsurfaceview.MagicSurface;

/**
 * The text of the launch animation: every cell of its surface fades in together while the shared
 * animator runs.
 */
public class LaunchTextModelUpdater extends LaunchModelUpdater {

    public LaunchTextModelUpdater(FloatValueAnimator animator, int group) {
        super(animator, group);
    }

    @Override
    protected void updateModel(MagicSurface surface) {
        for (int r = 0; r < surface.getRows(); r++) {
            for (int c = 0; c < surface.getCols(); c++) {
                surface.setCellAlpha(r, c, animator.getValue());
            }
        }
    }
}
