/*
 * NestedScrollView whose touch scrolling can be switched off at run time and which reports every
 * key as unhandled. While locked, it neither intercepts touches meant for its children nor claims
 * a new gesture for itself.
 */
package jalsalin.com.stockmarketsimulator.common;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

public class LockableScrollView extends NestedScrollView {

    // true if we can scroll (not locked)
    // false if we cannot scroll (locked)
    private boolean mScrollable = true;

    public LockableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableScrollView(Context context) {
        super(context);
    }

    public void setScrollingEnabled(boolean enabled) {
        mScrollable = enabled;
    }

    public boolean isScrollable() {
        return mScrollable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // Only ACTION_DOWN is gated. When locked, returning false refuses the gesture, so its
        // later events are not delivered here. Other actions of a gesture that began while
        // unlocked still reach the superclass.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:

                if (mScrollable) return super.onTouchEvent(ev);
                else return mScrollable; // mScrollable is always false at this point
            default:
                return super.onTouchEvent(ev);

        }

    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // While locked, touches pass through to the children instead of being taken over for
        // dragging.
        if (!mScrollable) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

}
