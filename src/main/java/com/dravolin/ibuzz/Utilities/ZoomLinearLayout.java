package com.dravolin.ibuzz.Utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A LinearLayout whose content can be pinched to zoom, from 1x to 4x, and moved with two fingers
 * while zoomed. One-finger touches go to the children as usual.
 */
public class ZoomLinearLayout extends LinearLayout {

    /**
     * Pinch zoom never goes below the layout's natural size.
     */
    private static final float MIN_ZOOM = 1.0f;
    private static final float MAX_ZOOM = 4.0f;

    private final ScaleGestureDetector scaleDetector;
    private float scale = MIN_ZOOM;
    private float translateX;
    private float translateY;
    private float lastFocusX;
    private float lastFocusY;

    public ZoomLinearLayout(Context context) {
        this(context, null);
    }

    public ZoomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                lastFocusX = detector.getFocusX();
                lastFocusY = detector.getFocusY();
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The combined scale is held within MIN_ZOOM..MAX_ZOOM. For example, scale 3.5 and
                // a gesture factor of 1.5 give 5.25, which is held at 4, so factor becomes 4 /
                // 3.5.
                float newScale = Math.max(MIN_ZOOM, Math.min(scale * detector.getScaleFactor(), MAX_ZOOM));
                float factor = newScale / scale;
                // The content point under the previous focus moves to the current focus.
                translateX = detector.getFocusX() - (lastFocusX - translateX) * factor;
                translateY = detector.getFocusY() - (lastFocusY - translateY) * factor;
                scale = newScale;
                lastFocusX = detector.getFocusX();
                lastFocusY = detector.getFocusY();
                applyZoom();
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The detector is fed here as well, so it sees the first pointer's down event before a
        // second finger starts interception.
        scaleDetector.onTouchEvent(ev);
        // The gesture is taken from the children only while two or more fingers are down;
        // one-finger touches still reach them.
        return ev.getPointerCount() > 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here once it has been intercepted.
        return true;
    }

    /**
     * Keeps the zoomed content covering the layout, then scales and moves every child about the
     * layout's top-left corner.
     */
    private void applyZoom() {
        // Translation stays between width * (1 - scale) and 0. For example, width 1000 at scale 2
        // allows -1000..0, so no edge of the content comes inside the layout. At scale 1 both
        // bounds are 0.
        translateX = Math.min(0, Math.max(translateX, getWidth() * (1 - scale)));
        translateY = Math.min(0, Math.max(translateY, getHeight() * (1 - scale)));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A pivot of minus the child's offset is the layout's top-left corner in the child's
            // own coordinates, so every child scales about the same point.
            child.setPivotX(-child.getLeft());
            child.setPivotY(-child.getTop());
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationX(translateX);
            child.setTranslationY(translateY);
        }
    }
}
