/*
 * getItemOffsets reserves space under each row that gets a divider, and onDraw paints into that
 * space. Both ask hasDividerBelow, so the reserved gap and the drawn line always match.
 */
package jalsalin.com.stockmarketsimulator.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a thin horizontal line between the rows of a vertical list; none after the last row.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;

    public DividerItemDecoration(Context context) {
        // 1 dp of 12% black, at least one pixel.
        height = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        paint.setColor(Color.parseColor("#1F000000"));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDividerBelow(view, parent, state)) {
            outRect.set(0, 0, 0, height);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Only attached children are drawn, and each line spans the list's width inside its
        // horizontal padding.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDividerBelow(child, parent, state)) continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts below the row's bottom margin and follows translationY, so it moves
            // with the row during item animations.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + height, paint);
        }
    }

    private boolean hasDividerBelow(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // For example, with 5 items, positions 0 to 3 get a divider and position 4 does not. A
        // view with no adapter position, such as one being removed, gets none.
        return position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1;
    }
}
