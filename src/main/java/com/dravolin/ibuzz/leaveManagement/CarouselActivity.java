/*
 * Hosts a horizontally paged carousel whose neighbouring pages overlap the centre page. A negative
 * page margin pulls the side pages in. `CarouselPagerAdapter` supplies the pages and also listens
 * for scrolling, so it can resize them as the user swipes. The carousel opens on `FIRST_PAGE`,
 * which is the only index the adapter creates at full size.
 */
package com.dravolin.ibuzz.leaveManagement;

import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

public class CarouselActivity extends AppCompatActivity {

    public static int FIRST_PAGE = 10;
    public static int count = 10;
    public static final int LOOPS = 1000;
    public CarouselPagerAdapter adapter;
    public ViewPager pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carousel);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "CarouselActivity");
        pager = findViewById(R.id.myviewpager);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Half the screen width, computed with integer division. For example, a width of 1080
        // gives (1080 / 4) * 2 = 540.
        int pageMargin = ((dm.widthPixels / 4) * 2);
        // The margin is negative, so adjacent pages overlap by that many pixels, for example 540
        // on a 1080-pixel screen, and the side pages peek in.
        pager.setPageMargin(-pageMargin);
        adapter = new CarouselPagerAdapter(this, getSupportFragmentManager());
        pager.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The adapter is also the page-change listener, which lets it scale the current and next
        // pages while scrolling.
        pager.addOnPageChangeListener(adapter);
        // Starting at index 10 matches the index the adapter gives full scale when it creates
        // pages.
        pager.setCurrentItem(FIRST_PAGE);
        // Keeps up to three pages on each side alive, so their fragments and views can still be
        // found by tag during scroll callbacks.
        pager.setOffscreenPageLimit(3);
    }

}
