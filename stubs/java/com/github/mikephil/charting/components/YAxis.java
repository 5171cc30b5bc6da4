/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis (the library is not
 * served).
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /**
     * The side whose axis a data set is plotted against; each side has its own Transformer.
     */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mAxisDependency;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }
}
