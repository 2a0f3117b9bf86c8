package android.support.v4.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The support library's GestureDetectorCompat, which CompactCalendarView (compact-calendar-view
 * 3.0.0, built against the support library) calls; the app uses AndroidX, where a build would
 * rewrite the call with Jetifier. Only the members that view calls, handed to the platform's
 * GestureDetector.
 */
public final class GestureDetectorCompat {

    private final GestureDetector detector;

    public GestureDetectorCompat(Context context, GestureDetector.OnGestureListener listener) {
        detector = new GestureDetector(context, listener);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
