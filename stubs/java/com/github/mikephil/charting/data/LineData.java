/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineData (the library is not
 * served): the data sets one LineChart shows, and their combined range.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {

    private final List<LineDataSet> mDataSets = new ArrayList<>();

    public LineData() {
    }

    public void addDataSet(LineDataSet d) {
        if (d == null) return;
        mDataSets.add(d);
    }

    public List<LineDataSet> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public LineDataSet getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    /**
     * Total number of entries over all data sets.
     */
    public int getEntryCount() {
        int count = 0;
        for (LineDataSet set : mDataSets) count += set.getEntryCount();
        return count;
    }

    // The four bounds below cover every non-empty data set; they are meaningless while
    // getEntryCount() is 0.

    public float getXMin() {
        // Recomputed on every call, so entries added to a set later count at once; the library
        // caches these bounds and refreshes them only on addDataSet or notifyDataChanged.
        float min = Float.MAX_VALUE;
        for (LineDataSet set : mDataSets) if (set.getEntryCount() > 0) min = Math.min(min, set.getXMin());
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : mDataSets) if (set.getEntryCount() > 0) max = Math.max(max, set.getXMax());
        return max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (LineDataSet set : mDataSets) if (set.getEntryCount() > 0) min = Math.min(min, set.getYMin());
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : mDataSets) if (set.getEntryCount() > 0) max = Math.max(max, set.getYMax());
        return max;
    }
}
