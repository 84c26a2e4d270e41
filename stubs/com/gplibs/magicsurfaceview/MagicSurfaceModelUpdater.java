// Stand-in for the model-updater base class of the gplibs MagicSurfaceView library: it changes the
// grid of the surface it is set on, frame by frame.
package com.gplibs.magicsurfaceview;

public abstract class MagicSurfaceModelUpdater extends MagicUpdater {

    MagicSurface surface;

    protected MagicSurfaceModelUpdater(int group) {
        super(group);
    }

    /**
     * Sets the cells of the surface for the current frame.
     */
    protected abstract void updateModel(MagicSurface surface);

    /**
     * Subclasses call this on every frame; it updates the surface this updater is set on, if any,
     * and redraws it.
     */
    protected void update() {
        if (surface != null) {
            updateModel(surface);
            surface.invalidate();
        }
    }
}
