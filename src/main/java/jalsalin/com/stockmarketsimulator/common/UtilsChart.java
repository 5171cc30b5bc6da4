/*
 * Builds the price line for a stock chart from parallel lists of quotes and timestamps. Null
 * quotes are dropped and the remaining points are numbered consecutively on the x axis, so gaps do
 * not break the line. The single resulting data set is styled as a 1.5-wide green cubic line with
 * no value labels, circles, fill or highlight.
 */
package jalsalin.com.stockmarketsimulator.common;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import jalsalin.com.stockmarketsimulator.R;

public class UtilsChart {

    private static UtilsChart instance;

    /**
     * Created on the first call and reused afterwards.
     */
    public static UtilsChart getInstance() {
        if(instance == null)
            instance = new UtilsChart();
        return instance;
    }

    /**
     * Returns null only when quote is null. timestamp must be at least as long as quote, and each
     * entry carries the timestamp from the same source index as its data. Example: quotes [10,
     * null, 12] with stamps [t0, t1, t2] give entries (0, 10, t0) and (1, 12, t2).
     */
    public LineData generateLineDataSet(Context context, List<Double> quote, List<Long> timestamp) {
        ArrayList<Entry> values = new ArrayList<>();

        if (quote == null) return null;

        // x positions skip missing quotes so the line stays continuous
        int entryIndex = 0;
        for (int i = 0; i < quote.size(); i++) {
            if (null != quote.get(i)) {
                Entry entry = new Entry(entryIndex, (float) quote.get(i).doubleValue(), timestamp.get(i));
                values.add(entry);
                entryIndex++;
            }
        }

        LineDataSet lineDataSet = new LineDataSet(values, "Price USD");
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawFilled(false);
        lineDataSet.setHighlightEnabled(false);

        lineDataSet.setFillAlpha(1);
        lineDataSet.setLineWidth(1.5f);
        lineDataSet.setDrawFilled(false);

        lineDataSet.setColor(Color.parseColor("#2ecc71"));

        lineDataSet.setFillDrawable(context.getResources().getDrawable(R.drawable.gradientchart));

        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet);
        return lineData;
    }
}
