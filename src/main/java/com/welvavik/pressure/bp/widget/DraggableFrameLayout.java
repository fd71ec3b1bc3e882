/*
 * Lets the user drag this frame inside its parent, clamped to the parent's bounds. On release it
 * either reports a tap to an OnTapListener or bounces the frame to the parent's right edge.
 * Intercepting every touch routes all events to onTouchEvent, where the down event records the
 * grab offset that the move events and the tap test rely on.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

public class DraggableFrameLayout extends FrameLayout {
    private float offsetX, offsetY;
    private static final float CLICK_THRESHOLD = 10; // Pixels
    private float touchDownRawX, touchDownRawY;
    private boolean snapToEdge = true; // Default to snapping to edges

    public DraggableFrameLayout(Context context) {
        super(context);
        init();
    }

    public DraggableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DraggableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    /**
     * Because this returns true for every event, child views never receive touches; taps have to
     * be handled through OnTapListener.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Always intercept touches to handle all events in this view
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownRawX = event.getRawX();
                touchDownRawY = event.getRawY();
                // The offset keeps the grab point under the finger: a view at x 100 touched at raw
                // x 150 gives -50, so a move to raw 300 places the view at 250.
                offsetX = this.getX() - touchDownRawX;
                offsetY = this.getY() - touchDownRawY;
                return true;
            case MotionEvent.ACTION_MOVE:
                int viewWidth = this.getWidth();
                int viewHeight = this.getHeight();
                View viewParent = (View) this.getParent();
                int parentWidth = viewParent.getWidth();
                int parentHeight = viewParent.getHeight();

                float newX = event.getRawX() + offsetX;
                // Clamps to 0..parent size minus view size; if the view is wider than its parent,
                // the min step wins and the result goes negative.
                newX = Math.max(0, newX);
                newX = Math.min(parentWidth - viewWidth, newX);

                float newY = event.getRawY() + offsetY;
                newY = Math.max(0, newY);
                newY = Math.min(parentHeight - viewHeight, newY);

                // Zero duration moves the view at once while still going through the view
                // animator.
                ViewCompat.animate(this).x(newX).y(newY).setDuration(0).start();
                return true;
            case MotionEvent.ACTION_UP:
                float x = event.getRawX();
                float y = event.getRawY();
                float xDiff = x - touchDownRawX;
                float yDiff = y - touchDownRawY;
                // Movement below 10 pixels on both axes counts as a tap. The tap coordinates are
                // relative to this view, and the listener's return value (false when none is set)
                // becomes the result.
                if (Math.abs(xDiff) < CLICK_THRESHOLD && Math.abs(yDiff) < CLICK_THRESHOLD) {
                    // Tap event detected
                    return tapListener != null ? tapListener.onTap(event.getX(), event.getY()) : false;
                } else if (snapToEdge) {
                    // Snap to the right edge
                    float parentWidthSnap = ((View) this.getParent()).getWidth();
                    float viewWidthSnap = this.getWidth();
                    float currentX = this.getX();
                    int leftMargin = 0;
                    int rightMargin = 0;
                    ViewGroup.LayoutParams params = this.getLayoutParams();
                    if (params instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
                        leftMargin = marginParams.leftMargin;
                        rightMargin = marginParams.rightMargin;
                    }

                    // Only x is animated, to the parent's right edge minus the right margin; y
                    // stays where the drag left it.
                    ViewCompat.animate(this).x(parentWidthSnap - viewWidthSnap - rightMargin).setInterpolator(new BounceInterpolator()).setDuration(500).start();
                }
                return true;
        }
        // Other actions, such as cancel, fall through to the default handling.
        return super.onTouchEvent(event);
    }

    public void setOnTapListener(OnTapListener tapListener) {
        this.tapListener = tapListener;
    }

    // Define the interface for tap callback
    public interface OnTapListener {
        /**
         * The returned value is passed back as onTouchEvent's result for the release.
         */
        boolean onTap(float x, float y);
    }

    // Listener notified of taps
    private OnTapListener tapListener;

}
