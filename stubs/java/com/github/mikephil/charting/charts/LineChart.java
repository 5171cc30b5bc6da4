/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart (the library is not
 * served). A small working replacement: it draws each data set of its LineData as a line scaled
 * to the data's range and the view's size, and gives the Transformer that maps between the two.
 * It draws no axes, grid, labels, legend or description, and takes no touch input; the styling
 * setters for those only store their values.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Transformer;

import java.util.List;

public class LineChart extends View {

    private LineData mData;

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();

    private final Transformer mLeftAxisTransformer = new Transformer(this);
    private final Transformer mRightAxisTransformer = new Transformer(this);

    /** Space kept free around the content, in dp. */
    private float mMinOffset = 15f;
    private String mNoDataText = "No chart data available.";
    private boolean mScaleEnabled = true;
    private boolean mPinchZoomEnabled = false;
    private boolean mDrawGridBackground = false;

    // The value range the content area shows, set by notifyDataSetChanged.
    private float mXChartMin = -1f, mXChartMax = 1f;
    private float mYChartMin = -1f, mYChartMax = 1f;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContentRect = new RectF();

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mLinePaint.setStyle(Paint.Style.STROKE);
        mFillPaint.setStyle(Paint.Style.FILL);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(dp(12f));
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /**
     * Shows the data, or nothing (the no-data text) when it is null. Calls notifyDataSetChanged.
     */
    public void setData(LineData data) {
        mData = data;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return mData;
    }

    /**
     * Recomputes the shown value range from the data: x from the smallest to the largest entry
     * x, y from the smallest to the largest entry y widened by 10% of that span on each side (as
     * the library's axes do). An empty span is first widened by 1 on each side. Both y axes share
     * this range.
     */
    public void notifyDataSetChanged() {
        if (mData == null || mData.getEntryCount() == 0) {
            mXChartMin = -1f;
            mXChartMax = 1f;
            mYChartMin = -1f;
            mYChartMax = 1f;
            return;
        }
        float xMin = mData.getXMin(), xMax = mData.getXMax();
        if (xMax - xMin == 0f) {
            xMax += 1f;
            xMin -= 1f;
        }
        float yMin = mData.getYMin(), yMax = mData.getYMax();
        if (yMax - yMin == 0f) {
            yMax += 1f;
            yMin -= 1f;
        }
        // Axis settings take no part here: a minimum, maximum or space set on an axis is not
        // applied, while the library's axes use them.
        float ySpace = (yMax - yMin) * 0.1f;
        mXChartMin = xMin;
        mXChartMax = xMax;
        mYChartMin = yMin - ySpace;
        mYChartMax = yMax + ySpace;
    }

    public float getXChartMin() {
        return mXChartMin;
    }

    public float getXChartMax() {
        return mXChartMax;
    }

    public float getYChartMin() {
        return mYChartMin;
    }

    public float getYChartMax() {
        return mYChartMax;
    }

    /**
     * The area the data is drawn in: the view's bounds less the minimum offset on each side.
     */
    public RectF getContentRect() {
        // Only the minimum offset is kept around the content; the library also makes room for axis
        // labels, the legend and the description.
        float offset = dp(mMinOffset);
        mContentRect.set(offset, offset, getWidth() - offset, getHeight() - offset);
        return mContentRect;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    /**
     * Minimum space around the content, in dp.
     */
    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        RectF content = getContentRect();
        // Draws each set with no circles at the entries and no value text, both of which the
        // library draws by default.
        for (LineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            float[] pts = toPixels(set);
            Path line = linePath(set, pts);
            if (set.isDrawFilledEnabled()) {
                drawFill(canvas, set, line, pts, content);
            }
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(line, mLinePaint);
        }
    }

    private float[] toPixels(LineDataSet set) {
        List<Entry> entries = set.getValues();
        float[] pts = new float[entries.size() * 2];
        for (int i = 0; i < entries.size(); i++) {
            pts[2 * i] = entries.get(i).getX();
            pts[2 * i + 1] = entries.get(i).getY();
        }
        getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    /**
     * CUBIC_BEZIER joins the points with the library's curve (control points along the
     * neighbours' slope, scaled by the cubic intensity); every other mode joins them straight.
     */
    private Path linePath(LineDataSet set, float[] pts) {
        Path path = new Path();
        int count = pts.length / 2;
        path.moveTo(pts[0], pts[1]);
        // STEPPED and HORIZONTAL_BEZIER, which the library draws as steps and horizontal curves,
        // come out as straight segments here.
        if (set.getMode() != LineDataSet.Mode.CUBIC_BEZIER) {
            for (int i = 1; i < count; i++) path.lineTo(pts[2 * i], pts[2 * i + 1]);
            return path;
        }
        float intensity = set.getCubicIntensity();
        for (int j = 1; j < count; j++) {
            int prevPrev = Math.max(j - 2, 0), prev = j - 1, next = Math.min(j + 1, count - 1);
            float prevDx = (pts[2 * j] - pts[2 * prevPrev]) * intensity;
            float prevDy = (pts[2 * j + 1] - pts[2 * prevPrev + 1]) * intensity;
            float curDx = (pts[2 * next] - pts[2 * prev]) * intensity;
            float curDy = (pts[2 * next + 1] - pts[2 * prev + 1]) * intensity;
            path.cubicTo(pts[2 * prev] + prevDx, pts[2 * prev + 1] + prevDy,
                    pts[2 * j] - curDx, pts[2 * j + 1] - curDy,
                    pts[2 * j], pts[2 * j + 1]);
        }
        return path;
    }

    /**
     * Fills between the line and the bottom of the content area, with the fill drawable clipped
     * to that shape, or with the fill colour at the fill alpha when there is no drawable.
     */
    private void drawFill(Canvas canvas, LineDataSet set, Path line, float[] pts, RectF content) {
        Path fill = new Path(line);
        // Always closes the fill at the content bottom; the library fills to its fill formatter's
        // line, which is y = 0 for a set that crosses zero.
        fill.lineTo(pts[pts.length - 2], content.bottom);
        fill.lineTo(pts[0], content.bottom);
        fill.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            int save = canvas.save();
            canvas.clipPath(fill);
            drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
            drawable.draw(canvas);
            canvas.restoreToCount(save);
        } else {
            mFillPaint.setColor(set.getFillColor());
            mFillPaint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, mFillPaint);
        }
    }
}
