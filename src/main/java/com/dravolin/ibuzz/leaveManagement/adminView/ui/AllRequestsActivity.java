/*
 * Shows four leave request lists in a tabbed ViewPager and opens on the tab named by the
 * leave_request_type_position extra. On each page change it tells the newly shown fragment to
 * resume and the previously shown one to pause, through FragmentLifecycle. onCreate must set the
 * pager adapter before choosing the starting tab, and it attaches the page listener only after
 * that. The toolbar back button finishes the activity, and the status bar gets the theme's gray
 * colour.
 */
package com.dravolin.ibuzz.leaveManagement.adminView.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.leaveManagement.interfaces.FragmentLifecycle;
import com.dravolin.ibuzz.leaveManagement.parentView.ui.LeaveRequestActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class AllRequestsActivity extends AppCompatActivity implements LeaveRequestActivity.onClick {
    private int item;
    private int listPosition;
    private Toolbar toolbar;
    private ImageView ivBack;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ViewPagerAdapter adapter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private TextView tvTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_requests);

        // portrait_only is a resource bool, so the lock applies only on configurations where that
        // value is true.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }

        pageChangeListener = new ViewPager.OnPageChangeListener() {

            // The last page this listener saw selected; it starts at 0 and is not updated to the
            // starting tab chosen in getExtras.
            int currentPosition = 0;

            @Override
            public void onPageSelected(int newPosition) {
                // getItem returns the stored fragment instance, and the cast requires every page
                // to implement FragmentLifecycle or a ClassCastException is thrown.
                FragmentLifecycle fragmentToShow = (FragmentLifecycle) adapter.getItem(newPosition);
                fragmentToShow.onResumeFragment();

                FragmentLifecycle fragmentToHide = (FragmentLifecycle) adapter.getItem(currentPosition);
                fragmentToHide.onPauseFragment();

                currentPosition = newPosition;
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

        };

        setToolBar();

        Window window = this.getWindow();

// clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// finally change the color

        window.setStatusBarColor(getResources().getColor(R.color.themeGrayColor));

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter must exist before setupWithViewPager builds the tabs and before getExtras
        // picks a tab.
        setupViewPager(viewPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        getExtras();

        // Added after getExtras, so selecting the starting tab does not reach onPageSelected.
        viewPager.addOnPageChangeListener(pageChangeListener);

    }

    private void getExtras() {
        // The launching intent must carry extras, or getExtras() returns null and this line
        // throws; a missing key reads as 0. Values 0 to 3 select that tab, and any other value
        // leaves the pager on its current item.
        listPosition = getIntent().getExtras().getInt("leave_request_type_position");

        if (listPosition == 0) {
            viewPager.setCurrentItem(0);
        }
        if (listPosition == 1) {
            viewPager.setCurrentItem(1);
        }
        if (listPosition == 2) {
            viewPager.setCurrentItem(2);
        }
        if (listPosition == 3) {
            viewPager.setCurrentItem(3);
        }
    }

    private void setToolBar() {
        tvTitle = findViewById(R.id.tvTitle);
        ivBack = findViewById(R.id.ivBack);

        ivBack.setBackgroundResource(R.drawable.white_back);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new LeaveRequestListFragment(), "Leave Requests");
        // The order of these calls fixes the tab indexes: 0 leave requests, 1 pending, 2 approved,
        // 3 disapproved.
        adapter.addFragment(new PendingRequestListFragment(viewPager), "Pending Requests");
        adapter.addFragment(new RequestStatusViseListFragment(), "Approved Requests");
        adapter.addFragment(new RequestDisapprovedListFragment(), "Disapproved Requests");
        viewPager.setAdapter(adapter);
        // Read right after the adapter is set, so it holds the pager's starting item.
        item = viewPager.getCurrentItem();
    }




    /**
     * Keeps fragments and titles in two parallel lists; addFragment appends to both, so index i
     * gives the page and its tab title together.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

    }

    /**
     * Callback from LeaveRequestActivity.onClick; it only shows a short toast.
     */
    @Override
    public void onbuttonClick() {
        Toast.makeText(this,"button click",Toast.LENGTH_SHORT).show();

    }

}
