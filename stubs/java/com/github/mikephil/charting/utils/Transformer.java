/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.Transformer (the library is not
 * served): maps chart values to view pixels and back for one LineChart, from the chart's current
 * value range and content area.
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

import com.github.mikephil.charting.charts.LineChart;

/**
 * The x range maps linearly onto the content width (left to right) and the y range onto the
 * content height (bottom to top), so getValuesByTouchPoint and getPixelForValues are inverses
 * of each other. Both read the chart's state at call time: after new data, call the chart's
 * notifyDataSetChanged() first.
 */
public class Transformer {

    private final LineChart mChart;

    /**
     * The library's Transformer is built from a ViewPortHandler and maps through matrices it
     * prepares; this one takes the chart and reads its range and content rectangle on every call.
     */
    public Transformer(LineChart chart) {
        mChart = chart;
    }

    /**
     * Values to pixels, in place: pts holds x, y pairs.
     */
    public void pointValuesToPixel(float[] pts) {
        RectF content = mChart.getContentRect();
        double xMin = mChart.getXChartMin(), xRange = mChart.getXChartMax() - xMin;
        double yMin = mChart.getYChartMin(), yRange = mChart.getYChartMax() - yMin;
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = (float) (content.left + (pts[i] - xMin) / xRange * content.width());
            pts[i + 1] = (float) (content.bottom - (pts[i + 1] - yMin) / yRange * content.height());
        }
    }

    /**
     * Pixels to values, in place: pts holds x, y pairs.
     */
    public void pixelsToValue(float[] pts) {
        RectF content = mChart.getContentRect();
        double xMin = mChart.getXChartMin(), xRange = mChart.getXChartMax() - xMin;
        double yMin = mChart.getYChartMin(), yRange = mChart.getYChartMax() - yMin;
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = (float) (xMin + (pts[i] - content.left) / content.width() * xRange);
            pts[i + 1] = (float) (yMin + (content.bottom - pts[i + 1]) / content.height() * yRange);
        }
    }

    /**
     * The chart values (x, y) under the touch point (x, y) in pixels.
     */
    public MPPointD getValuesByTouchPoint(float x, float y) {
        float[] pts = {x, y};
        pixelsToValue(pts);
        return MPPointD.getInstance(pts[0], pts[1]);
    }

    /**
     * The pixel position of the chart values (x, y).
     */
    public MPPointD getPixelForValues(float x, float y) {
        float[] pts = {x, y};
        pointValuesToPixel(pts);
        return MPPointD.getInstance(pts[0], pts[1]);
    }
}
