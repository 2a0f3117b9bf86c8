/*
 * Sets up the lead editor: inflates its view binding, logs a screen-open event, titles the screen
 * and gives the pager a two-page adapter whose page titles fill the tab strip.
 */
package com.dravolin.ibuzz.leadManagement.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.databinding.ActivityEditLeadBinding;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

/**
 * Lead editor, started with no extras from the edit icon of a lead row (LeadDynamicAdapter). Two
 * tabs page the lead's details (EditLeadDetailsFragment) and its tracking details
 * (EditTrackingDetailsFragment).
 */
public class EditLeadActivity extends StandaloneActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditLeadBinding binding = ActivityEditLeadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The event is logged on every onCreate, so a rotation that recreates the activity logs it
        // again.
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "EditLeadActivity");
        setTitle(R.string.lead_edit);

        binding.viewPager.setAdapter(new PagesAdapter(getSupportFragmentManager()));
        binding.tabs.setupWithViewPager(binding.viewPager);
    }

    private class PagesAdapter extends FragmentPagerAdapter {

        PagesAdapter(FragmentManager manager) {
            // With this behaviour only the page on screen is resumed; the other page stays
            // started, so its onResume runs when its tab is selected.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it holds no fragment for the position, so
            // a new instance is returned; any position other than 0 gives the tracking page.
            return position == 0 ? new EditLeadDetailsFragment() : new EditTrackingDetailsFragment();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == 0 ? R.string.lead_details : R.string.lead_tracking_details);
        }
    }
}
