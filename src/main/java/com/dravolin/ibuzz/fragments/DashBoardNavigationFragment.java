/*
 * Shows dashboard charts as pages of a ViewPager, one page for each header returned by the
 * dashboard header service. The pager, tab strip and progress bar are looked up in the activity's
 * layout, not in this fragment's view. The header list is fetched once the activity is created,
 * and the pager adapter is attached only after it arrives. The adapter builds each page title and
 * ChartFragment from that shared chart_Data list.
 */
package com.dravolin.ibuzz.fragments;

import android.app.Activity;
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
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.dashboard.dashboard_header.ApiDashBoardHeaderService;
import com.dravolin.ibuzz.apis.interfaces.dashboard.dashboard_header.DashBoardHeaderApiResponse;
import com.dravolin.ibuzz.apis.interfaces.dashboard.dashboard_header.SingleChartHeaderData;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.services.App;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DashBoardNavigationFragment extends NavigationFragment {
    ViewPager viewPager;
    PagerAdapter pagerAdapter;
    PagerTabStrip tabStrip;
    private ProgressBar progressBar;
    /**
     * Shared with the pager adapter, whose page count, titles and chart ids all come from this
     * list; it stays empty until the header response arrives.
     */
    public List<SingleChartHeaderData> chart_Data = new ArrayList<>();
    User activeUser;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These views are looked up in the activity, so they must exist in the hosting activity's
        // layout when onActivityCreated runs.
        viewPager = (ViewPager) getActivity().findViewById(R.id.viewpager);
        tabStrip = (PagerTabStrip) getActivity().findViewById(R.id.tabStrip);
        tabStrip.setTabIndicatorColor(Color.parseColor("#03A9F4"));
        // Uses the activity's fragment manager for the chart pages.
        pagerAdapter = new ScreenSlidePagerAdapter(getActivity().getSupportFragmentManager());
        progressBar = getActivity().findViewById(R.id.progress_bar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#03A9F4"), PorterDuff.Mode.MULTIPLY);
        activeUser = getActiveUser();
        dashboardHeaders();
        getActivity().setTitle("DashBoard");

    }


    public void dashboardHeaders() {
        showProgress(true);
        // The activity is captured before the request so the error alert can use it after the
        // asynchronous call returns.
        final Activity a = getActivity();
        try {
            ServiceGenerator.
                    createAppService(App.DASHBOARD, ApiDashBoardHeaderService.class, UserSession.getInstance().getToken()).getData()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<DashBoardHeaderApiResponse>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            showProgress(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            // Any exception from showing the alert, such as one caused by a
                            // finished activity, is swallowed.
                            try { Alert.show(a, getString(R.string.error), e.getMessage()); } catch (Exception ex) { /* ignore */ }
                        }

                        @Override
                        public void onNext(DashBoardHeaderApiResponse attendanceApiResponse) {
                            // The list is replaced before the adapter is set, so the pager's first
                            // getCount call already sees every header.
                            chart_Data = attendanceApiResponse.getData().headers;
                            viewPager.setAdapter(pagerAdapter);

                        }
                    });
        } catch (IllegalStateException ise) {
            showProgress(false);
        } catch (Exception e) {
            showProgress(false);

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nav_fragment_dashboard, container, false);


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "DashBoardNavFragment");
    }

    private void showProgress(final boolean state) {
        // The progress bar belongs to the activity layout, so this changes a view shared with the
        // host.
        progressBar.setVisibility(state ? View.VISIBLE : View.GONE);
    }


    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.Dashboard;
    }


    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String headerName = chart_Data.get(position).header_name;
            headerName = headerName.substring(0, 1).toUpperCase() + headerName.substring(1);

            return headerName.replace('_', ' ');
        }

        @Override
        public Fragment getItem(int position) {
            // This first instance is replaced immediately by newInstance. The chart id and key are
            // set on the fields after creation rather than passed as arguments; ChartFragment
            // keeps them in its saved state, so they are restored if the page is recreated.
            ChartFragment chart = new ChartFragment();
            chart = ChartFragment.newInstance(R.layout.fragment_chart);
            // Each page gets the chart id and key from the header at the same position as the
            // page.
            chart.chartId = chart_Data.get(position).chart_id;
            chart.chartKey = chart_Data.get(position).chart_key;
            return chart;


        }

        @Override
        public int getCount() {
            // The page count follows chart_Data, so pages exist only after the header response has
            // replaced the list.
            return chart_Data.size();
        }
    }


}
