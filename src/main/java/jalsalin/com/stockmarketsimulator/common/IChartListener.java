/*
 * Lets a chart react to touches reported by another view, taking each raw MotionEvent.
 */
package jalsalin.com.stockmarketsimulator.common;

import android.view.MotionEvent;

/**
 * Told by InteractionView where the chart is touched; null when the touch ends.
 */
public interface IChartListener {
    void selectChartAt(MotionEvent event);
}
