package com.dravolin.ibuzz.leaveManagement;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of one carousel page (layout fragment_image). CarouselPagerAdapter and ItemFragment call
 * setScaleBoth to grow the page in the middle and shrink its neighbours while the pager scrolls.
 */
public class CarouselLinearLayout extends LinearLayout {

    /**
     * The two-argument constructor is the one used when the page is inflated from fragment_image.
     */
    public CarouselLinearLayout(Context context) {
        super(context);
    }

    public CarouselLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Scales the page equally in both directions about its centre.
     */
    public void setScaleBoth(float scale) {
        // Scaling pivots on the view's centre by default, so 1 is full size and 0.8 shrinks the
        // page to 80% around its middle.
        setScaleX(scale);
        setScaleY(scale);
    }
}
