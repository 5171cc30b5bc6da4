/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.AxisBase (the library is
 * not served). The stand-in chart draws no axes, labels or grid: these flags are only stored.
 */
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {

    protected boolean mDrawLabels = true;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }
}
