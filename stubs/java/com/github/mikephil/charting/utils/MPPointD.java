/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.MPPointD (the library is not
 * served). Only what this app reads: the two coordinates.
 */
package com.github.mikephil.charting.utils;

/**
 * A point in either pixels or chart values, depending on which Transformer method returned it.
 */
public class MPPointD {

    public double x;
    public double y;

    private MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /**
     * New on every call, unlike the library's pooled instances.
     */
    public static MPPointD getInstance(double x, double y) {
        return new MPPointD(x, y);
    }

    @Override
    public String toString() {
        return "MPPointD, x: " + x + ", y: " + y;
    }
}
