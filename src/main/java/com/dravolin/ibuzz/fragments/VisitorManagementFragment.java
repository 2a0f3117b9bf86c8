/*
 * Shows the visitor-management screen as four swipeable tabs: check-in, check-out, visitors and
 * requests. Once the activity exists, it finds the pager, tab strip and progress bar in the
 * activity's view tree. It fills the pager with a child-fragment adapter and ties the tabs to it.
 * A page-change listener then tells pages when they are shown or hidden through FragmentLifecycle,
 * keeping the last selected position as its only state. Two more FragmentPagerAdapter subclasses
 * build the same four pages with fixed titles.
 */
package com.dravolin.ibuzz.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.leaveManagement.interfaces.FragmentLifecycle;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VisitorManagementFragment extends NavigationFragment {
    private ViewPagerAdapter adapter;
    ViewPager viewPager;

    private ProgressBar progressBar;
    User activeUser;

    TabLayout tabStrip;
    PagerAdapter pagerAdapter;
    /**
     * Feeds ScreenSlidePagerAdapter's titles and its page count of 4.
     */
    List < String > titles = Arrays.asList("Check In", "Check out", "Visitors","Requests");

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Views are looked up through the activity, not through this fragment's root. They resolve
        // once the inflated layout is attached, and a missing progress_bar id makes the tint call
        // below throw a NullPointerException.
        super.onActivityCreated(savedInstanceState);
        Log.e("onactivitycreatedvisito", "aa");
        //declare and initialise view pager
        viewPager = getActivity().findViewById(R.id.viewpager);

        tabStrip = getActivity().findViewById(R.id.tabStrip);

        pagerAdapter = new ScreenSlidePagerAdapter(getActivity().getSupportFragmentManager());
        progressBar = getActivity().findViewById(R.id.progress_bar);
        // MULTIPLY blends the light-blue colour into the spinner's indeterminate drawable, tinting
        // it.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#03A9F4"), PorterDuff.Mode.MULTIPLY);
        activeUser = getActiveUser();

        getActivity().setTitle("Visitor Management");

        // The tabs are linked before the pager has an adapter. TabLayout then rebuilds its tabs
        // from the adapter's page titles when setupViewPager sets it.
        tabStrip.setupWithViewPager(viewPager);
        setupViewPager(viewPager);
        // Added after the adapter is set, so every callback can look pages up in the adapter.
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    //set view pager adapter
    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager nests the pages inside this fragment. The order of the
        // addFragment calls sets the tab positions 0 to 3.
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new CheckInFragment(viewPager), "Check In");
        adapter.addFragment(new CheckoutFragment(), "Check Out");
        adapter.addFragment(new newVisitorFragment(viewPager), "Visitors");
        adapter.addFragment(new AllRequestfragment(), "Requests");
        viewPager.setAdapter(adapter);
    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.VisitorManagment;
    }


    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        // Starts at 0 because the pager first shows page 0, so the first swipe pauses the check-in
        // page.
        int currentPosition = 0;

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageSelected(int newPosition) {
            ((FragmentLifecycle) adapter.getItem(newPosition)).onResumeFragment();
            ((FragmentLifecycle) adapter.getItem(currentPosition)).onPauseFragment();
            currentPosition = newPosition;
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }
    };

    //ViewPageAdapter to set title and fragment data
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Parallel lists: index i holds both the fragment and the tab title of page i.
         */
        private final List < Fragment > mFragmentList = new ArrayList < > ();
        private final List < String > mFragmentTitleList = new ArrayList < > ();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After state restore the superclass may return a recreated fragment, not the one
            // added. Storing it back keeps getItem and the listener on the live instance.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragmentList.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Must run before setAdapter, because the pager reads getCount and the titles when the
         * adapter is attached.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Not attached to the container here, because the fragment manager attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.visitor_management_fragment, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Records an analytics screen-open event with the application context each time this view
        // is created.
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "VisitorManagementScreen");
    }

    /**
     * Maps positions 0, 1 and 2 to their factory methods and any other position to the requests
     * page. Its count and titles come from the titles list.
     */
    private class ScreenSlidePagerAdapter extends FragmentPagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return CheckInFragment.newInstance();
            } else if (position == 1) {
                return CheckoutFragment.newInstance();
            } else if (position == 2) {
                return newVisitorFragment.newInstance();
            } else {
                return AllRequestfragment.newInstance();
            }

        }

        @Override
        public int getCount() {
            return titles.size();
        }
    }

    public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        private Context mContext;

        public SimpleFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        // This determines the fragment for each tab
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new CheckInFragment();
            } else if (position == 1) {
                return new CheckoutFragment();
            } else if (position == 2) {
                return new newVisitorFragment();
            } else {
                return new AllRequestfragment();
            }
        }

        // This determines the number of tabs
        @Override
        public int getCount() {
            // Fixed at four. getPageTitle returns null for any position outside 0 to 3.
            return 4;
        }

        // This determines the title for each tab
        @Override
        public CharSequence getPageTitle(int position) {
            // Generate title based on item position
            switch (position) {
                case 0:
                    return "Check In";
                case 1:
                    return "Check Out";
                case 2:
                    return "Visitors";
                case 3:
                    return "Requests";
                default:
                    return null;
            }
        }
    }

}
