// Stand-in for PointLight of the gplibs MagicSurfaceView library: a light of one colour at a point.
package com.gplibs.magicsurfaceview;

public class PointLight {

    private final int color;
    private final float x;
    private final float y;
    private final float z;

    public PointLight(int color, float x, float y, float z) {
        this.color = color;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
