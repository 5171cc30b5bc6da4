/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineDataSet (the library is not
 * served). Holds the entries and the styling that the stand-in LineChart draws with: line colour
 * and width, mode (linear or cubic), and the fill when it is enabled. Values, circles and
 * highlighting are only stored.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {

    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    private final List<Entry> mValues;
    private final String mLabel;

    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    private Mode mMode = Mode.LINEAR;
    /**
     * Fixed at 0.2 here: unlike the library, this stub has no setCubicIntensity to change it.
     */
    private float mCubicIntensity = 0.2f;
    private int mColor = Color.rgb(140, 234, 255);
    /** In dp, as the library takes it. */
    private float mLineWidth = 2.5f;
    private boolean mDrawValues = true;
    private boolean mDrawCircles = true;
    private boolean mDrawFilled = false;
    private boolean mHighlightEnabled = true;
    /**
     * Stays at this default, since this stub lacks the library's setFillColor.
     */
    private int mFillColor = Color.rgb(140, 234, 255);
    private int mFillAlpha = 85;
    private Drawable mFillDrawable;

    public LineDataSet(List<Entry> yVals, String label) {
        mValues = yVals == null ? new ArrayList<Entry>() : yVals;
        mLabel = label;
    }

    public List<Entry> getValues() {
        return mValues;
    }

    public int getEntryCount() {
        return mValues.size();
    }

    public Entry getEntryForIndex(int index) {
        return mValues.get(index);
    }

    public String getLabel() {
        return mLabel;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (Entry e : mValues) min = Math.min(min, e.getX());
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (Entry e : mValues) max = Math.max(max, e.getX());
        return max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (Entry e : mValues) min = Math.min(min, e.getY());
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (Entry e : mValues) max = Math.max(max, e.getY());
        return max;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public Mode getMode() {
        return mMode;
    }

    public float getCubicIntensity() {
        return mCubicIntensity;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    /**
     * Width in dp, kept between 0.2 and 10 like the library does.
     */
    public void setLineWidth(float width) {
        // Kept in dp here, so getLineWidth returns what was set; the library converts the clamped
        // width to pixels before storing it.
        mLineWidth = Math.max(0.2f, Math.min(10f, width));
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    /**
     * The area under the line is drawn only while this is on, with the fill drawable if one is
     * set, else with the fill colour and alpha.
     */
    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    public int getFillColor() {
        return mFillColor;
    }

    /**
     * Alpha from 0 to 255, used with the fill colour.
     */
    public void setFillAlpha(int alpha) {
        mFillAlpha = alpha;
    }

    public int getFillAlpha() {
        return mFillAlpha;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    public Drawable getFillDrawable() {
        return mFillDrawable;
    }
}
