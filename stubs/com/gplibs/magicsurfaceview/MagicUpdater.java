// Stand-in for the updater base class of the gplibs MagicSurfaceView library: an updater belongs
// to a group, is run by a surface, and tells its listeners when it starts and stops.
package com.gplibs.magicsurfaceview;

import java.util.ArrayList;
import java.util.List;

public abstract class MagicUpdater {

    /**
     * The group this updater belongs to; updaters of one group are meant to run together.
     */
    protected final int group;
    private final List<MagicUpdaterListener> listeners = new ArrayList<>();

    protected MagicUpdater(int group) {
        this.group = group;
    }

    public void addListener(MagicUpdaterListener listener) {
        listeners.add(listener);
    }

    /**
     * Called by the surface that runs this updater. The updater starts its work and later calls
     * notifyStarted and notifyStopped.
     */
    protected abstract void onRun();

    protected void notifyStarted() {
        for (MagicUpdaterListener listener : new ArrayList<>(listeners)) {
            listener.onStart();
        }
    }

    protected void notifyStopped() {
        for (MagicUpdaterListener listener : new ArrayList<>(listeners)) {
            listener.onStop();
        }
    }
}
