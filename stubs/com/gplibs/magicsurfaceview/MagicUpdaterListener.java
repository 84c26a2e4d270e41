// Stand-in for MagicUpdaterListener of the gplibs MagicSurfaceView library.
package com.gplibs.magicsurfaceview;

/**
 * Told when an updater starts and when it stops.
 */
public interface MagicUpdaterListener {
    void onStart();

    void onStop();
}
