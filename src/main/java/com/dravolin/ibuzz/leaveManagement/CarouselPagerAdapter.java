/*
 * Supplies the pages of a carousel that appears to loop. It reports `count * LOOPS` pages, and
 * each page index is reduced modulo `count` before an `ItemFragment` is built for it. As the
 * carousel scrolls, it finds the current and next page fragments through the tags
 * `FragmentPagerAdapter` gives them, then moves their scale linearly between 1.0 and 0.7.
 * `CarouselActivity` must have assigned `pager` before any fragment tag is built.
 */
package com.dravolin.ibuzz.leaveManagement;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dravolin.ibuzz.R;

/**
 * pager adapter with big-small magic
 */
public class CarouselPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
    public static final float BIG_SCALE = 1.0f;
    public static final float SMALL_SCALE = 0.7f;
    /**
     * 1.0 - 0.7, about 0.3. This is the full range that the scroll interpolation covers.
     */
    public static final float DIFF_SCALE = BIG_SCALE - SMALL_SCALE;
    private FragmentManager fragmentManager;
    private CarouselActivity context;
    /**
     * Set inside each `getItem` call just before it is used, so no value carries over from one
     * page to the next.
     */
    private float scale;
    public CarouselPagerAdapter(CarouselActivity context, FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // make the first pager bigger than others
        try {
            // Only the page at `FIRST_PAGE` starts at full size. Every other page starts at 0.7
            // until a scroll event rescales it.
            if (position == CarouselActivity.FIRST_PAGE) {
                scale = BIG_SCALE;
            } else {
                scale = SMALL_SCALE;
            }

            // Maps a page index onto one of the `count` items. With `count` 10, index 10 becomes 0
            // and index 27 becomes 7, which keeps the value inside `ItemFragment`'s image array.
            position = position % CarouselActivity.count;
        }  catch (Exception e) {
            e.printStackTrace();
        }
        return ItemFragment.newInstance(context, position, scale);
    }

    @Override
    public int getCount() {
        try {
            // With `count` 10 and `LOOPS` 1000, this is 10000 pages, which gives plenty of room to
            // swipe in either direction from page 10.
            return CarouselActivity.count * CarouselActivity.LOOPS;
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionOffset >= 0f && positionOffset <= 1f) {
            try{

                CarouselLinearLayout cur = getRootView(position);
                CarouselLinearLayout next = getRootView(position + 1);
                // The current page shrinks as the next one grows. At offset 0.5 both are 1.0 -
                // 0.15 = 0.7 + 0.15 = 0.85. At offset 1 the current page is 0.7 and the next is
                // 1.0.
                cur.setScaleBoth(BIG_SCALE - DIFF_SCALE * positionOffset);
                next.setScaleBoth(SMALL_SCALE + DIFF_SCALE * positionOffset);

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPageSelected(int position) {}
    @Override
    public void onPageScrollStateChanged(int state) {}

    private CarouselLinearLayout getRootView(int position)
    {
        // Looks up the fragment by its pager tag, then takes the `root_container` view inside its
        // layout.
        return (CarouselLinearLayout)this.fragmentManager
                .findFragmentByTag(getFragmentTag(position))
                .getView().findViewById(R.id.root_container);
    }

    private String getFragmentTag(int position)
    {
        // Follows the tag format `FragmentPagerAdapter` uses,
        // `android:switcher:<viewId>:<itemId>`. With the default item id this is the raw page
        // index, not the value reduced modulo `count`.
        return "android:switcher:" + context.pager.getId() + ":" + position;
    }
}
