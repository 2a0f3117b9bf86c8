/*
 * Loads one of two ticket pages into a single WebView, depending on the selected tab. onCreateView
 * reads the session's user id and the parent flag once, adds the two tabs and loads tab 0
 * directly. After that, every tab selection or reselection calls loadTab, which picks the address
 * from the tab position and the stored flag.
 */
package com.dravolin.ibuzz.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.databinding.FragmentTicketingWebviewBinding;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.android.material.tabs.TabLayout;

/**
 * Drawer section Ticketing (the help desk tile, ticketingAppIcon): the platform's ticket pages in
 * a WebView under two tabs. "My Tickets" lists the tickets the user raised
 * (getTicketingIssueTabUrl); "Assigned" lists the tickets assigned to the user, the parent list
 * for a parent and the staff list for everyone else (getTicketingParentTabUrl /
 * getTicketingStaffTabUrl). Layout fragment_ticketing_webview (data binding).
 */
public class TicketingAppWebViewFragment extends NavigationFragment {

    private FragmentTicketingWebviewBinding binding;
    private String userId;
    private boolean isParent;

    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.Ticketing;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTicketingWebviewBinding.inflate(inflater, container, false);
        // Both values are read once here, so every later tab load uses the user and role from the
        // time the view was created.
        userId = UserSession.getInstance().getUserId();
        User user = getActiveUser();
        // With no active user the flag is false, so the Assigned tab opens the staff list.
        isParent = user != null && user.isParent();

        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Returning true after loading the URL itself keeps the ticket links inside this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        TabLayout tabLayout = binding.tabLayout;
        tabLayout.addTab(tabLayout.newTab().setText(R.string.ticketing_my_tickets));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.ticketing_assigned));
        // The first addTab already selected tab 0 before this listener existed, so that selection
        // loaded nothing; loadTab(0) below makes the first load.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselecting the current tab reloads its page, which lets the user refresh it.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                loadTab(tab.getPosition());
            }
        });
        loadTab(0);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "TicketingScreen");
    }

    private void loadTab(int position) {
        String url;
        // Position 0 opens the user's own tickets whatever the role. Position 1 opens the parent
        // list when isParent is true and the staff list otherwise.
        if (position == 0) {
            url = ServiceGenerator.getTicketingIssueTabUrl(userId);
        } else if (isParent) {
            url = ServiceGenerator.getTicketingParentTabUrl(userId);
        } else {
            url = ServiceGenerator.getTicketingStaffTabUrl(userId);
        }
        binding.webView.loadUrl(url);
    }
}
