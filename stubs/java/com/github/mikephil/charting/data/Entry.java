/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.Entry (the library is not
 * served): one point of a data set, with an optional object attached.
 */
package com.github.mikephil.charting.data;

public class Entry {

    private float x;
    private float y;
    private Object data;

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + y;
    }
}
