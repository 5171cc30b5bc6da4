/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.ComponentBase (the
 * library is not served): the enabled flag that axes, legend and description share.
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
