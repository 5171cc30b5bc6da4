package jalsalin.com.stockmarketsimulator.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.utils.MPPointD;

public class InteractionView extends View {

    int positiveColor = Color.parseColor("#45DB5F");
    private Float selectedX = null;
    MPPointD touchPoint;
    private Paint paintLine;
    private Paint paintCircle;
    IChartListener listener;
    private Long touchStartTime;
    /**
     * Gate length in milliseconds, compared against System.currentTimeMillis differences.
     */
    private final float TIME_INTERVAL = 500f;

    public InteractionView(Context context) {
        super(context);
    }

    public InteractionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InteractionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InteractionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private int convertDpToPx(int dp){
        // Uses the physical xdpi rather than the density scale. Example: 4 dp at xdpi 320 gives 4
        // * 320 / 160 = 8 px.
        return Math.round(dp*(getResources().getDisplayMetrics().xdpi/ DisplayMetrics.DENSITY_DEFAULT));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Paints are created on the first draw only; later calls just check for null.
        setupPaint();
        if (touchPoint != null) {
            float pixel = convertDpToPx(4);
            // touchPoint is set from outside through setTouchPoint; this view only clears it. A
            // full-height line and a 4 dp circle mark the point.
            canvas.drawLine((float) touchPoint.x, 0, (float) touchPoint.x,this.getHeight(), paintLine);
            canvas.drawCircle((float) touchPoint.x, (float)touchPoint.y, pixel, paintCircle);
        }

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The first event after a reset only records the start time and is consumed. Events within
        // 500 ms of it are consumed without selecting. An ACTION_UP inside that window does not
        // reset touchStartTime.
        if(touchStartTime == null) {
            touchStartTime = System.currentTimeMillis();
            return true;
        }else if (System.currentTimeMillis() - touchStartTime < TIME_INTERVAL) {
            return true;
        }
        // Every non-UP action, including CANCEL, selects at the event. UP clears the point, resets
        // the gate and sends null to the listener. Every event is consumed, so a press that selects
        // at once still receives the rest of its gesture and its UP.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            selectedX = event.getX();
            if (listener != null) {
                listener.selectChartAt(event);
            }
        } else {
            touchPoint = null;
            touchStartTime = null;
            if (listener != null) {
                listener.selectChartAt(null);
            }
        }
        invalidate();
        return true;
    }

    private void setupPaint() {
        if (paintLine == null) {
            paintLine = new Paint();
            paintLine.setColor(positiveColor);
            paintLine.setStrokeWidth(2);
            paintLine.setStyle(Paint.Style.FILL);
        }
        if (paintCircle == null) {
            paintCircle = new Paint();
            paintCircle.setColor(Color.WHITE);
            paintCircle.setStrokeWidth(1);
        }
    }

    public IChartListener getListener() {
        return listener;
    }

    public void setListener(IChartListener listener) {
        this.listener = listener;
    }

    public MPPointD getTouchPoint() {
        return touchPoint;
    }

    public void setTouchPoint(MPPointD touchPoint) {
        this.touchPoint = touchPoint;
    }
}
