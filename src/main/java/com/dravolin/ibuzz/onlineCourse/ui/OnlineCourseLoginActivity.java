/*
 * Hosts two tab pages in a ViewPager fed by PagerAdapter, with a TabLayout showing their titles. A
 * page-change listener remembers the last selected position and, on each change, calls
 * onPauseFragment on the old page's fragment and onResumeFragment on the new one. PagerAdapter
 * keeps its fragment list in step with the fragments the manager actually holds, so those calls
 * reach the pages on screen.
 */
package com.dravolin.ibuzz.onlineCourse.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.NewLoginActivity;
import com.dravolin.ibuzz.leaveManagement.interfaces.FragmentLifecycle;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The online courses of a school that offers them, shown before sign-in
 * (activity_online_course_login). ChooseSchoolScreen starts it with no extras after setting the
 * school in CurriculumFragment.schoolId and ExtraCurriculumFragment.schoolId. Two tabs page those
 * fragments; each is told through FragmentLifecycle when its tab is shown, so it reloads. Login
 * goes on to the sign-in screen.
 */
public class OnlineCourseLoginActivity extends AppCompatActivity {

    private ViewPager viewPager;
    private PagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_course_login);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "OnlineCourseLoginActivity");

        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setBackgroundResource(R.drawable.ic_left_arrow);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The sign-in screen is started on top without finishing this one, so back returns to the
        // course list.
        findViewById(R.id.tvLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OnlineCourseLoginActivity.this, NewLoginActivity.class));
            }
        });

        viewPager = findViewById(R.id.viewpager);
        adapter = new PagerAdapter(getSupportFragmentManager());
        // Insertion order is tab order; both must be added before setAdapter, which reads
        // getCount.
        adapter.addFragment(new CurriculumFragment(), "Curricular");
        adapter.addFragment(new ExtraCurriculumFragment(), "Extra Curricular");
        viewPager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Starts at 0 because the pager opens on its first page, for which ViewPager fires no
            // onPageSelected.
            int currentPosition = 0;

            // Switching from tab 0 to tab 1 pauses the curricular fragment and resumes the
            // extra-curricular one, which fetches its courses again.
            @Override
            public void onPageSelected(int newPosition) {
                ((FragmentLifecycle) adapter.getItem(currentPosition)).onPauseFragment();
                ((FragmentLifecycle) adapter.getItem(newPosition)).onResumeFragment();
                currentPosition = newPosition;
            }
        });
    }

    /**
     * The tab fragments and their titles, in tab order.
     */
    static class PagerAdapter extends FragmentPagerAdapter {
        /**
         * Parallel lists: index n holds the fragment and the title of tab n.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        PagerAdapter(FragmentManager manager) {
            super(manager);
        }

        void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The manager may return a fragment it already holds, for instance one restored after
            // the activity was recreated, instead of the one in the list; storing it back makes
            // getItem return the attached instance.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
